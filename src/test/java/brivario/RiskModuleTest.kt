/*
 * Robolectric tests of the risk module against a local StubServer, reached by pointing the HTTP
 * proxy properties at it. Each test restarts the app and counts the Volley requests queued and
 * finished on the NetRequest queue. tearDown then waits until those counts match, so no answer
 * spills into the next test. The tests cover the connectivity receiver's IP rule, full and
 * incremental scene-info uploads, the risk-info refresh of daily counts and limits, the product
 * reward-position query, and the new-instance factory.
 */
package brivario

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import com.android.volley.RequestQueue
import com.blankj.utilcode.util.NetworkUtils
import com.telmeno.core.adcore.core.app
import com.telmeno.core.adcore.core.restartApp
import com.telmeno.core.base.net.NetRequest
import com.telmeno.core.ext.SceneAdSdkExt
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import stubserver.StubServer
import unnamed.SharePreferenceUtils

/** The risk module against the stub server's metrics gateway (through the proxy settings). */
@RunWith(RobolectricTestRunner::class)
class RiskModuleTest {
    companion object {
        /**
         * The SharedPreferences key under which PrdRewardQuery stores the reward-video position
         * list.
         */
        private const val POSITIONS = "ext_reward_video_ad_position_array"
        private lateinit var server: StubServer

        @JvmStatic @BeforeClass
        fun startServer() {
            // Port 0 lets the server bind any free port; the port is read back for the proxy
            // setting.
            server = StubServer.start(0)
            // JVM proxy properties send the app's plain HTTP requests to the stub server without
            // changing any gateway URL.
            System.setProperty("http.proxyHost", "localhost")
            System.setProperty("http.proxyPort", "${server.port()}")
        }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }

    /**
     * A getter rather than a stored value, so each use opens preferences of the app created by the
     * latest restartApp.
     */
    private val sp get() = SharePreferenceUtils(app, "BrivaRio_SP")
    private val queued = AtomicInteger()
    private val finished = AtomicInteger()
    /**
     * Counts every request on the queue. Equal queued and finished counts mean no request is still
     * in flight.
     */
    private val events = RequestQueue.RequestEventListener { _, event ->
        when (event) {
            RequestQueue.RequestEvent.REQUEST_QUEUED -> queued.incrementAndGet()
            RequestQueue.RequestEvent.REQUEST_FINISHED -> finished.incrementAndGet()
        }
    }

    @Before
    fun setUp() {
        restartApp() // device id a1b2c3d4, known to stubs/server/metrics.properties
        // Registered after restartApp because it takes the queue for the current app.
        NetRequest.queue(app).addRequestEventListener(events)
    }

    @After
    fun tearDown() {
        // Waiting before removing the listener lets requests started by the test finish and be
        // counted.
        answered()
        NetRequest.queue(app).removeRequestEventListener(events)
    }

    /**
     * Polls up to 500 times, running main-looper tasks and sleeping 20 ms between checks. That
     * gives a condition at least about 10 seconds before the test fails.
     */
    private fun settle(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    /** Every gateway request sent so far has been answered and delivered. */
    private fun answered() = settle { finished.get() == queued.get() }

    /**
     * Parses an upload body, drops the phead entry, and maps each remaining key to its value as a
     * string. getString turns a number such as 1 into "1".
     */
    private fun flags(upload: String) = JSONObject(upload).apply { remove("phead") }.let { json ->
        json.keys().asSequence().associateWith { json.getString(it) }
    }

    @Test
    fun connectivityBroadcastFromAppStartUploadsSceneInfoForANewIp() {
        // Gives the app a connected wifi network as its active network.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val connectivity = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        val receiver = shadowOf(app).getReceiversForIntent(connectivity).filterIsInstance<NetworkChangeReceiver>().last()
        // Reflection opens the receiver's private lastCheckTime, so the test can read and rewind
        // its throttle.
        val lastCheck = NetworkChangeReceiver::class.java.getDeclaredField("lastCheckTime").apply { isAccessible = true }
        val started = lastCheck.getLong(receiver)
        app.sendBroadcast(connectivity) // within 30 s of the start: no lookup
        shadowOf(Looper.getMainLooper()).idle()
        // An unchanged lastCheckTime shows the first broadcast was throttled.
        assertEquals(started, lastCheck.getLong(receiver))

        // Moving the last check 30 s back puts the next broadcast outside the window, so it looks
        // up the IP and uploads.
        lastCheck.setLong(receiver, started - 30_000)
        val before = server.uploads().size
        app.sendBroadcast(connectivity)
        settle { server.uploads().size > before }
        // The handled broadcast records a check time no earlier than the start.
        assertTrue(lastCheck.getLong(receiver) >= started)
        assertEquals(NetworkUtils.getIPAddress(true), sp.getString("ext_ip_address"))
        val sent = flags(server.uploads()[before])
        assertEquals("1", sent["00000"])
        assertEquals("1", sent["11008"]) // wifi: changed from the stored false
        assertFalse("11010" in sent) // operator only with a full upload
    }

    @Test
    fun ipRuleUploadsForAnEmptyStoredIpOrANewNonEmptyIp() {
        // Calls the companion's private handleIpAddress directly, so each pair of stored and
        // current IP is tried without a broadcast.
        val handle = NetworkChangeReceiver.Companion::class.java.getDeclaredMethod(
            "handleIpAddress", Context::class.java, NetworkChangeReceiver::class.java, String::class.java).apply { isAccessible = true }
        val receiver = NetworkChangeReceiver(app)
        // Each case gives the stored IP, the new IP and the expected uploads. An empty store
        // uploads even for a null IP. An empty, null or unchanged new IP uploads nothing. A
        // different IP uploads once.
        for ((stored, ip, uploads) in listOf(Triple(null, null, 1), Triple("ip-a", "", 0), Triple("ip-a", null, 0),
                Triple("ip-a", "ip-a", 0), Triple("ip-a", "ip-b", 1))) {
            sp.putString("ext_ip_address", stored)
            val before = queued.get()
            handle.invoke(NetworkChangeReceiver, app, receiver, ip)
            // Counts queued requests instead of server uploads, so no waiting is needed, and the
            // message names the failing case.
            assertEquals("$stored -> $ip", uploads, queued.get() - before)
        }
        // After the loop the store holds ip-b, so a different IP is also written back.
        assertEquals("ip-b", sp.getString("ext_ip_address"))
    }

    @Test
    fun fullSceneInfoUploadSendsEveryCheckAndTheListenerGetsTheAnswer() {
        // Set beforehand because the operator name goes only into a full upload.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkOperatorName("Page25 Mobile")
        var answer: JSONObject? = null
        val before = server.uploads().size
        // The seventh argument receives the server's answer; settle waits until it has been
        // called.
        SceneInfoUploader(app).uploadSceneInfo(true, "{\"sm\":1}", false, true, false, false, { answer = it }, null)
        settle { answer != null }
        val sent = flags(server.uploads()[before])
        // Sorting makes the check independent of JSON key order; phead was already removed by
        // flags.
        assertEquals(listOf("11001", "11002", "11003", "11004", "11005", "11006", "11007", "11008", "11010", "11019", "11020", "11024"),
            sent.keys.sorted())
        assertEquals("Page25 Mobile", sent["11010"])
        assertEquals("1", sent["11002"])
        // The answer reports how many uploads the server has received, so this call makes it one
        // more than before.
        assertEquals(before + 1, answer!!.getInt("uploadCount"))
    }

    @Test
    fun laterUploadsSendOnlyChangedFlagsAndANewShumengJson() {
        val uploader = SceneInfoUploader(app)
        // The first upload sets the baseline; only the two uploads after it are checked.
        uploader.uploadSceneInfo(true, "{\"sm\":1}", false, null, false, false, null, null)
        answered()
        val before = server.uploads().size
        uploader.uploadSceneInfo(false, "{\"sm\":1}", true, null, false, false, null, null)
        answered()
        // Turning on USB debugging changes one check between the second and third uploads.
        Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 1)
        uploader.uploadSceneInfo(false, "{\"sm\":2}", false, null, false, false, null, null)
        answered()
        // The second upload, with no check changed, carries only 00000. The third carries the new
        // JSON under 11001 and the one changed flag.
        assertEquals(listOf(mapOf("00000" to "1"), mapOf("11001" to "{\"sm\":2}", "11005" to "1")),
            server.uploads().drop(before).map { flags(it) })
    }

    @Test
    fun riskInfoRefreshResetsTheDayStoresTheLimitsAndKeepsTheHigherCount() {
        // The count key contains today's date, so each day has its own counter.
        val count = SceneAdSdkExt.getDateTimeKey()
        // A last query one day ago makes this refresh start a new day. The test checks that the
        // count is already 0 before any answer arrives.
        sp.putLong("ext_last_query_time", System.currentTimeMillis() - 86_400_000)
        sp.putInt(count, 5)
        RiskInfoQuerier(app).refreshUserRiskInfo(false)
        assertEquals(0, sp.getInt(count)) // a new day
        answered()
        // Stored from the server's answer: a limit of 20, the black flag false, the white flag
        // true.
        assertEquals(listOf(20, false, true), listOf(sp.getInt("ext_reward_video_limit_count"), sp.getBoolean("ext_black"), sp.getBoolean("ext_white")))
        // The higher of the local count and the server's count is kept: 3 becomes 7, and 9 stays
        // 9.
        for ((local, kept) in listOf(3 to 7, 9 to 9)) { // the server holds 7 for indicator 32002
            sp.putInt(count, local)
            RiskInfoQuerier(app).refreshUserRiskInfo(true)
            answered()
            assertEquals(kept, sp.getInt(count))
        }
    }

    @Test
    fun riskInfoWithoutAnAnswerStoresNoLimitAndNoFlags() {
        restartApp("0f0f0f0f") // a user the server holds nothing for
        // Stored beforehand to show that an empty answer overwrites them instead of leaving them.
        sp.putInt("ext_reward_video_limit_count", 20)
        sp.putBoolean("ext_white", true)
        RiskInfoQuerier(app).refreshUserRiskInfo(false)
        answered()
        // With no answer, the limit is stored as -1 and both flags are cleared.
        assertEquals(listOf(-1, false, false), listOf(sp.getInt("ext_reward_video_limit_count"), sp.getBoolean("ext_black"), sp.getBoolean("ext_white")))
    }

    @Test
    fun prdRewardQueryStoresTheProductsVideoPositions() {
        // The async variant returns before the answer arrives, so settle waits for the list to be
        // stored.
        PrdRewardQuery.queryPrdAndTypeListAsync("25001", true)
        settle { sp.getString(POSITIONS) != null }
        // The list is stored as a JSON array string of position ids.
        assertEquals("[\"946001\",\"946002\"]", sp.getString(POSITIONS))
    }

    @Test
    fun prdRewardQueryKeepsTheListOnANon200OrEmptyAnswer() {
        // Reflection reaches the private synchronous query, so each call has stored its result
        // before the next line runs.
        val query = PrdRewardQuery::class.java.getDeclaredMethod("queryPrdAndTypeList", String::class.java, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }
        query.invoke(PrdRewardQuery, "25001", false) // prdType 2
        assertEquals("[\"946101\"]", sp.getString(POSITIONS))
        query.invoke(PrdRewardQuery, "99999", true) // unknown product: 404
        query.invoke(PrdRewardQuery, "25002", true) // empty list
        query.invoke(PrdRewardQuery, "25003", true) // bad body: not JSON once decoded
        // None of the three failing answers replaced the list stored by the first call.
        assertEquals("[\"946101\"]", sp.getString(POSITIONS))
    }

    @Test
    fun newInstanceFactoryGivesANewInstanceEachInvoke() {
        // assertNotSame compares references, so the two calls must return distinct objects.
        assertNotSame(NewInstanceFactory.instance(), NewInstanceFactory.instance())
    }
}
