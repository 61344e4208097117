// Stand-in for the ad engine's ad controller: no ad network is linked, so nothing loads, nothing is ever ready and nobody is logged out.
package com.telmeno.core.adcore.ad.controller;

import android.app.Activity;
import android.content.Context;

import unnamed.Logger;

public class AdController {
    public interface LogoutCallback {
        void onResult(boolean isLogout);
    }

    private static final AdController INSTANCE = new AdController();

    public static AdController getInstance(Context context) {
        return INSTANCE;
    }

    public void load(Activity activity, Runnable onLoaded) {
        Logger.log("AdController", "load");
    }

    public void show(Activity activity) {
        Logger.log("AdController", "show");
    }

    public boolean isReady() {
        return false;
    }

    public void checkLogout(LogoutCallback callback) {
        Logger.log("AdController", "checkLogout");
        callback.onResult(false);
    }
}
