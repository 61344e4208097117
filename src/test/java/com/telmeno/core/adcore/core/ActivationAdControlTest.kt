/*
 * Checks that AdCoreManager's pass-through methods reach the components behind them. It does this
 * by calling each method on a freshly restarted app and then reading which log tags Robolectric's
 * ShadowLog captured. It also checks that reportAdError drops a fixed set of error codes before
 * anything is logged. A third test checks the calls that test for initialisation: they throw after
 * resetSdk, while preloadAds, loadAdController and the boolean queries return quietly.
 */
package com.telmeno.core.adcore.core

import android.app.Activity
import com.telmeno.core.adcore.ad.cacheNoty.CacheListener
import com.telmeno.core.adcore.ad.cacheNoty.PositionCacheListener
import com.telmeno.core.deviceActivate.ActivateEvent
import com.telmeno.core.deviceActivate.LoadCallback
import com.telmeno.core.deviceActivate.PrejudgeNatureBean
import com.telmeno.core.deviceActivate.operation.OperationListener
import com.telmeno.core.privacyAgreement.PrivacyListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ActivationAdControlTest {
    @Test
    fun delegatingCallsReachTheirStandIns() {
        restartApp()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Clearing the log after the activity is built means the tag set gathered below comes only
        // from the calls that follow, not from activity setup.
        ShadowLog.clear()
        AdCoreManager.postEvent(ActivateEvent())
        AdCoreManager.resetAdState()
        AdCoreManager.cleanupAds()
        AdCoreManager.setAdPosition(4)
        AdCoreManager.loadAd(4, object : LoadCallback {})
        AdCoreManager.checkDeviceActivate(activity)
        AdCoreManager.prepareDeviceActivate(app)
        AdCoreManager.initDeviceStat(app, true)
        AdCoreManager.requestPrivacyAgreement(activity, object : PrivacyListener {})
        AdCoreManager.showDeviceActivate(activity)
        AdCoreManager.requestDeviceActivate(activity, object : OperationListener {})
        AdCoreManager.setAdEnabled(false)
        AdCoreManager.trackAction("open")
        AdCoreManager.loadAdController(activity)
        AdCoreManager.showAdPage(activity)
        AdCoreManager.registerCacheMonitor(2, object : PositionCacheListener {})
        val monitor = object : CacheListener {}
        AdCoreManager.bindCacheMonitor(null, monitor)
        AdCoreManager.unregisterCacheMonitor(monitor)
        AdCoreManager.startAdPipeline()
        AdCoreManager.preloadAds()
        AdCoreManager.initAdSourcesOnActivityStart(activity)
        AdCoreManager.initAppLog("25001", null)
        // restartApp runs the app's onCreate, which initialises the SDK, so the API counts as
        // initialised here.
        assertTrue(AdCoreManager.isApiInitialized())
        // Only the tags matter here, so a component counts as reached if it logged anything at
        // all.
        val reached = ShadowLog.getLogs().map { it.tag }.toSet()
        for (tag in listOf("DeviceActivateManager", "ActivateController", "OperationManager", "AdSourceManager", "AdController", "AdCacheMonitor", "AdPipeline"))
            assert(tag in reached) { "$tag not reached: $reached" }
        // On a freshly started app nothing has been loaded or activated, so every one of these
        // four queries answers false.
        assertEquals(listOf(false, false, false, false),
            listOf(AdCoreManager.isAdReady(), AdCoreManager.isDeviceActivated(), AdCoreManager.prejudgeNature(PrejudgeNatureBean()), AdCoreManager.isOperationEnabled()))
        // ad page off: showAdPage asks whether the user was logged out (no) instead of showing an ad
        assertEquals(listOf("load", "checkLogout"), logs("AdController"))
        // Because showAdPage took the logout-check path, no ad page activity was started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun reportAdErrorSkipsFilteredCodes() {
        restartApp()
        // Codes 5, 6, 7, 10, 10029 and 10030 are dropped; only 42 and 10031 reach
        // DeviceActivateManager, logged in the order they were reported.
        for (code in listOf(5, 6, 7, 10, 10029, 10030, 42, 10031)) AdCoreManager.reportAdError(code, "e$code")
        assertEquals(listOf("reportError 42 e42", "reportError 10031 e10031"), logs("DeviceActivateManager"))
    }

    @Test
    fun callsThatCheckInitThrowBeforeIt() {
        // resetSdk clears the statics without running onCreate, so the SDK is left uninitialised.
        resetSdk()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = listOf<() -> Any?>({ AdCoreManager.addAdListener(app, null) }, { AdCoreManager.removeAdListener(null) },
            { AdCoreManager.showNextAd() }, { AdCoreManager.updateUserId("u") }, { AdCoreManager.getAdIdentifier() },
            { AdCoreManager.getAdLevel() }, { AdCoreManager.initAdSourcesOnActivityStart(activity) })
        // The lambdas return Any? so that calls returning a value and calls returning Unit fit one
        // list; each one must throw a RuntimeException.
        for (call in calls) assertThrows(RuntimeException::class.java) { call() }
        // These calls do not check initialisation: they return without throwing, and the queries
        // below still answer false.
        AdCoreManager.preloadAds()
        AdCoreManager.loadAdController(activity)
        assertFalse(AdCoreManager.isAdReady())
        assertFalse(AdCoreManager.isOperationEnabled())
    }
}
