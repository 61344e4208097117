package com.telmeno.core.base.net;

import com.telmeno.core.adcore.core.AdCoreManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamsHelper {
    /** Adds the signed-in user and the cdid when they are known. */
    public static void fill(JSONObject params) {
        try {
            params.putOpt("userId", AdCoreManager.getUserId());
            params.putOpt("cdid", AdCoreManager.getDeviceIds().getCdid());
        } catch (JSONException ignored) {
        }
    }
}
