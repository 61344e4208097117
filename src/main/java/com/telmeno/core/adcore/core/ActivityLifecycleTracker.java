/*
 * Keeps a weak reference to the most recently created or resumed activity in a static field.
 * getTopActivity can therefore return it without keeping it alive, and it returns null once that
 * activity is destroyed or collected.
 */
package com.telmeno.core.adcore.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static WeakReference<Activity> top = new WeakReference<>(null);
    private final CoreConfig config;

    public ActivityLifecycleTracker(CoreConfig config) {
        this.config = config;
    }

    public static Activity getTopActivity() {
        return top.get();
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) { top = new WeakReference<>(activity); }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { top = new WeakReference<>(activity); }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity clears the field; destroying an older activity leaves the
        // newer one in place.
        if (top.get() == activity) {
            top = new WeakReference<>(null);
        }
    }
}
