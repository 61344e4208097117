// Stand-in for the OAID device-id vendor service: no vendor SDK is linked, so no OAID is read; it calls back at once.
package com.telmeno.core.adcore.oaid;

import android.app.Application;

import unnamed.Logger;

public class OaidHelper {
    private static final OaidHelper INSTANCE = new OaidHelper();

    public static OaidHelper getInstance(Application application) {
        return INSTANCE;
    }

    public void init(Application application, Runnable onReady) {
        Logger.log("OaidHelper", "init");
        onReady.run();
    }
}
