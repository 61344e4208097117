// Stand-in for the standard (usage-duration) reporting service: it keeps, in memory, when each value was saved and
// answers the time since then; nothing is reported.
package com.telmeno.core.standard;

import android.app.Application;
import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.Logger;

public class StandardSdk {
    private static final StandardSdk INSTANCE = new StandardSdk();
    private final Map<String, Long> savedAt = new ConcurrentHashMap<>();

    public static StandardSdk getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        Logger.log("StandardSdk", "init");
    }

    public void save(String content) {
        savedAt.put(content, SystemClock.elapsedRealtime());
    }

    /** Milliseconds since the value was saved, 0 when it never was. */
    public long getDuration(String key) {
        Long at = savedAt.get(key);
        return at == null ? 0 : SystemClock.elapsedRealtime() - at;
    }
}
