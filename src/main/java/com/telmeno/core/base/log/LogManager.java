/*
 * Process-wide singleton holding the chosen log areas; the array starts empty, and setConfigs
 * replaces the whole array.
 */
package com.telmeno.core.base.log;

public class LogManager {
    private static final LogManager INSTANCE = new LogManager();
    private LogConfigE[] configs = new LogConfigE[0];

    public static LogManager getInstance() {
        return INSTANCE;
    }

    public void setConfigs(LogConfigE[] configs) {
        this.configs = configs;
    }
}
