/*
 * Checks that the Sensors tracking calls log under SensorsDataTracker only after init or initLite
 * has run. It also checks that recordPage and recordDuration are sent as custom events on the
 * first flushStatistics and not again on the second. Finally it times a saved standard value with
 * ShadowSystemClock.
 */
package com.telmeno.core.adcore.core

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import unnamed.Logger
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    /**
     * Sends one call of each of the four tracking kinds with the same small event, so the log
     * order shows which kind each entry came from.
     */
    private fun trackAll() {
        val e = JSONObject().put("k", 1)
        AdCoreManager.trackSensorsEvent(e)
        AdCoreManager.trackSensorsProfile(e)
        AdCoreManager.trackSensorsAppEvent(e)
        AdCoreManager.trackSensorsCustomEvent("play", e)
    }

    @Test
    fun sensorsCallsNeedInitOrInitLite() {
        resetSdk()
        // Debug logging is switched on before the uninitialised calls, so any logging they did
        // would show up.
        Logger.setDebug(true)
        ShadowLog.clear()
        trackAll()
        // Before initialisation the tracking calls neither log nor throw: they are dropped.
        assertEquals(emptyList<String>(), logs("SensorsDataTracker"))
        AdCoreManager.initLite(app, CoreConfig().apply { isDebug = true })
        trackAll()
        assertEquals(listOf("event {\"k\":1}", "profile {\"k\":1}", "app {\"k\":1}", "custom play {\"k\":1}"), logs("SensorsDataTracker"))
    }

    @Test
    fun statisticsAndDurations() {
        restartApp()
        AdCoreManager.recordPage("words")
        AdCoreManager.recordDuration("words", 1500)
        AdCoreManager.flushStatistics()
        // The second flush sends nothing, since the first one emptied what had been recorded.
        AdCoreManager.flushStatistics()
        assertEquals(listOf("custom page_view {\"page\":\"words\"}", "custom page_duration {\"page\":\"words\",\"duration\":1500}"),
            logs("SensorsDataTracker"))

        AdCoreManager.saveStandardValue("song")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        // The duration is measured on the shadow clock: 3 s after saveStandardValue gives 3000 ms,
        // and a name never saved gives 0.
        assertEquals(3000, AdCoreManager.getDurationOf("song"))
        assertEquals(0, AdCoreManager.getDurationOf("never saved"))
    }
}
