/*
 * Robolectric tests drive the main activity, its four tab pages and the word and pinyin screens
 * they open, while one stub server answers the app's HTTP through the JVM proxy properties. setUp
 * hooks ShadowMediaPlayer so that each created player lands in players and each source lookup in
 * loads; preparation makes a load slow and unreachable makes it fail. Tests start the app on a tab
 * (startApp) or open a screen from a row (open), wait for lists filled off the main thread
 * (settle, list), then check the newest player (assertPlays). startApp and open both set screen,
 * which loadsClipsAndReleasesThePlayer later destroys.
 */
package com.branevan.page25

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branevan.page25_tab1.Page25Tab1Fragment
import com.branevan.page25_tab1.WordActivity
import com.branevan.page25_tab2.Page25Tab2Fragment
import com.branevan.page25_tab2.PinyinActivity
import com.branevan.page25_tab3.Page25Tab3Fragment
import com.branevan.page25_tab4.ContextProvider
import com.branevan.page25_tab4.DataRepository
import com.branevan.page25_tab4.Page25Tab4Fragment
import com.danikula.videocache.HttpProxyCacheServer
import java.io.File
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import stubserver.StubServer
import com.branevan.page25_tab2.httpResProxyCacheServerIns as pinyinProxy
import com.branevan.page25_tab4.httpResProxyCacheServerIns as proxy

/** The four tabs from the app's start, with the stub server as content host (through the proxy settings). */
@RunWith(RobolectricTestRunner::class)
class Page25TabsTest {
    /**
     * One server serves every test in the class, and it is set up before any test runs.
     */
    companion object {
        /**
         * Host part of the clip URLs the tests expect the app to request; the proxy properties
         * route those requests to the stub server.
         */
        private const val HOST = "http://content.example"
        private lateinit var server: StubServer

        @JvmStatic @BeforeClass
        fun startServer() {
            server = StubServer.start(0) // a free port
            // The properties are set only after the server starts, because its port is known only
            // then.
            System.setProperty("http.proxyHost", "localhost")
            System.setProperty("http.proxyPort", "${server.port()}")
        }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }

    /**
     * Every MediaPlayer the code under test creates, in creation order; a new test instance starts
     * with an empty list.
     */
    private val players = mutableListOf<MediaPlayer>()
    /**
     * Each data source whose media info was looked up, one entry per load, so comparing sizes
     * shows whether a tap reloaded a clip or resumed the one loaded.
     */
    private val loads = mutableListOf<DataSource>()
    /**
     * Read again on each access, so it always follows the newest player; it throws if no player
     * has been created yet.
     */
    private val player get() = shadowOf(players.last())
    private lateinit var screen: ActivityController<out Activity> // the last one started
    /**
     * Zero by default, so clips are prepared at once unless a test raises it.
     */
    private var preparation = 0 // ms a clip takes to load
    /**
     * While true, the media info lookup throws, and the player's load fails with the message
     * "unreachable".
     */
    private var unreachable = false

    @Before
    fun setUp() {
        // Each lookup is recorded before it can fail, so a failing load still counts in loads; a
        // successful one reports a 60 s clip that takes preparation ms to prepare.
        ShadowMediaPlayer.setMediaInfoProvider {
            loads += it
            if (unreachable) throw IOException("unreachable")
            ShadowMediaPlayer.MediaInfo(60_000, preparation)
        }
        ShadowMediaPlayer.setCreateListener { p, _ -> players += p }
        // Android creates the manifest's providers before the app starts; Robolectric leaves that to the test
        Robolectric.setupContentProvider(ContextProvider::class.java, "com.branevan.page25.contextprovider")
    }

    /**
     * Polls up to 250 times, idling the main looper and then sleeping 20 ms, so background work
     * has about 5 s of real time to post its result. The test fails if done never returns true.
     */
    private fun settle(done: () -> Boolean) {
        repeat(250) {
            // Runs whatever the background threads have posted to the main thread so far.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    /**
     * Builds MainActivity through create, start, resume and visible, records it as screen and taps
     * the given tab button, including the default one.
     */
    private fun startApp(tab: Int = R.id.tab_words) =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { this.screen = it }.get().also { it.findViewById<View>(tab).tap() }

    /**
     * Finds a list on the shown page and waits until it has laid out at least one row, so
     * getChildAt on the result is not null at first use.
     */
    private fun Activity.list(id: Int): RecyclerView {
        var list: RecyclerView? = null
        // hidden tabs keep their pages (tabs 1 and 2 share ids): look in the shown one
        val page = { (this as? MainActivity)?.supportFragmentManager?.fragments?.first { !it.isHidden }?.requireView() ?: window.decorView }
        // The page is looked up again on every poll, so a fragment that only becomes visible
        // during the wait is still found.
        settle { list = page().findViewById(id); (list?.childCount ?: 0) > 0 }
        return list!!
    }

    /**
     * Robolectric records the activity the main screen starts without launching it, so the test
     * checks the target class and then builds that activity from the same intent, which keeps
     * extras such as TYPE.
     */
    private fun <T : Activity> open(tab: Int, position: Int, screen: Class<T>): T {
        val main = startApp(tab)
        main.list(R.id.word_type_list).getChildAt(position).tap()
        // Taking the recorded intent also removes it, so a later open sees only its own tap.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().also { this.screen = it }.get()
    }

    private fun assertPlays(url: String, via: HttpProxyCacheServer) {
        // Only the newest player is checked; it must be started, not just prepared.
        assertTrue(player.isReallyPlaying)
        // the proxy gives the source URL until its download is cached, then the local file
        assertTrue(player.dataSource in setOf(DataSource.toDataSource(url), DataSource.toDataSource(via.getProxyUrl(url))))
    }

    /**
     * A slow clip: the tap returns at once and the clip plays once loaded (a second tap meanwhile does no harm);
     * an unreachable one: an error is shown. Then the screen closes and its player is released.
     */
    private fun RecyclerView.loadsClipsAndReleasesThePlayer(slow: Int, url: String, via: HttpProxyCacheServer, failing: Int) {
        // From here on, each load takes 3000 ms of looper time to prepare.
        preparation = 3_000
        // Toasts are counted from here, so that only toasts raised by these taps are compared.
        val toasts = ShadowToast.shownToastCount()
        val tapped = SystemClock.uptimeMillis()
        getChildAt(slow).performClick()
        // A tap that waited for the 3000 ms preparation would take longer than this to return.
        assertTrue(SystemClock.uptimeMillis() - tapped < preparation)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // At 100 ms the clip is still preparing, so nothing plays yet.
        assertFalse(player.isReallyPlaying)
        getChildAt(slow).tap()
        // 100 ms, plus 100 ms from the second tap, plus 3000 ms puts the clock 3200 ms past the
        // first tap, which is past the 3000 ms preparation of either load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertPlays(url, via)
        // An unchanged count shows the second tap raised no error.
        assertEquals(toasts, ShadowToast.shownToastCount())
        unreachable = true
        getChildAt(failing).tap()
        assertEquals("播放错误：unreachable", ShadowToast.getTextOfLatestToast())
        // Reset at once, so the next screen's loads succeed.
        unreachable = false
        screen.destroy()
        // END is the state the player is in after release(), so the screen released its newest
        // player when it was destroyed.
        assertEquals(ShadowMediaPlayer.State.END, player.state)
    }

    /** A tap, then the next frames (a redrawn list has no positions until it is laid out again). */
    private fun View.tap() {
        performClick()
        // 100 ms of looper time lets the click's posted work and the next layout pass run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Returns null for a view that is not VISIBLE, so a test can check that a field is hidden and
     * its text in one list.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).let { if (it.isVisible) it.text.toString() else null }

    /**
     * The resource id the view's drawable was created from, as recorded by Robolectric.
     */
    private fun ImageView.icon() = shadowOf(drawable).createdFromResId

    /**
     * Checks the four tab labels, then taps each tab button and waits until exactly one page is
     * shown and it is that tab's fragment, with more than two items in its list.
     */
    @Test
    fun launcherShowsFourTabsAndEachButtonItsPage() {
        val main = startApp()
        val tabs = listOf(
            Triple(R.id.tab_words, Page25Tab1Fragment::class.java, R.id.word_type_list),
            Triple(R.id.tab_pinyin, Page25Tab2Fragment::class.java, R.id.word_type_list),
            Triple(R.id.tab_animals, Page25Tab3Fragment::class.java, R.id.list_view),
            Triple(R.id.tab_english, Page25Tab4Fragment::class.java, R.id.eng_list))
        assertEquals(listOf("识字", "拼音", "动物", "英语"), tabs.map { main.text(it.first) })
        for ((button, page, list) in tabs) {
            main.findViewById<View>(button).tap()
            // single throws at once if more or fewer than one page is shown, and the throw ends
            // the wait.
            settle { page.isInstance(main.supportFragmentManager.fragments.single { !it.isHidden }) }
            assertTrue(main.list(list).adapter!!.itemCount > 2)
        }
    }

    /**
     * Checks that the words tab lists three types, that row 1 shows the fruit icon, and that
     * opening row 1 passes TYPE "fruit".
     */
    @Test
    fun wordsTabShowsTypeIconsAndOpensWordActivity() {
        val list = startApp().list(R.id.word_type_list)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(R.mipmap.p25_word_fruit, list.getChildAt(1).findViewById<ImageView>(R.id.p5t1_item_img).icon())
        assertEquals("fruit", open(R.id.tab_words, 1, WordActivity::class.java).intent.getStringExtra("TYPE"))
    }

    @Test
    fun wordActivityShowsPlaysAndSelectsWords() {
        // Row 0 opens a word screen that shows its first word and plays that word's clip without a
        // tap; tapping row 2 switches to 鱼, and back finishes the screen.
        val word = open(R.id.tab_words, 0, WordActivity::class.java)
        val list = word.list(R.id.tab_word_list)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(listOf("māo", "[kæt]", "猫", "cat"), listOf(R.id.tab1_pinyin, R.id.tab1_duyin, R.id.tab1_word, R.id.tab1_eng).map { word.text(it) })
        assertPlays("$HOST/audio/word/mao.wav", proxy)
        // The picture is loaded off the main thread, so the test waits for a drawable to appear.
        settle { word.findViewById<ImageView>(R.id.tab1_img).drawable != null }
        list.getChildAt(2).tap()
        assertEquals("鱼", word.text(R.id.tab1_word))
        assertPlays("$HOST/audio/word/yu.wav", proxy)
        word.findViewById<View>(R.id.tab1_back).tap()
        assertTrue(word.isFinishing)
    }

    @Test
    fun pinyinTabOpensPinyinActivity() {
        val list = startApp(R.id.tab_pinyin).list(R.id.word_type_list)
        assertEquals(R.mipmap.p25_py_yunmu, list.getChildAt(1).findViewById<ImageView>(R.id.p5t2_item_img).icon())
        assertEquals("yunmu", open(R.id.tab_pinyin, 1, PinyinActivity::class.java).intent.getStringExtra("TYPE"))
    }

    @Test
    fun pinyinActivityPlaysPausesAndWrapsAround() {
        // Row 1 opens a screen that auto-plays "a". The test checks that pause and play toggle the
        // icon, that resuming does not load the clip again, that last and next wrap around the
        // list, and that tapping a reading or a list cell plays that clip.
        val py = open(R.id.tab_pinyin, 1, PinyinActivity::class.java)
        val list = py.list(R.id.tab2_pinyin_list)
        val dufa = py.list(R.id.tab2_dufa)
        val play = py.findViewById<ImageView>(R.id.tab2_play)
        assertEquals(6, (list.layoutManager as GridLayoutManager).spanCount)
        assertEquals(4, dufa.adapter!!.itemCount)
        settle { py.findViewById<ImageView>(R.id.tan2_pinyin).drawable != null }
        assertPlays("$HOST/audio/pinyin/a.wav", pinyinProxy)
        assertEquals(R.drawable.ic_baseline_pause_24, play.icon())
        play.tap()
        assertFalse(player.isReallyPlaying)
        assertEquals(R.drawable.ic_baseline_play_arrow_24, play.icon())
        // Loads counted before resuming; the same count after play shows the paused clip was
        // resumed rather than loaded again.
        val loaded = loads.size
        play.tap()
        assertPlays("$HOST/audio/pinyin/a.wav", pinyinProxy)
        assertEquals(loaded, loads.size)
        // Last from the first item plays "e" and next from "e" plays "a", so the list wraps in
        // both directions.
        for ((button, name) in listOf(R.id.tab2_last to "e", R.id.tab2_next to "a", R.id.tab2_next to "o")) {
            py.findViewById<View>(button).tap()
            assertPlays("$HOST/audio/pinyin/$name.wav", pinyinProxy)
        }
        dufa.getChildAt(1).tap()
        // The readings list follows the current item, here "o", so its row 1 plays o2.
        assertPlays("$HOST/audio/pinyin/o2.wav", pinyinProxy)
        list.getChildAt(2).tap()
        assertPlays("$HOST/audio/pinyin/e.wav", pinyinProxy)
    }

    @Test
    fun animalsTabPlaysSoundsAndReusesTheLoadedList() {
        // The animal tab lists 18 rows in 3 columns; a row plays its sound from an app resource
        // rather than from a URL.
        val main = startApp(R.id.tab_animals)
        val list = main.list(R.id.list_view)
        assertEquals(18, list.adapter!!.itemCount)
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)
        val row = list.getChildAt(3)
        assertEquals("孔雀", row.findViewById<TextView>(R.id.title).text)
        assertEquals(R.mipmap.kongque, row.findViewById<ImageView>(R.id.image).icon())
        row.tap()
        assertEquals(R.raw.kongque, player.sourceResId)
        assertTrue(player.isReallyPlaying)
        // the list is kept from the first opening: read again, a new page's list would hold 36 rows
        assertEquals(18, startApp(R.id.tab_animals).list(R.id.list_view).adapter!!.itemCount)
    }

    @Test
    fun englishTabPlaysAndResumesTheSameSong() {
        // Tapping the row already loaded resumes its song without a new load, while another row
        // costs exactly one new load.
        val main = startApp(R.id.tab_english)
        val list = main.list(R.id.eng_list)
        assertEquals(4, list.adapter!!.itemCount)
        list.getChildAt(0).tap()
        assertPlays("$HOST/audio/eng/twinkle.wav", proxy)
        val loaded = loads.size
        // Paused on the player itself rather than through the UI, so the next tap on row 0 has to
        // resume the song.
        players.last().pause()
        list.getChildAt(0).tap()
        assertPlays("$HOST/audio/eng/twinkle.wav", proxy)
        assertEquals(loaded, loads.size)
        list.getChildAt(1).tap()
        assertPlays("$HOST/audio/eng/abc.wav", proxy)
        assertEquals(loaded + 1, loads.size)
        // the tab keeps its page and player: after coming back, another song stops the first
        main.findViewById<View>(R.id.tab_animals).tap()
        main.findViewById<View>(R.id.tab_english).tap()
        // Coming back to the tab must show the same RecyclerView instance, not a rebuilt page.
        assertSame(list, main.list(R.id.eng_list))
        list.getChildAt(2).tap()
        assertPlays("$HOST/audio/eng/bingo.wav", proxy)
        // Counted over every player created in this test, so a second player still playing would
        // fail the check.
        assertEquals(1, players.count { shadowOf(it).isReallyPlaying })
        // The repository returns the same cached object until clearCache, and after that a new
        // list with equal contents.
        runBlocking {
            val first = DataRepository.getDataList()
            assertSame(first, DataRepository.getDataList())
            DataRepository.clearCache()
            val again = DataRepository.getDataList()
            assertNotSame(first, again)
            assertEquals(first, again)
        }
    }

    @Test
    fun wordPinyinAndEnglishScreensLoadClipsWithoutHoldingTheTapAndReleaseTheirPlayers() {
        // The arguments give the slow row, its clip URL, the proxy that serves it and the failing
        // row for each screen.
        open(R.id.tab_words, 0, WordActivity::class.java).list(R.id.tab_word_list)
            .loadsClipsAndReleasesThePlayer(2, "$HOST/audio/word/yu.wav", proxy, 1)
        open(R.id.tab_pinyin, 1, PinyinActivity::class.java).list(R.id.tab2_pinyin_list)
            .loadsClipsAndReleasesThePlayer(2, "$HOST/audio/pinyin/e.wav", pinyinProxy, 1)
        startApp(R.id.tab_english).list(R.id.eng_list).loadsClipsAndReleasesThePlayer(1, "$HOST/audio/eng/abc.wav", proxy, 2)
    }

    @Test
    fun contextProviderGivesTheAppContextToTheProxy() {
        // The provider set up in setUp must have stored the Robolectric application.
        assertSame(RuntimeEnvironment.getApplication(), ContextProvider.appContext)
        val url = "$HOST/audio/eng/bingo.wav"
        var local = proxy.getProxyUrl(url)
        // Polls until the proxy answers with something other than the source URL, that is, until
        // its download is cached.
        settle { local = proxy.getProxyUrl(url); local != url }
        // The cached file must match, byte for byte, the file the stub server serves for this
        // path.
        assertArrayEquals(File("stubs/server/content.example/audio/eng/bingo.wav").readBytes(), File(local).readBytes())
    }

    @Test
    fun blankFieldsHideTheirViewsNoReadingsHideTheListAndBadTypesClose() {
        // Word type 2, row 2, has no reading and no English, so those views are hidden, while row
        // 0 shows both.
        val word = open(R.id.tab_words, 2, WordActivity::class.java)
        val list = word.list(R.id.tab_word_list)
        list.getChildAt(2).tap()
        assertEquals(listOf("sān", null, "三", null), listOf(R.id.tab1_pinyin, R.id.tab1_duyin, R.id.tab1_word, R.id.tab1_eng).map { word.text(it) })
        list.getChildAt(0).tap()
        assertEquals(listOf("[wʌn]", "one"), listOf(R.id.tab1_duyin, R.id.tab1_eng).map { word.text(it) })
        val py = open(R.id.tab_pinyin, 0, PinyinActivity::class.java)
        py.list(R.id.tab2_pinyin_list)
        // The first pinyin type has no readings, so its readings list is hidden.
        assertFalse(py.findViewById<View>(R.id.tab2_dufa).isVisible)
        val app = RuntimeEnvironment.getApplication()
        for (screen in listOf(WordActivity::class.java, PinyinActivity::class.java)) {
            // A screen opened with no TYPE extra is already finishing right after setup.
            assertTrue(Robolectric.buildActivity(screen, Intent(app, screen)).setup().get().isFinishing)
            val unknown = Robolectric.buildActivity(screen, Intent(app, screen).putExtra("TYPE", "planets")).setup().get()
            // An unknown TYPE may close the screen only after its data has loaded, so the test
            // waits for it.
            settle { unknown.isFinishing }
        }
    }
}
