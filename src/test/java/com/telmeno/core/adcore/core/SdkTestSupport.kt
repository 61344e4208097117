package com.telmeno.core.adcore.core

import android.app.Application
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import unnamed.Logger

/** The SDK keeps its state in statics, which live on between tests of one Robolectric sandbox: start from a fresh process. */
fun resetSdk() {
    mapOf("initialized" to false, "delayedInit" to false, "config" to null, "application" to null, "pendingPayload" to null,
        "adListeners" to null, "tokenInfo" to null, "channel" to null, "cachedProcessName" to null, "wxLoginCallback" to null,
        "deviceIds" to MdidInfo()).forEach { (name, value) ->
        AdCoreManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
    }
}

val app: Application get() = RuntimeEnvironment.getApplication()

/** A fresh process started by the app's own Application, with the SDK's debug log on and the device's id set. */
fun restartApp(androidId: String = "a1b2c3d4") {
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, androidId)
    resetSdk()
    app.onCreate()
    Logger.setDebug(true)
    ShadowLog.clear()
}

fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }
