/*
 * Checks AdCoreManager's request-header, signing and encoding helpers against values computed in
 * the test itself. getRequestHeader2 merges whatever a RequestHeaderProvider returns with the
 * SDK's own Base64-encoded device-id entry. signBody is compared with a lowercase hex SHA-256 of
 * the body, and encodeString with form-style URL encoding. buildStatBody is checked for a
 * signature over the base parameters plus a millisecond timestamp.
 */
package com.telmeno.core.adcore.core

import com.telmeno.core.base.net.NetConfig
import com.telmeno.core.encode.EncodeUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class RequestSigningTest {
    /**
     * Two lowercase hex digits per byte, with no separator, which is the format signBody returns.
     */
    private fun sha256(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test
    fun requestHeaderWithAndWithoutProvider() {
        restartApp("dev-7")
        // the hidden header keys are all "": the last value put wins, the device id encoded
        assertEquals("{\"\":\"ZGV2LTc=\"}", AdCoreManager.getRequestHeader2().toString())

        AdCoreManager.getConfig().requestHeaderProvider = RequestHeaderProvider { JSONObject().put("ua", "kids") }
        val header = AdCoreManager.getRequestHeader2()
        // The provider's own keys are kept in the merged header.
        assertEquals("kids", header.getString("ua"))
        // The SDK's device-id entry is added alongside the provider's keys, encoded by
        // EncodeUtils.
        assertEquals(EncodeUtils.encode("dev-7"), header.getString(""))

        AdCoreManager.getConfig().requestHeaderProvider = RequestHeaderProvider { JSONObject().put("", "own") }
        // A provider value under the SDK's own key replaces the device-id entry instead of being
        // overwritten by it.
        assertEquals("{\"\":\"own\"}", AdCoreManager.getRequestHeader2().toString())
    }

    @Test
    fun signingAndEncoding() {
        restartApp("dev-7")
        assertEquals(sha256("{\"a\":1}"), AdCoreManager.signBody("{\"a\":1}"))
        // Spaces become '+', '&' and '=' are percent-escaped, and the non-ASCII character becomes
        // its three UTF-8 bytes.
        assertEquals("a+b%26c%3D%E5%AD%97", AdCoreManager.encodeString("a b&c=字"))

        // The body stamps the current time, so the test brackets the call and later accepts a
        // signature made with any millisecond in that range.
        val before = System.currentTimeMillis()
        val body = JSONObject(AdCoreManager.buildStatBody(app))
        val after = System.currentTimeMillis()
        assertEquals("dev-7", body.getString("deviceId"))
        assertEquals("25001", body.getString("channel"))
        // signed over the base parameters plus the time, under the (hidden) key ""
        val base = NetConfig.getBaseParams(app)
        // The base parameters are copied before each put, so every attempted timestamp is signed
        // over an unchanged base.
        assertTrue((before..after).any { EncodeUtils.sign(JSONObject(base.toString()).put("", it)) == body.getString("") })
    }
}
