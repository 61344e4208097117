/*
 * Holds the privacy config from the latest init call, replacing any earlier one.
 */
package com.telmeno.core.privacyAgreement;

import org.json.JSONObject;

public class PrivacySettings {
    private static JSONObject config;

    public static void init(JSONObject privacyConfig) {
        config = privacyConfig;
    }
}
