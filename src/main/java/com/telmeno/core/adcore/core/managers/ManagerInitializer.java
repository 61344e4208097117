// Stand-in for the ad engine's managers (loaders, caches, reporting): none are linked, so starting them only logs.
package com.telmeno.core.adcore.core.managers;

import unnamed.Logger;

public class ManagerInitializer {
    public void init() {
        Logger.log("ManagerInitializer", "init");
    }
}
