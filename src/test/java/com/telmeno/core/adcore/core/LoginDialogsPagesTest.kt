/*
 * Checks AdCoreManager's entry points for logins, dialogs and pages. The callback given to
 * setWxLoginCallback receives the user from the device sign-in that initLite performs. loginWx
 * answers with a null user, and the two Ali logins differ only in the silent flag they log. The
 * dialogs are checked through the messages logged under SupportService and the latest
 * AlertDialog's text, and the pages through the Intents Robolectric records.
 */
package com.telmeno.core.adcore.core

import android.app.Activity
import android.content.Intent
import com.telmeno.core.adcore.web.SceneWebFragment
import com.telmeno.core.base.beans.GeneralWinningDialogBean
import com.telmeno.core.base.beans.ali.IAliCallback
import com.telmeno.core.base.beans.sign.SignInDialogBean
import com.telmeno.core.base.common.ad.SceneAdPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class LoginDialogsPagesTest {
    @Test
    fun loginsReachTheSignInServices() {
        resetSdk()
        val logins = CopyOnWriteArrayList<String?>()
        AdCoreManager.setWxLoginCallback { logins += it?.userId }
        AdCoreManager.initLite(app, CoreConfig().apply { isDebug = true }) // signs in at once (by device)
        // The callback must already hold the device login's user right after initLite returns.
        assertEquals("local-user", logins.first())
        val wx = mutableListOf<String?>()
        AdCoreManager.loginWx(app) { wx += it?.userId }
        // loginWx answers synchronously with a null user.
        assertEquals(listOf<String?>(null), wx)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdCoreManager.loginAliAuthorize(activity, false, object : IAliCallback {})
        AdCoreManager.loginAliSilently(activity, object : IAliCallback {})
        // Both Ali logins go through callAliLoginAuthorize; loginAliSilently is the variant that
        // passes silent=true.
        assertEquals(listOf("callAliLoginAuthorize silent=false", "callAliLoginAuthorize silent=true"), logs("AliSdkService"))
    }

    @Test
    fun dialogsAndPages() {
        restartApp("dev-9")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdCoreManager.showWinningDialog(GeneralWinningDialogBean(), SceneAdPath())
        AdCoreManager.showWinningDialogText("100", SceneAdPath())
        AdCoreManager.showWinningDialog2(GeneralWinningDialogBean(), SceneAdPath())
        AdCoreManager.showSignInDialog2(SignInDialogBean(), SceneAdPath())
        // Each dialog call logs once, in call order; showSignInDialog2 logs as showSignInDialog.
        assertEquals(listOf("showGeneralWinningDialog", "showGeneralWinningDialog 100", "showGeneralWinningDialog2", "showSignInDialog"),
            logs("SupportService"))

        AdCoreManager.showAdInfoDialog(activity)
        val info = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
        // The info text includes the SDK version name and the device id that restartApp set.
        assertTrue(info, info.contains("SDK 1.0.0") && info.contains("deviceId dev-9"))

        // the share page's description has only hidden keys (""), so its url is overwritten: nothing to open
        AdCoreManager.showAppShareDialog(activity)
        assertNull(shadowOf(activity).nextStartedActivity)
        // The page description is logged whenever there is no page to open.
        assertTrue(logs("AdCore").contains("no page to open: {\"\":{\"\":true}}"))
        AdCoreManager.openUrl(app, "http://content.example/song.mp3")
        // openUrl starts its Intent from the context it is given, so the Intent is recorded on the
        // application, not on the activity.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("http://content.example/song.mp3", opened.dataString)

        val page = AdCoreManager.getSceneWebFragment() as SceneWebFragment
        // The fragment is handed its page address through the "url" argument of its arguments
        // bundle.
        assertEquals("http://metrics-staging.example/", page.requireArguments().getString("url"))
    }
}
