/*
 * A gate for activity tracking. enable turns tracking on only if init has already run, so init
 * must be called first.
 */
package com.telmeno.core.sensorsdata;

public class StatisticsDataAUtils {
    private static boolean initialized;
    private static boolean enabled;

    public static void init() {
        initialized = true;
    }

    public static void enable() {
        enabled = initialized;
    }

    static boolean isEnabled() {
        return enabled;
    }
}
