/*
 * Counts started activities across the whole application and calls the statistics manager's flush
 * each time that count falls back to zero, which is when the app's last started activity stops.
 */
package com.telmeno.core.adcore.core.managers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.statistics.StatisticsManager;

public class ProcessLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    /**
     * Static flag, checked and set under the class lock in register, so register adds at most one
     * observer for the process.
     */
    private static boolean registered;
    private int started;

    public static synchronized void register() {
        if (!registered) {
            registered = true;
            AdCoreManager.getApplication().registerActivityLifecycleCallbacks(new ProcessLifecycleObserver());
        }
    }

    @Override public void onActivityStarted(Activity activity) { started++; }

    @Override
    public void onActivityStopped(Activity activity) {
        // For example, A starts (1), B starts (2), A stops (1) and B stops (0): only the last stop
        // reaches the flush.
        if (--started == 0) {
            StatisticsManager.getInstance(activity.getApplication()).flush();
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
