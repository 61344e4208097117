/*
 * Reads AdCoreManager's status and configuration getters before and after an app start, and checks
 * its channel, token, version, process and signature helpers. Before any start, the getters give
 * privacy status 1, ads disabled and an empty buy service. After restartApp they reflect the app's
 * config. Changes made to the returned config object show through at once, because the getters
 * read it on every call.
 */
package com.telmeno.core.adcore.core

import android.app.Activity
import android.content.pm.Signature
import android.os.Bundle
import com.telmeno.core.base.logout.LogoutUiStyle
import com.telmeno.core.base.services.IInnerBuyService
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
import java.math.BigDecimal
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class StatusConfigTest {
    @Test
    fun statusAndConfiguration() {
        resetSdk()
        assertEquals(1, AdCoreManager.getPrivacyStatus())
        assertFalse(AdCoreManager.isAdEnabled())
        assertTrue(AdCoreManager.getInnerBuyService() is IInnerBuyService.EmptyService)

        restartApp()
        val config = AdCoreManager.getConfig()
        assertEquals(0, AdCoreManager.getPrivacyStatus())
        assertTrue(AdCoreManager.isAdEnabled())
        assertEquals(LogoutUiStyle.Default, AdCoreManager.getLogoutUiStyle())
        config.isDefaultLogoutUi = false
        // Turning the default logout UI off switches the style to InfoClear.
        assertEquals(LogoutUiStyle.InfoClear, AdCoreManager.getLogoutUiStyle())
        config.userTag = "kid"
        assertEquals(listOf("page25/1.0 (Android)", "kid", "page25"),
            listOf(AdCoreManager.getUserAgent(), AdCoreManager.getUserTag(), AdCoreManager.getAppVersion()))
        AdCoreManager.setChannel("store")
        assertEquals("store", AdCoreManager.getChannel())

        // getCachedAppId follows the config's appId while one is set.
        assertEquals("25001", AdCoreManager.getCachedAppId())
        config.appId = null
        assertEquals("", AdCoreManager.resolveChannel(app))
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("CHANNEL", "market-1") }
        // Once appId is null, the CHANNEL meta-data added to the manifest after resolveChannel ran
        // is picked up on the next call.
        assertEquals("market-1", AdCoreManager.getCachedAppId())

        assertFalse(AdCoreManager.hasTokenInfo())
        AdCoreManager.setTokenInfo("tok", 60_000)
        assertTrue(AdCoreManager.hasTokenInfo())
        assertEquals("tok", AdCoreManager.getTokenInfo().token)

        assertEquals(100, AdCoreManager.getSdkVersionCode())
        assertEquals("1.0.0", AdCoreManager.getSdkVersionName())
        // Under Robolectric the process name is the package name, so the app counts as its own
        // main process.
        assertEquals(app.packageName, AdCoreManager.getProcessName())
        assertTrue(AdCoreManager.isMainProcess(app))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The top activity is the one most recently started, here the activity just built.
        assertSame(activity, AdCoreManager.getTopActivity())
        assertEquals(BigDecimal.ZERO, AdCoreManager.getBalance())
        val billing = AdCoreManager.getInnerBuyService()
        assertTrue(billing is IInnerBuyService.EmptyService)
        assertFalse(billing.isPaid)
    }

    @Test
    fun signatureCheckNeedsTheSigningCertificate() {
        restartApp()
        // With no signing certificate installed, verification fails for any digest.
        assertFalse(AdCoreManager.verifySignature("00"))
        val cert = byteArrayOf(1, 2, 3)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature(cert))
        // The expected form is the SHA-256 of the certificate bytes as uppercase hex pairs joined
        // by ':'; an extra pair or null does not match.
        val sha = MessageDigest.getInstance("SHA-256").digest(cert).joinToString(":") { "%02X".format(it) }
        assertTrue(AdCoreManager.verifySignature(sha))
        assertFalse(AdCoreManager.verifySignature(sha + "00"))
        assertFalse(AdCoreManager.verifySignature(null))
        assertNull(AdCoreManager.getAliUserId2())
    }
}
