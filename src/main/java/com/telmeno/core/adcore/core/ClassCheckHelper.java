/*
 * Checks, through Class.forName, that a set of classes can be loaded, and throws RuntimeException
 * at the first one missing. A static flag lets the check pass at most once per process, and the
 * private constructor throws so the helper is used only through its static method.
 */
package com.telmeno.core.adcore.core;

final class ClassCheckHelper {
    /**
     * verify returns immediately while this is true.
     */
    private static boolean initialized = true;

    private ClassCheckHelper() {
        throw new RuntimeException(ClassCheckHelper.class.getSimpleName() + com.common.game.StringDecoder.decode(""));
    }

    static void verify() {
        if (initialized) {
            return;
        }
        // Each lookup has its own catch, so the first missing class stops the check and later ones
        // are not tried.
        try {
            Class.forName(com.common.game.StringDecoder.decode(""));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(com.common.game.StringDecoder.decode(""));
        }
        try {
            Class.forName(com.common.game.StringDecoder.decode(""));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(com.common.game.StringDecoder.decode(""));
        }
        try {
            Class.forName(com.common.game.StringDecoder.decode(""));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(com.common.game.StringDecoder.decode(""));
        }
        try {
            Class.forName(com.common.game.StringDecoder.decode(""));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(com.common.game.StringDecoder.decode(""));
        }
        try {
            Class.forName(com.common.game.StringDecoder.decode(""));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(com.common.game.StringDecoder.decode(""));
        }
        // Set only after all five lookups succeed, so a failed run is attempted again on the next
        // call.
        initialized = true;
    }
}
