// Stand-in for the ad engine's ad-position configuration service: there is no ad server, so no configuration is loaded.
package com.telmeno.core.adcore.ad.loader.config;

import unnamed.Logger;

public class AdConfigLoader {
    private static final AdConfigLoader INSTANCE = new AdConfigLoader();

    public static AdConfigLoader getInstance() {
        return INSTANCE;
    }

    public void init() {
        Logger.log("AdConfigLoader", "init");
    }

    public void load() {
        Logger.log("AdConfigLoader", "load");
    }
}
