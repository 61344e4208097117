// Stand-in for the ad engine's cache monitor: no ads are cached here, so it only keeps the listeners (nothing to notify).
package com.telmeno.core.adcore.ad.cacheNoty;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.Logger;

public class AdCacheMonitor {
    private static final Map<Integer, PositionCacheListener> positions = new HashMap<>();
    private static final Set<CacheListener> listeners = new CopyOnWriteArraySet<>();

    public static void register(int adType, PositionCacheListener listener) {
        positions.put(adType, listener);
        Logger.log("AdCacheMonitor", "register " + adType);
    }

    public static void bind(LifecycleOwner owner, CacheListener listener) {
        listeners.add(listener);
        Logger.log("AdCacheMonitor", "bind");
    }

    public static void unbind(CacheListener listener) {
        listeners.remove(listener);
        Logger.log("AdCacheMonitor", "unbind");
    }
}
