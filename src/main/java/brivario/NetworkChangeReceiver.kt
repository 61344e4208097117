/*
 * Watches connectivity broadcasts and, when a network is up, at most once per 30 seconds, looks up
 * the device IP address asynchronously. The companion handler compares that address with the one
 * cached in BrivaRio_SP. On a first or changed address it stores the new value and asks the lazily
 * built SceneInfoUploader for a change-only upload flagged with "00000". The throttle timestamp
 * lives in the receiver instance, so each registered instance keeps its own 30-second window.
 */
package brivario

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class NetworkChangeReceiver(private val context: Context) : BroadcastReceiver() {

    private val uploader: SceneInfoUploader by lazy {
        SceneInfoUploader(context)
    }

    private var connectivityManager: ConnectivityManager

    /**
     * Starts at construction time, so a broadcast arriving within 30 seconds of creating the
     * receiver is also skipped.
     */
    private var lastCheckTime = System.currentTimeMillis()
    /**
     * The interval is in milliseconds, so 30 * 1000 means 30 seconds.
     */
    private val minInterval = 30 * 1000

    init {
        connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun onReceive(ctx: Context?, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, ctx, intent)
        // Every other broadcast action is ignored, and so is a null action.
        if (intent.action != null && intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null && networkInfo.isAvailable) {
                val now = System.currentTimeMillis()
                // Example: with the last check at 100000 ms, a broadcast at 120000 ms gives 20000
                // < 30000 and returns; one at 131000 ms goes on.
                if (now - lastCheckTime < minInterval) {
                    return
                }
                NetworkUtils.getIPAddressAsync(true) { ipAddress ->
                    handleIpAddress(ctx, this, ipAddress)
                }
                // Written as soon as the lookup is started, not when it finishes, so a slow or
                // failed lookup still uses up the window.
                lastCheckTime = now
            } else {
                unnamed.Logger.log("BrivaRio", "network is not available")
            }
        }
    }

    companion object {

        private fun handleIpAddress(ctx: Context?, receiver: NetworkChangeReceiver, ipAddress: String?) {
            unnamed.Logger.log("BrivaRio", "ipAddress = $ipAddress")
            val sp = unnamed.SharePreferenceUtils(ctx, "BrivaRio_SP")
            val oldIpAddress = sp.getString("ext_ip_address")
            if (TextUtils.isEmpty(oldIpAddress) || !TextUtils.isEmpty(ipAddress) && oldIpAddress != ipAddress) {
                unnamed.Logger.log("BrivaRio", "告知服务器IP发生变化 ipAddress = $ipAddress")
                sp.putString("ext_ip_address", ipAddress)
                // upload=false makes the uploader send only flags that changed since its cache,
                // plus "00000" because has00000 is true.
                receiver.uploader.uploadSceneInfo(false, null, true, null, false, false, null, null)
            }
        }
    }
}
