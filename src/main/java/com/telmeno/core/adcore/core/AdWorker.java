// Stand-in for the ad network's request service: a position's configured sources answer with a loaded ad, a position
// without sources answers 'none'; nothing is sent. Each load is tracked by an AdRequestTracker.
package com.telmeno.core.adcore.core;

import android.os.Handler;
import android.os.Looper;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.ChainAdLoader;
import com.telmeno.core.adcore.ad.loader.FallbackAdLoader;
import com.telmeno.core.adcore.ad.loader.WrapperAdLoader;
import com.telmeno.core.adcore.ad.statistics.bean.StatsItem;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AdListenerAdapter;

public class AdWorker {
    private static final String SCENE = "preload";
    private final PositionConfigBean config;
    private final AdListenerAdapter listener;
    private final AdRequestTracker tracker;
    private final Map<String, StatsItem> statsItems = new ConcurrentHashMap<>();
    private AdListenerAdapter loadCallback;
    private ChainAdLoader chain;
    private AdLoader adLoader;

    public AdWorker(PositionConfigBean config, AdListenerAdapter listener) {
        this.config = config;
        // A null listener becomes an empty adapter, so later calls to it need no null check.
        this.listener = listener != null ? listener : new AdListenerAdapter();
        this.tracker = new AdRequestTracker(config.getVAdPosId());
    }

    // workers of one position share a load
    public String getCacheKey() {
        return config.getVAdPosId();
    }

    public AdLoader getAdLoader() {
        return adLoader;
    }

    public AdListenerAdapter getAdListener() {
        return listener;
    }

    public void setLoadCallback(AdListenerAdapter loadCallback) {
        this.loadCallback = loadCallback;
    }

    public ChainAdLoader getChain() {
        return chain;
    }

    public StatsItem findStatsItem(String adId) {
        // Creates one StatsItem per ad id on first lookup and returns that same item afterwards.
        return statsItems.computeIfAbsent(adId, id -> new StatsItem());
    }

    // Through the shared cache: the first worker of a key loads, later ones wait for its loader
    public void preload() {
        AdPreloadCache cache = AdPreloadCache.getInstance();
        // Because of &&, the cache's preload is only called when canRequest agrees, and start runs
        // only when both return true.
        if (cache.canRequest(this) && cache.preload(getCacheKey(), this)) {
            start();
        }
    }

    public void load() {
        // Cleared first, so getAdLoader returns null while the posted answer is pending.
        adLoader = null;
        chain = buildChain();
        start();
        // Posted to the main looper, so the listeners are called on the main thread; when load
        // itself runs there, they are called only after load returns.
        new Handler(Looper.getMainLooper()).post(this::answer);
    }

    /**
     * Takes a loader it is handed and reports success to listener only; unlike answer, it does not
     * call loadCallback.
     */
    public void applyCachedLoader(AdLoader loader) {
        adLoader = loader;
        tracker.getStats().setAdId(loader.getAdId());
        tracker.markSuccess(this, loader);
        listener.onAdLoaded();
    }

    public void show() {
        tracker.markShown(adLoader);
        if (adLoader != null) {
            adLoader.setHasTransferShow();
        }
        // A new start time is set only by start, which runs through load or preload.
        tracker.markFinished();
        tracker.clearStartTime();
    }

    private void start() {
        // One random id per start ties the reset, the config binding and the start mark to the
        // same session.
        String sessionId = UUID.randomUUID().toString();
        tracker.reset(sessionId);
        tracker.bindConfig(config, sessionId);
        tracker.markStart(SCENE, sessionId);
        tracker.setStartTime(tracker.resolveStartTime(SCENE));
    }

    // a level-0 wrapper around the configured sources (levels 1..n), or the fallback when there are none
    private ChainAdLoader buildChain() {
        List<PositionConfigBean.PositionConfigItem> items = config.getAdConfig();
        // With no sources, the chain is a FallbackAdLoader keyed by the position id, which answer
        // reports as a failure.
        if (items == null || items.isEmpty()) {
            return new FallbackAdLoader(getCacheKey());
        }
        ChainAdLoader next = null;
        // Built backwards so each loader can be given its successor. For sources A and B, B is
        // built first at level 2 with next null, then A at level 1 with next B.
        for (int level = items.size(); level > 0; level--) {
            PositionConfigBean.PositionConfigItem item = items.get(level - 1);
            next = new ChainAdLoader(level, item.getAdId(), item.getEcpm(), next);
        }
        return new WrapperAdLoader(0, next);
    }

    private void answer() {
        // Unwraps the chain to reach the level-1 source; a fallback is not wrapped and is used as
        // is.
        ChainAdLoader source = chain instanceof WrapperAdLoader ? ((WrapperAdLoader) chain).getInner() : chain;
        tracker.getStats().setAdId(source.getAdId());
        if (source instanceof FallbackAdLoader) {
            source.setExhausted(true);
            // Code -1 with the message "no ad" goes to the tracker, then to loadCallback, then to
            // listener.
            ErrorInfo error = new ErrorInfo(-1, "no ad");
            tracker.markFailed(this, null, error);
            if (loadCallback != null) {
                loadCallback.onAdFailed(error.getMessage());
            }
            listener.onAdFailed(error.getMessage());
        } else {
            // setReady returns the loader itself, so adLoader becomes the first source, now ready;
            // answer looks at no later source.
            adLoader = source.setReady(true);
            tracker.markSuccess(this, adLoader);
            if (loadCallback != null) {
                loadCallback.onAdLoaded();
            }
            listener.onAdLoaded();
        }
    }
}
