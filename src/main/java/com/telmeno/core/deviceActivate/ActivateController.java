// Stand-in for the device activation service: there is no activation server, so no device is ever activated
// or judged natural; each request is only logged.
package com.telmeno.core.deviceActivate;

import android.app.Activity;

import com.telmeno.core.privacyAgreement.PrivacyListener;

import unnamed.Logger;

public class ActivateController {
    private static final ActivateController INSTANCE = new ActivateController();

    public static ActivateController getInstance() {
        return INSTANCE;
    }

    public void init(boolean buyoutNature, boolean vipTurnVideoAd) {
        Logger.log("ActivateController", "init " + buyoutNature + " " + vipTurnVideoAd);
    }

    public void prepare() {
        Logger.log("ActivateController", "prepare");
    }

    public void checkActivate(Activity activity) {
        Logger.log("ActivateController", "checkActivate");
    }

    public boolean prejudgeNature(PrejudgeNatureBean bean) {
        return false;
    }

    public boolean isActivated() {
        return false;
    }

    public void requestPrivacy(Activity activity, PrivacyListener listener) {
        Logger.log("ActivateController", "requestPrivacy");
    }

    public void showActivate(Activity activity) {
        Logger.log("ActivateController", "showActivate");
    }
}
