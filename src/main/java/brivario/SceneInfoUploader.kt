/*
 * Collects device-environment checks (root, accessibility, USB debugging, SIM, Xposed, Wi-Fi,
 * emulator, VPN, USB charging, operator) into one JSON object of numeric keys. It then posts that
 * object to the indicator collect service. Most checks compare the current result with a boolean
 * cached in BrivaRio_SP and write the cache whenever the key is included. That makes the uploader
 * depend on shared preference state between calls. The host is chosen from the module service's
 * netMode, and the caller's listeners receive the server reply.
 */
package brivario

import android.content.Context
import android.text.TextUtils
import com.android.volley.Request
import com.android.volley.Response
import com.blankj.utilcode.util.NetworkUtils
import com.telmeno.core.adcore.core.AdCoreManager
import com.telmeno.core.base.net.BaseNetClient
import com.telmeno.core.base.net.NetRequest
import com.telmeno.core.base.net.UrlHelper
import com.telmeno.core.base.services.IModuleSceneAdService
import com.telmeno.core.ext.WCUtils
import org.json.JSONObject

class SceneInfoUploader(private val context: Context) : BaseNetClient(context) {

    /**
     * Builds one JSON payload of numbered "1"/"0" flags and posts it. When upload is true every
     * check is sent. Otherwise a flag is sent only when it differs from the copy cached in
     * BrivaRio_SP, and that cache is updated as the key is put.
     */
    fun uploadSceneInfo(
        upload: Boolean,
        shumengJson: String?,
        has00000: Boolean,
        simuVpnConnect: Boolean?,
        has11023: Boolean,
        has11024: Boolean,
        listener: Response.Listener<JSONObject>?,
        errorListener: Response.ErrorListener?
    ) {
        val uploadData = JSONObject()
        val sp = unnamed.SharePreferenceUtils(context, "BrivaRio_SP")
        try {
            // Added as "1" whenever the caller sets it; it has no cache entry.
            if (has00000) {
                uploadData.put("00000", "1")
            }
            // 数盟场景信息 上报
            val lastShuMengInfoJson = sp.getString("ext_shumeng_json")
            // A null or empty shumengJson is never sent and never replaces the cached copy.
            if (!TextUtils.isEmpty(shumengJson) && (upload || TextUtils.isEmpty(lastShuMengInfoJson) || lastShuMengInfoJson != shumengJson)) {
                uploadData.put("11001", shumengJson)
                sp.putString("ext_shumeng_json", shumengJson)
            }
            // Null leaves out 11002; the value is not cached, so it is sent whenever the caller
            // supplies it.
            if (simuVpnConnect != null) {
                uploadData.put("11002", if (simuVpnConnect) "1" else "0")
            }
            // root检测 上报
            val oldIsRoot = sp.getBoolean("ext_is_root")
            val isRoot = WCUtils.isRoot()
            // Example: cached false and isRoot true gives "11003":"1" and caches true. The next
            // call without upload leaves 11003 out until the value changes again.
            if (upload || oldIsRoot != isRoot) {
                uploadData.put("11003", if (isRoot) "1" else "0")
                sp.putBoolean("ext_is_root", isRoot)
            }
            // 无障碍服务 上报
            val oldIsAccessibilityEnabled = sp.getBoolean("ext_is_accessibility_enabled")
            val isAccessibilityEnabled = WCUtils.isAccessibilityEnabled(context)
            if (upload || oldIsAccessibilityEnabled != isAccessibilityEnabled) {
                uploadData.put("11004", if (isAccessibilityEnabled) "1" else "0")
                sp.putBoolean("ext_is_accessibility_enabled", isAccessibilityEnabled)
            }
            // 开发者设置 上报
            val oldIsUSBDebugSetting = sp.getBoolean("ext_is_usb_debug_setting")
            val isUSBDebugSetting = WCUtils.isUSBDebugSetting(context)
            if (upload || oldIsUSBDebugSetting != isUSBDebugSetting) {
                uploadData.put("11005", if (isUSBDebugSetting) "1" else "0")
                sp.putBoolean("ext_is_usb_debug_setting", isUSBDebugSetting)
            }
            // 是否插入SIM卡 上报
            val oldIsSimCardReady = sp.getBoolean("ext_is_sim_card_ready")
            val isSimCardReady = WCUtils.isSimCardReady()
            if (upload || oldIsSimCardReady != isSimCardReady) {
                uploadData.put("11006", if (isSimCardReady) "1" else "0")
                sp.putBoolean("ext_is_sim_card_ready", isSimCardReady)
            }
            // 是否存在Xposed框架 上报
            val oldIsXposedExist = sp.getBoolean("ext_is_xposed_exist")
            val isXposedExist = WCUtils.isXposedExist()
            if (upload || oldIsXposedExist != isXposedExist) {
                uploadData.put("11007", if (isXposedExist) "1" else "0")
                sp.putBoolean("ext_is_xposed_exist", isXposedExist)
            }
            // 是否是WIFI上网 上报
            val oldIsWifi = sp.getBoolean("ext_is_wifi")
            val isWifi = NetworkUtils.isWifiConnected()
            if (upload || oldIsWifi != isWifi) {
                uploadData.put("11008", if (isWifi) "1" else "0")
                sp.putBoolean("ext_is_wifi", isWifi)
            }
            // 是否是模拟器环境 上报
            val oldIsPhoneEmulator = sp.getBoolean("ext_is_phone_emulator")
            val isPhoneEmulator = WCUtils.isPhoneEmulator(context)
            if (upload || oldIsPhoneEmulator != isPhoneEmulator) {
                uploadData.put("11019", if (isPhoneEmulator) "1" else "0")
                sp.putBoolean("ext_is_phone_emulator", isPhoneEmulator)
            }
            // VPN状态检测
            val oldIsVpnConnected = sp.getBoolean("ext_is_vpn_connected")
            val isVpnConnected = WCUtils.isVpnConnected(context)
            if (upload || oldIsVpnConnected != isVpnConnected) {
                uploadData.put("11020", if (isVpnConnected) "1" else "0")
                sp.putBoolean("ext_is_vpn_connected", isVpnConnected)
            }
            // Sent only on request; it has no cached copy.
            if (has11023) {
                uploadData.put("11023", "1")
            }
            // USB充电设备检测 上报
            if (has11024 || upload) {
                uploadData.put("11024", if (WCUtils.isUSBCharged(context)) "1" else "0")
            }
            // 上报运营商信息
            if (upload) {
                uploadData.put("11010", NetworkUtils.getNetworkOperatorName())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        unnamed.Logger.log("BrivaRio", "接口传参：$uploadData")
        val netMode = com.telmeno.core.base.services.ServiceManager.getService(
            IModuleSceneAdService::class.java
        ).netMode
        val baseUrl = if (netMode == 1) {
            "https://metrics.example/"
        } else {
            "http://metrics-staging.example/"
        }
        val url = UrlHelper.buildUrl(
            baseUrl,
            "publish_indicator_collect_service",
            "/api/indicator/collect/uploadIndicator"
        )
        val request = NetRequest.builder(AdCoreManager.getApplication())
            .url(url)
            .params(uploadData)
            .listener(listener)
            .errorListener(errorListener)
            .method(Request.Method.POST)
            .build()
        // Posted even when no key was added, for example with upload false, no changes and no
        // caller flags.
        request.send()
    }

    override fun getCustomBaseUrl(): String? {
        return null
    }

}
