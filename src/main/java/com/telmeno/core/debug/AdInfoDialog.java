/*
 * Shows an alert dialog listing the SDK version, app id, channel, device id and cdid read from
 * AdCoreManager, with one OK button that only closes it.
 */
package com.telmeno.core.debug;

import android.app.Activity;
import android.app.AlertDialog;

import com.telmeno.core.adcore.core.AdCoreManager;

public class AdInfoDialog {
    private final Activity activity;

    public AdInfoDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        String info = "SDK " + AdCoreManager.getSdkVersionName()
                + "\nappId " + AdCoreManager.getCachedAppId()
                + "\nchannel " + AdCoreManager.getChannel()
                + "\ndeviceId " + AdCoreManager.getDeviceId(activity)
                + "\ncdid " + AdCoreManager.getDeviceIds().getCdid();
        // Needs a live activity; the null listener on OK means the button just dismisses the
        // dialog.
        new AlertDialog.Builder(activity).setTitle("Ad info").setMessage(info).setPositiveButton(android.R.string.ok, null).show();
    }
}
