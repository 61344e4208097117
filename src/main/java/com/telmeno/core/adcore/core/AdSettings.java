/*
 * Process-wide settings holder. splash defaults to true and privacyAgreed to false, and apply
 * overwrites either one only when its key is present.
 */
package com.telmeno.core.adcore.core;

import org.json.JSONObject;

public class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();
    private boolean splash = true;
    private boolean privacyAgreed;

    public static AdSettings getInstance() {
        return INSTANCE;
    }

    public void setSplashFlag(boolean show) {
        splash = show;
    }

    /** Takes the app's settings: {"splash": bool, "privacyAgreed": bool}, both optional. */
    public void apply(JSONObject settings) {
        if (settings != null) {
            // For example, {"privacyAgreed": true} sets privacyAgreed and leaves splash as it was.
            splash = settings.optBoolean("splash", splash);
            privacyAgreed = settings.optBoolean("privacyAgreed", privacyAgreed);
        }
    }

    public boolean isPrivacyAgreed() {
        return privacyAgreed;
    }
}
