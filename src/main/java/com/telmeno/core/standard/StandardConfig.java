/*
 * Stores the last mode set; any int is accepted as is.
 */
package com.telmeno.core.standard;

public class StandardConfig {
    private static int mode;

    public static void setMode(int value) {
        mode = value;
    }
}
