/*
 * A Robolectric test registers an AccountListener through AdCoreManager, posts UserEvents to the
 * default EventBus and checks which callbacks each event code triggers and with what values. It
 * then drives coin changes and a refresh through the returned handler. After the listener is
 * removed and the handler released, a posted event triggers nothing.
 */
package com.telmeno.core.adcore.core

import com.telmeno.core.base.common.account.CoinBean
import com.telmeno.core.base.common.account.UserEvent
import com.telmeno.core.base.common.account.UserInfoBean
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountEventsTest {
    /**
     * Each callback is recorded as a short string in call order.
     */
    private val got = mutableListOf<String>()
    /**
     * onReset and onStatusChanged record nothing, so events that reach only them leave no trace.
     */
    private val listener = object : AccountListener {
        override fun onReset() {}
        override fun onUserInfoUpdated(userinfo: UserInfoBean) { got += "info ${userinfo.userCoin.coin}" }
        override fun onStatusChanged(status: Int) {}
        override fun onLogout() { got += "logout" }
        override fun onCoinUpdated(coinBean: CoinBean) { got += "coins ${coinBean.coin}" }
        override fun onMessage(message: String) { got += "message $message" }
        override fun onAwardCoin(coin: Int) { got += "award $coin" }
        override fun onUserRefresh() { got += "refresh" }
    }

    /**
     * Returns a copy and clears the record, so each check sees only the calls made since the
     * previous one.
     */
    private fun taken(): List<String> = got.toList().also { got.clear() }

    @Test
    fun userEventsReachTheListenerUntilRemoved() {
        restartApp()
        val handler = AdCoreManager.addAdListener(app, listener)
        val bus = EventBus.getDefault()
        // Code 12 gives award and coin callbacks, 22 gives a refresh then coins, 13 a message, 2
        // an info update and 23 a logout, while code 1 triggers nothing the listener records.
        bus.post(UserEvent(12, UserInfoBean(5, CoinBean(50))))
        bus.post(UserEvent(22, UserInfoBean(0, CoinBean(40))))
        bus.post(UserEvent(13, "hello"))
        bus.post(UserEvent(2, UserInfoBean(0, CoinBean(30))))
        bus.post(UserEvent(23, null))
        bus.post(UserEvent(1, "user-2"))
        assertEquals(listOf("award 5", "coins 50", "refresh", "coins 40", "message hello", "info 30", "logout"), taken())

        handler.addCoin(10, 7, "reward")
        handler.addCoin(5, 7, "reward")
        handler.subtractCoin(4, 7, "shop")
        handler.refreshUserInfo()
        // The handler's balance goes 10, 15, 11, so it starts at zero rather than at the 30 the
        // last posted event carried; a subtraction or refresh reports a refresh and the balance.
        assertEquals(listOf("award 10", "coins 10", "award 5", "coins 15", "refresh", "coins 11", "refresh", "coins 11"), taken())

        AdCoreManager.removeAdListener(handler)
        handler.release()
        // The same logout code that was recorded earlier now reaches no callback.
        bus.post(UserEvent(23, null))
        assertEquals(emptyList<String>(), taken())
    }
}
