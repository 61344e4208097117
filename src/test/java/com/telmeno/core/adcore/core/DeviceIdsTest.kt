/*
 * Checks AdCoreManager's device-id setters and getters, and how it updates the user id. The test
 * class registers itself on EventBus to collect the UserEvents that updateUserId posts. The second
 * test restarts with different ANDROID_ID values to see which of them are taken as the cdid.
 */
package com.telmeno.core.adcore.core

import com.telmeno.core.base.common.account.UserEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceIdsTest {
    /**
     * Filled by the subscriber below as "type data" strings, so duplicate posts would show up as
     * extra entries.
     */
    private val events = mutableListOf<String>()

    @Subscribe
    fun onUserEvent(event: UserEvent) { events += "${event.type} ${event.data}" }

    @Test
    fun settersFallbackAndUserId() {
        restartApp("dev-42")
        AdCoreManager.setUdid("u"); AdCoreManager.setVaid("v"); AdCoreManager.setAaid("a"); AdCoreManager.setOaid("o")
        // setCdid returns the same ids object that the earlier setters filled, so all five values
        // can be read from one place.
        val ids = AdCoreManager.setCdid("c")
        assertEquals(listOf("u", "v", "a", "o", "c"), listOf(ids.udid, ids.vaid, ids.aaid, ids.oaid, AdCoreManager.getDeviceIds().cdid))
        // Until setDeviceid is called, getDeviceId falls back to the ANDROID_ID that restartApp
        // wrote.
        assertEquals("dev-42", AdCoreManager.getDeviceId(app))
        AdCoreManager.setDeviceid("own-id")
        assertEquals("own-id", AdCoreManager.getDeviceId(app))

        EventBus.getDefault().register(this)
        assertFalse(AdCoreManager.hasCdid())
        AdCoreManager.updateUserId("user-1")
        AdCoreManager.updateUserId("user-1")
        // Repeating user-1 posts nothing new: only a change of user id posts an event.
        AdCoreManager.updateUserId("user-2")
        EventBus.getDefault().unregister(this)
        assertEquals(listOf("1 user-1", "1 user-2"), events)
        assertTrue(AdCoreManager.hasCdid())
    }

    @Test
    fun cdidFromTheVendorUnlessAllZero() {
        restartApp("0000000000000000")
        // An ANDROID_ID of all zeros is not taken as a cdid.
        assertNull(AdCoreManager.getDeviceIds().cdid)

        restartApp("9f3a0c")
        assertEquals("9f3a0c", AdCoreManager.getDeviceIds().cdid)
        // the new cdid goes to the account service once the login is done; then it is kept as the last one sent
        val sent = app.getSharedPreferences("", 0)
        // The value is written asynchronously, so the test polls for up to 100 × 20 ms = 2 s
        // before asserting.
        for (i in 0 until 100) if (sent.getString("", null) == null) Thread.sleep(20)
        assertEquals("9f3a0c", sent.getString("", null))
    }
}
