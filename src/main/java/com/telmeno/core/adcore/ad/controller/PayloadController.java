// Stand-in for the ad engine's payload handling (ad positions pushed to the app): it logs the payload, nothing is shown.
package com.telmeno.core.adcore.ad.controller;

import android.content.Context;

import unnamed.Logger;

public class PayloadController {
    private static final PayloadController INSTANCE = new PayloadController();

    public static PayloadController getInstance(Context context) {
        return INSTANCE;
    }

    public void handle(String payload) {
        Logger.log("PayloadController", "handle " + payload);
    }
}
