/*
 * Exercises AdPreloadCache, which lets AdWorkers with the same cache key share a single AdLoader.
 * Workers that preload a key already being loaded wait for that load. When the main looper runs,
 * each waiter receives the same loader, or the same failure. The test counts StatsReporter's
 * report strings to see how many result, reset and shown reports each step produced. canRequest
 * refuses a key whose loader is cached but not yet shown, and showing the ad frees the key again.
 */
package com.telmeno.core.adcore.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.AdPreloader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AdListenerAdapter;
import unnamed.StatsReporter;

// AdPreloadCache, as AdPreloader (behind AdCoreManager.preloadAds) and AdWorker use it
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdPreloadCacheTest {
    /**
     * One ad source, with id s1, priority 1 and an ecpm of 9.5; the tests pass "[]" where a
     * position should have no sources.
     */
    static final String SOURCES = "[{\"adId\":\"s1\",\"priorityS\":1,\"ecpm\":9.5}]";

    /**
     * The position id is concatenated straight into the JSON, and Gson maps the result onto
     * PositionConfigBean.
     */
    static PositionConfigBean config(String positionId, String sources) {
        return new Gson().fromJson("{\"vAdPosId\":\"" + positionId + "\",\"adConfig\":" + sources + "}", PositionConfigBean.class);
    }

    /**
     * Counts exact matches only, so each expected string must equal the whole report.
     */
    static int reports(String report) {
        return Collections.frequency(StatsReporter.getReports(), report);
    }

    /**
     * Records the callbacks as strings in arrival order, so a test can check both which callbacks
     * came and how many.
     */
    static class Heard extends AdListenerAdapter {
        final List<String> events = new ArrayList<>();

        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdFailed(String msg) {
            events.add("failed " + msg);
        }
    }

    @Test
    public void preloadSharesTheFirstLoadWithTheWorkersThatWait() {
        // The preloader starts loads for its own positions, 1001 and 1002; the workers below join
        // the load already running for 1001.
        AdPreloader.getInstance().preload();
        Heard heard2 = new Heard();
        Heard heard3 = new Heard();
        AdWorker second = new AdWorker(config("1001", SOURCES), heard2);
        AdWorker third = new AdWorker(config("1001", "[]"), heard3);
        second.preload();
        third.preload();
        // The result is delivered through the main looper, so no worker holds a loader until that
        // looper is idled.
        assertNull(second.getAdLoader());

        // Running the posted tasks hands the single finished load to both waiting workers.
        shadowOf(Looper.getMainLooper()).idle();
        AdLoader shared = second.getAdLoader();
        assertEquals("1001-1", shared.getAdId());
        assertSame(shared, third.getAdLoader());
        // The quote count of 2 matches the two test workers that took the shared loader.
        assertEquals(2, shared.getCacheQuoteCount());
        assertTrue(shared.isVADPosIdRequest());
        // The third worker's config has no sources, yet it is still served, because it waits on
        // the key rather than loading itself.
        assertEquals(List.of("loaded"), heard2.events);
        assertEquals(List.of("loaded"), heard3.events);
        // Position 1001 is reported three times, once more than the two waiting workers, while
        // 1002, which no test worker asked for, is reported once.
        assertEquals(3, reports("result 1001"));
        assertEquals(1, reports("result 1002"));

        // loaded and not yet shown: neither the waiters nor the preloader's own workers ask again
        assertFalse(AdPreloadCache.getInstance().canRequest(second));
        // A second preload while the loaders are still unshown only adds reset reports; it does
        // not start another load.
        AdPreloader.getInstance().preload();
        assertEquals(3, reports("reset 1001"));
        assertEquals(1, reports("reset 1002"));

        // Showing the ad through one worker frees the key for every worker that shares it.
        second.show();
        assertEquals(1, reports("shown 1001"));
        assertTrue(AdPreloadCache.getInstance().canRequest(third));
    }

    @Test
    public void canRequestRefusesACachedLoaderNotYetShown() {
        AdPreloadCache cache = AdPreloadCache.getInstance();
        AdWorker worker = new AdWorker(config("2000", "[]"), null);
        // A key with nothing cached may always be requested.
        assertTrue(cache.canRequest(worker));
        AdLoader cached = new AdLoader("c1", 1.0);
        cached.setCache();
        worker.applyCachedLoader(cached);
        // Once the worker holds a loader marked as cache, its key is refused until that ad has
        // been shown.
        assertFalse(cache.canRequest(worker));
        worker.show();
        assertTrue(cache.canRequest(worker));
        // a worker without a cache key is not shared
        AdWorker keyless = new AdWorker(config(null, "[]"), null);
        assertTrue(cache.canRequest(keyless));
        // preload returns false for a worker without a cache key, so such a worker never joins or
        // starts a shared load.
        assertFalse(cache.preload(keyless.getCacheKey(), keyless));
    }

    @Test
    public void aFailedLoadOrACancelFailsTheWaitingWorkers() {
        Heard heard1 = new Heard();
        Heard heard2 = new Heard();
        // no configured source: the stand-in network answers 'none'
        new AdWorker(config("2001", "[]"), heard1).preload();
        // The second worker waits on the first worker's load and so receives the same failure
        // message.
        new AdWorker(config("2001", "[]"), heard2).preload();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed no ad"), heard1.events);
        assertEquals(List.of("failed no ad"), heard2.events);

        Heard loading = new Heard();
        Heard waiting = new Heard();
        AdWorker first = new AdWorker(config("2002", SOURCES), loading);
        AdWorker waiter = new AdWorker(config("2002", SOURCES), waiting);
        first.preload();
        first.preload();
        // first preloads twice and waiter once, yet only two reset reports are counted for 2002.
        waiter.preload();
        assertEquals(2, reports("reset 2002"));
        // Cancelling fails the waiter at once, before the looper runs, with an empty message.
        AdPreloadCache.getInstance().cancel(first);
        assertEquals(List.of("failed "), waiting.events);
        shadowOf(Looper.getMainLooper()).idle();
        // The cancelled worker's own load still completes and reaches its listener.
        assertEquals(List.of("loaded"), loading.events);
        assertNull(waiter.getAdLoader());
        // The waiter gets neither a loader nor a second callback after the cancel.
        assertEquals(List.of("failed "), waiting.events);
    }
}
