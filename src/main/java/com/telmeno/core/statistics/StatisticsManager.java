/*
 * Queues page views and page durations in memory and hands them to SensorsDataTracker as custom
 * events when flushed. A flush happens on a direct flush call, or on onCdidReady once start has
 * run. Before then, records stay pending. add and the copy-and-clear in flush share the instance
 * lock, so each record is taken out and sent at most once.
 */
package com.telmeno.core.statistics;

import android.content.Context;

import com.telmeno.core.sensorsdata.SensorsDataTracker;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class StatisticsManager {
    private static StatisticsManager instance;
    private final List<JSONObject> pending = new ArrayList<>();
    private boolean started;

    public static synchronized StatisticsManager getInstance(Context context) {
        if (instance == null) {
            instance = new StatisticsManager();
        }
        return instance;
    }

    public void init() {
    }

    public void start() {
        started = true;
    }

    public void onCdidReady() {
        if (started) {
            flush();
        }
    }

    public void recordPage(String pageName) {
        // -1 marks a page view, so add stores no duration and flush names the event page_view.
        add(pageName, -1);
    }

    public void recordDuration(String pageName, long duration) {
        add(pageName, duration);
    }

    public void flush() {
        List<JSONObject> records;
        synchronized (this) {
            // The list is copied and cleared under the lock, then sent outside it. Records added
            // during the send wait for the next flush.
            records = new ArrayList<>(pending);
            pending.clear();
        }
        for (JSONObject record : records) {
            // A record with a duration key becomes page_duration; one without becomes page_view. A
            // duration of 0 still counts as a duration.
            SensorsDataTracker.getInstance().trackCustomEvent(record.has("duration") ? "page_duration" : "page_view", record);
        }
    }

    private synchronized void add(String pageName, long duration) {
        try {
            JSONObject record = new JSONObject().put("page", pageName);
            // Any negative duration, not only -1, is stored without a duration and so becomes a
            // page view.
            pending.add(duration < 0 ? record : record.put("duration", duration));
        } catch (JSONException ignored) {
        }
    }
}
