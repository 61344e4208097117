/*
 * Drives AdRequestTracker directly, using AdWorkers whose getChain is overridden to return a
 * hand-built chain of ChainAdLoader, WrapperAdLoader and FallbackAdLoader. One test follows a
 * single RequestStats object through markSuccess, markFailed and markShown, counting the reports
 * each call sends. The other two check the level numbers returned by resolveDisplayed and by the
 * final-result walk. In both, -2 appears for a wrapper with nothing inside, and -1 for a null
 * chain or a chain where no level qualifies.
 */
package com.telmeno.core.adcore.core;

import static com.telmeno.core.adcore.core.AdPreloadCacheTest.config;
import static com.telmeno.core.adcore.core.AdPreloadCacheTest.reports;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import com.telmeno.core.adcore.ad.loader.ChainAdLoader;
import com.telmeno.core.adcore.ad.loader.FallbackAdLoader;
import com.telmeno.core.adcore.ad.loader.WrapperAdLoader;
import com.telmeno.core.adcore.ad.statistics.bean.RequestStats;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

// AdRequestTracker's statistics and its walks of the loader chain
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdRequestTrackerTest {

    /**
     * The anonymous subclass lets the tracker walk whatever chain the test builds, instead of a
     * chain derived from the config.
     */
    private static AdWorker engine(ChainAdLoader chain) {
        return new AdWorker(config("3000", "[]"), null) {
            @Override
            public ChainAdLoader getChain() {
                return chain;
            }
        };
    }

    /**
     * The ad id is set first because, as the opening call of the next test shows, markSuccess
     * changes nothing while the stats carry no ad id.
     */
    private static int finalResult(ChainAdLoader chain) {
        AdRequestTracker tracker = new AdRequestTracker("3003");
        tracker.getStats().setAdId("a");
        tracker.markSuccess(engine(chain), null);
        return tracker.getStats().getFinalResult();
    }

    @Test
    public void successFailureAndShownFillTheStatisticsAndReportThem() {
        AdRequestTracker tracker = new AdRequestTracker("3001");
        RequestStats stats = tracker.getStats();
        // Level 1 with an ecpm of 15; marking it ready lets it count as the level that succeeded.
        ChainAdLoader source = new ChainAdLoader(1, "s1", 15.0, null).setReady(true);
        AdWorker engine = engine(new WrapperAdLoader(0, source));
        tracker.markSuccess(engine, source);
        assertFalse(stats.isSuccess());
        // Before reset and before an ad id is set, markSuccess neither records nor reports
        // anything.
        assertEquals(0, reports("result 3001"));

        tracker.reset("session");
        tracker.setStartTime(SystemClock.uptimeMillis());
        stats.setAdId("s1");
        tracker.markSuccess(engine, source);
        assertTrue(stats.isSuccess());
        // On success the tracker stores code 200, the source's ecpm and its level (1) as the final
        // result.
        assertEquals(200, stats.getResultCode());
        assertEquals(15.0, stats.getEcpm(), 0);
        assertEquals(1, stats.getFinalResult());
        assertEquals(1, stats.getRequestTime());
        assertEquals(1, reports("result 3001"));

        // A failure with a null source overwrites the success fields and sends a second result
        // report.
        tracker.markFailed(engine, null, new ErrorInfo(404, "no fill"));
        assertFalse(stats.isSuccess());
        assertEquals(404, stats.getResultCode());
        assertEquals("no fill", stats.getErrorMessage());
        assertEquals(2, reports("result 3001"));

        // a 500 whose item is unfinished only marks the item; the next one is reported
        tracker.markFailed(engine, source, new ErrorInfo(500, "server"));
        assertTrue(engine.findStatsItem("s1").isFinished());
        assertEquals(2, reports("result 3001"));
        tracker.markFailed(engine, source, new ErrorInfo(500, "server"));
        assertEquals(3, reports("result 3001"));

        // Advancing the clock by 300 ms makes the first show time later than the success time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        tracker.markShown(source);
        assertTrue(stats.isShown());
        // markShown stamps the end time on every call but sets firstShowTime only once; showTime,
        // the gap from success to the first show, is the 300 ms advanced above.
        assertEquals(stats.getEndTime(), (long) stats.getFirstShowTime());
        assertEquals(300L, (long) stats.getShowTime());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A null loader still sends a shown report but marks the stats not shown; the end time
        // moves 100 ms past the first show, while firstShowTime and showTime stay as they were.
        tracker.markShown(null);
        assertFalse(stats.isShown());
        assertEquals(stats.getEndTime() - 100, (long) stats.getFirstShowTime());
        assertEquals(300L, (long) stats.getShowTime());
        assertEquals(2, reports("shown 3001"));
    }

    @Test
    public void resolveDisplayedWalksTheChainToTheLevelShown() {
        AdRequestTracker tracker = new AdRequestTracker("3002");
        ChainAdLoader third = new ChainAdLoader(3, "c", 0, null);
        ChainAdLoader second = new ChainAdLoader(2, "b", 0, third);
        ChainAdLoader first = new ChainAdLoader(1, "a", 0, second);
        // null, a fallback loader, and a chain with no ready level each give -1, while an empty
        // level-0 wrapper gives -2.
        assertEquals(-1, tracker.resolveDisplayed(null));
        assertEquals(-2, tracker.resolveDisplayed(new WrapperAdLoader(0, null)));
        assertEquals(-1, tracker.resolveDisplayed(new FallbackAdLoader("f")));
        assertEquals(-1, tracker.resolveDisplayed(first));
        second.setReady(true);
        // The level-0 wrapper is unwrapped and the walk stops at the first ready level, which is
        // 2.
        assertEquals(2, tracker.resolveDisplayed(new WrapperAdLoader(0, first)));
        // a wrapper of another level is not unwrapped
        assertEquals(-1, tracker.resolveDisplayed(new WrapperAdLoader(4, first)));
        second.setReady(false);
        third.setExhausted(true);
        // With nothing ready and level 3 exhausted no level is shown; marking level 2 terminal
        // then makes the walk stop at 2.
        assertEquals(-1, tracker.resolveDisplayed(first));
        second.setTerminal(true);
        assertEquals(2, tracker.resolveDisplayed(first));
    }

    @Test
    public void theFinalResultIsTheFirstLevelNeitherPassedNorSkipped() {
        ChainAdLoader third = new ChainAdLoader(3, "c", 0, null);
        ChainAdLoader second = new ChainAdLoader(2, "b", 0, third).setSkippable(true);
        ChainAdLoader first = new ChainAdLoader(1, "a", 0, second).setPassThrough(true);
        assertEquals(-1, finalResult(null));
        assertEquals(-2, finalResult(new WrapperAdLoader(0, null)));
        // Level 1 passes through and level 2 may be skipped, so the first level that is neither,
        // level 3, becomes the final result.
        assertEquals(3, finalResult(new WrapperAdLoader(0, first)));
        // A lone level that may be skipped leaves nothing to count, so the result is -1.
        assertEquals(-1, finalResult(new ChainAdLoader(1, "a", 0, null).setSkippable(true)));
        third.setTerminal(true);
        // Given unwrapped, with level 3 now terminal, the chain yields -1.
        assertEquals(-1, finalResult(first));
    }
}
