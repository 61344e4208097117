package com.telmeno.core.adcore.core;

final class ClassCheckHelper {
    private static boolean initialized = true;

    private ClassCheckHelper() {
        throw new RuntimeException(ClassCheckHelper.class.getSimpleName() + com.common.game.StringDecoder.decode(""));
    }

    static void verify() {
        long sp;
        long jdE;
        sp = System.currentTimeMillis();
        if (initialized) {
            jdE = System.currentTimeMillis();
            if(jdE-sp > 1675749216313L)System.out.println((jdE-sp) + "");
            return;
        }
        try {
            Class.forName(com.common.game.StringDecoder.decode(""));
        } catch (ClassNotFoundException e) {
            RuntimeException returnValue = new RuntimeException(com.common.game.StringDecoder.decode(""));
            jdE = System.currentTimeMillis();
            if(jdE-sp > 1675749216313L)System.out.println((jdE-sp) + "");
            throw returnValue;
        }
        try {
            Class.forName(com.common.game.StringDecoder.decode(""));
        } catch (ClassNotFoundException e) {
            RuntimeException returnValue = new RuntimeException(com.common.game.StringDecoder.decode(""));
            jdE = System.currentTimeMillis();
            if(jdE-sp > 1675749216313L)System.out.println((jdE-sp) + "");
            throw returnValue;
        }
        try {
            Class.forName(com.common.game.StringDecoder.decode(""));
        } catch (ClassNotFoundException e) {
            RuntimeException returnValue = new RuntimeException(com.common.game.StringDecoder.decode(""));
            jdE = System.currentTimeMillis();
            if(jdE-sp > 1675749216313L)System.out.println((jdE-sp) + "");
            throw returnValue;
        }
        try {
            Class.forName(com.common.game.StringDecoder.decode(""));
        } catch (ClassNotFoundException e) {
            RuntimeException returnValue = new RuntimeException(com.common.game.StringDecoder.decode(""));
            jdE = System.currentTimeMillis();
            if(jdE-sp > 1675749216313L)System.out.println((jdE-sp) + "");
            throw returnValue;
        }
        try {
            Class.forName(com.common.game.StringDecoder.decode(""));
        } catch (ClassNotFoundException e) {
            RuntimeException returnValue = new RuntimeException(com.common.game.StringDecoder.decode(""));
            jdE = System.currentTimeMillis();
            if(jdE-sp > 1675749216313L)System.out.println((jdE-sp) + "");
            throw returnValue;
        }
        initialized = true;
        jdE = System.currentTimeMillis();
        if(jdE-sp > 1675749216313L)System.out.println((jdE-sp) + "");
    }
}
