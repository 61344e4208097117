package com.telmeno.core.adcore.core

import com.branevan.page25.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkStartTest {
    @Test
    fun appStartInitialisesSdkAndHandlesEarlyPayload() {
        assertTrue(app is App)
        assertTrue(AdCoreManager.isInitialized())

        resetSdk()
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
        assertTrue(AdCoreManager.isDelayInit())
        assertSame(config, AdCoreManager.getConfig())
        assertEquals("local-user", AdCoreManager.getUserId())
    }
}
