/*
 * Checks how the SDK starts up. The app's App class initialises the SDK in onCreate, while
 * initLite only installs a config and a user. init hands each CoreConfig option to the component
 * it switches on, which the test observes through ShadowLog tags and a private field of
 * LogManager. The last test shows that privacyStatus 1 keeps device ids and the OAID unread, while
 * the standard SDK still starts.
 */
package com.telmeno.core.adcore.core

import android.app.Activity
import com.branevan.page25.App
import com.telmeno.core.base.log.LogConfigE
import com.telmeno.core.base.log.LogManager
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.DeviceUtils

@RunWith(RobolectricTestRunner::class)
class SdkStartTest {
    @Test
    fun appStartInitialisesSdkAndHandlesEarlyPayload() {
        // Robolectric builds the manifest's App before each test, and its onCreate has already
        // initialised the SDK.
        assertTrue(app is App)
        assertTrue(AdCoreManager.isInitialized())

        resetSdk()
        // A payload handled before init is held and later copied into the config when onCreate
        // runs.
        AdCoreManager.handleAdPosition("{\"position\":3}")
        assertFalse(AdCoreManager.isInitialized())
        app.onCreate()
        assertTrue(AdCoreManager.isInitialized())
        assertSame(app, AdCoreManager.getApplication())
        assertEquals("25001", AdCoreManager.getConfig().appId)
        assertEquals("{\"position\":3}", AdCoreManager.getConfig().payload)
    }

    @Test
    fun initLiteWorksAlone() {
        resetSdk()
        val config = CoreConfig()
        AdCoreManager.initLite(app, config)
        assertFalse(AdCoreManager.isInitialized())
        // initLite records that full initialisation is still pending, without marking the SDK
        // initialised.
        assertTrue(AdCoreManager.isDelayInit())
        assertSame(config, AdCoreManager.getConfig())
        assertEquals("local-user", AdCoreManager.getUserId())
    }

    @Test
    fun configOptionsReachTheSdk() {
        resetSdk()
        ShadowLog.clear()
        AdCoreManager.init(app, CoreConfig().apply {
            isDebug = true
            isSensorsEnabled = true
            isOaidEnabled = true
            isStandardEnabled = true
            isAdPageEnabled = true
            adLoadSetting = 0
            adSettings = JSONObject().put("privacyAgreed", true)
            logConfigs = arrayOf(LogConfigE.AD)
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With sensors enabled, starting an activity logs one app event carrying the activity's
        // class name as the page.
        assertEquals(listOf("app {\"page\":\"Activity\"}"), logs("SensorsDataTracker"))
        AdCoreManager.initOaid()
        AdCoreManager.initStandardSdk()
        assertTrue(logs("OaidHelper").contains("init") && logs("StandardSdk").contains("init"))
        AdCoreManager.showAdPage(activity)
        // With isAdPageEnabled set, showAdPage shows the ad instead of taking the logout check
        // that ActivationAdControlTest sees.
        assertEquals(listOf("show"), logs("AdController"))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(listOf("apply 0"), logs("AdLoadSettings"))
        assertTrue(AdCoreManager.isAdPrivacyAgreed())
        // The log configs are reached through reflection because the test has no getter for them.
        val configs = LogManager::class.java.getDeclaredField("configs").apply { isAccessible = true }.get(LogManager.getInstance())
        assertArrayEquals(arrayOf(LogConfigE.AD), configs as Array<*>)
    }

    @Test
    fun privacySkipLeavesDeviceIdsAndOaidUnread() {
        restartApp() // the device has an id
        resetSdk()
        // Clearing DeviceUtils' stored context leaves it holding nothing from the previous start.
        DeviceUtils::class.java.getDeclaredField("appContext").apply { isAccessible = true }.set(null, null)
        AdCoreManager.init(app, CoreConfig().apply { isDebug = true; isOaidEnabled = true; isStandardEnabled = true; privacyStatus = 1 })
        // the start-up task initialises the standard SDK after the OAID
        for (i in 0 until 100) if (logs("StandardSdk").isEmpty()) Thread.sleep(20)
        assertTrue(logs("StandardSdk").isNotEmpty())
        assertEquals(listOf<String>(), logs("OaidHelper"))
        // The device has an ANDROID_ID, yet none is returned, because privacy status 1 skipped
        // reading it.
        assertNull(AdCoreManager.getDeviceId(null))
    }
}
