/*
 * Device checks that each return a Boolean. They read build properties, files, secure and global
 * settings, telephony, connectivity or the sticky battery broadcast. They keep no state and share
 * only the private telephony helper. isSimCardReady uses the app from Utils.getApp, while the
 * other checks take a Context or need none.
 */
package com.telmeno.core.ext

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.Utils
import java.io.File

/** Checks of the device that the risk module reports (SceneInfoUploader's flags). */
object WCUtils {
    /**
     * True for a build tagged test-keys or when any of the listed su files exists. A null
     * Build.TAGS counts as not tagged.
     */
    fun isRoot(): Boolean = Build.TAGS?.contains("test-keys") == true ||
        listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su").any { File(it).exists() }

    fun isAccessibilityEnabled(context: Context): Boolean =
        Settings.Secure.getInt(context.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 0) == 1

    fun isUSBDebugSetting(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1

    /**
     * Any SIM state other than ready, such as absent or locked, gives false.
     */
    fun isSimCardReady(): Boolean = telephony(Utils.getApp()).simState == TelephonyManager.SIM_STATE_READY

    /**
     * Looks the class up through the system class loader. Any failure to load gives false, not
     * only ClassNotFoundException.
     */
    fun isXposedExist(): Boolean =
        runCatching { ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedBridge") }.isSuccess

    /**
     * One sign is enough: a generic fingerprint, an emulator hardware name, an emulator model
     * string, or a network operator named Android.
     */
    fun isPhoneEmulator(context: Context): Boolean = Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE in setOf("goldfish", "ranchu") ||
        Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") || telephony(context).networkOperatorName == "Android"

    fun isVpnConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network or a null capabilities object gives false instead of throwing.
        return cm.getNetworkCapabilities(cm.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
    }

    /**
     * Registering a null receiver only returns the sticky battery intent. With no such intent,
     * null does not equal USB, so the result is false. AC and wireless charging also give false.
     */
    fun isUSBCharged(context: Context): Boolean = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        ?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) == BatteryManager.BATTERY_PLUGGED_USB

    private fun telephony(context: Context) = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
}
