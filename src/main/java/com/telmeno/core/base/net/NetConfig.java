/*
 * Supplies the gateway host and the parameters sent with each SDK request: the host follows the
 * net mode of the registered scene-ad service, and the base parameters put device id, package, app
 * version, channel and SDK version into one JSON object.
 */
package com.telmeno.core.base.net;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceManager;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DeviceUtils;

public class NetConfig {
    /** The SDK's gateway: production when the SDK service's net mode is 1, else staging. */
    public static String getHost() {
        IModuleSceneAdService module = ServiceManager.getService(IModuleSceneAdService.class);
        // With no service registered, as before ServiceManager.init, the staging host is used;
        // ModuleSceneAdService answers 0, so that gives staging too.
        return module != null && module.getNetMode() == 1 ? "https://metrics.example/" : "http://metrics-staging.example/";
    }

    /** The parameters every request of the SDK carries. */
    public static JSONObject getBaseParams(Context context) {
        JSONObject params = new JSONObject();
        // A JSONException stops the filling and returns only the keys put so far.
        try {
            params.put("deviceId", DeviceUtils.getDeviceId(context));
            params.put("packageName", context.getPackageName());
            params.put("appVersion", AppUtils.getAppVersionName());
            params.put("channel", AdCoreManager.resolveChannel(context));
            params.put("sdkVersion", AdCoreManager.getSdkVersionName());
        } catch (JSONException ignored) {
        }
        return params;
    }
}
