// The SDK's event tracker. Stand-in for the analytics upload service: events are built and logged, nothing is sent.
package com.telmeno.core.sensorsdata;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import unnamed.Logger;

public class SensorsDataTracker {
    private static final SensorsDataTracker INSTANCE = new SensorsDataTracker();
    /**
     * The merged user profile. Each setProfile call adds or overwrites keys and never removes
     * earlier ones.
     */
    private final JSONObject profile = new JSONObject();

    public static SensorsDataTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Each track method only logs the event, and Logger.log writes only while debug logging is on.
     */
    public void trackEvent(JSONObject event) {
        Logger.log("SensorsDataTracker", "event " + event);
    }

    public void trackAppEvent(JSONObject event) {
        Logger.log("SensorsDataTracker", "app " + event);
    }

    public void trackCustomEvent(String name, JSONObject properties) {
        Logger.log("SensorsDataTracker", "custom " + name + " " + properties);
    }

    /**
     * Synchronized because every caller of the single instance writes into the same plain
     * JSONObject.
     */
    public synchronized void setProfile(JSONObject values) {
        try {
            // If reading a value throws, the keys merged before it stay, the rest of this call is
            // skipped, and the profile is still logged.
            for (Iterator<String> it = values.keys(); it.hasNext(); ) {
                String key = it.next();
                profile.put(key, values.get(key));
            }
        } catch (JSONException ignored) {
        }
        Logger.log("SensorsDataTracker", "profile " + profile);
    }
}
