/*
 * Lifecycle callbacks that send a page event to SensorsDataTracker each time an activity resumes.
 * The event names the activity's simple class name. It is sent only once StatisticsDataAUtils is
 * enabled. Every other lifecycle callback does nothing.
 */
package com.telmeno.core.sensorsdata;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityResumed(Activity activity) {
        // Until StatisticsDataAUtils.init and then enable have both run, resumes are dropped, not
        // queued for later.
        if (!StatisticsDataAUtils.isEnabled()) {
            return;
        }
        try {
            SensorsDataTracker.getInstance().trackAppEvent(new JSONObject().put("page", activity.getClass().getSimpleName()));
        } catch (JSONException ignored) {
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
