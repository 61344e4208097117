// Placeholder for the ad engine's preloader (issue 5 writes the real one): preload() does nothing.
package com.telmeno.core.adcore.ad.loader;

public class AdPreloader {
    private static final AdPreloader INSTANCE = new AdPreloader();

    public static AdPreloader getInstance() {
        return INSTANCE;
    }

    public void preload() {
    }
}
