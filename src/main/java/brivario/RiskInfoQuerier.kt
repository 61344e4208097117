/*
 * Loads the user's risk info (reward-video limit, black and white flags) from the indicator
 * service and caches it in BrivaRio_SP. refreshUserRiskInfo first resets the day's local
 * reward-video counter if the last query was not today. It then posts the request and stamps the
 * query time. When force is true, a successful response chains queryRewardIndicator. That call
 * fetches the server's play count and raises the local daily counter to whichever count is larger.
 * Both calls answer through Volley listeners, so every cache write after the request happens
 * asynchronously.
 */
package brivario

import android.content.Context
import com.android.volley.Request
import com.blankj.utilcode.util.TimeUtils
import com.telmeno.core.adcore.core.AdCoreManager
import com.telmeno.core.base.net.BaseNetClient
import com.telmeno.core.base.net.HeaderHelper
import com.telmeno.core.base.net.NetRequest
import com.telmeno.core.base.net.UrlHelper
import com.telmeno.core.base.services.IModuleSceneAdService
import com.telmeno.core.base.services.ServiceManager
import com.telmeno.core.ext.SceneAdSdkExt
import org.json.JSONArray
import org.json.JSONObject

class RiskInfoQuerier(private val context: Context) : BaseNetClient(context) {

    fun refreshUserRiskInfo(force: Boolean) {
        val sp = unnamed.SharePreferenceUtils(context, "BrivaRio_SP")
        // 刷新日期标签
        val lastQueryTime = sp.getLong("ext_last_query_time")
        // A stored time of 0 or less counts as never queried. Either way the counter under the
        // current date key is set to 0 before the new day's requests.
        if (lastQueryTime <= 0L || !TimeUtils.isToday(lastQueryTime)) {
            sp.putInt(SceneAdSdkExt.getDateTimeKey(), 0)
        }
        // 获取用户风险等级和限制策略
        val params = JSONObject()
        val netMode = ServiceManager.getService(IModuleSceneAdService::class.java).netMode
        // A netMode of 1 picks the https host; any other value picks the http host.
        val baseUrl = if (netMode == 1) {
            "https://metrics.example/"
        } else {
            "http://metrics-staging.example/"
        }
        val url = UrlHelper.buildUrl(baseUrl, "publish_indicator_service", "/api/risk/queryUserRiskInfo")
        val request = NetRequest.builder(AdCoreManager.getApplication())
            .url(url)
            .params(params)
            .listener { response ->
                unnamed.Logger.log("BrivaRio", "获取风险等级和限制策略 = $response")
                // The raw response is cached only when it is non-null, but the three derived keys
                // below are always written.
                if (response != null) {
                    sp.putString("ext_user_risk_info", response.toString())
                }
                // A null response or a missing field gives a limit of -1 and false for both flags.
                val limitCount = response?.optInt("rewardVideoLimitCount", -1) ?: -1
                val black = response?.optBoolean("isBlack", false) ?: false
                val white = response?.optBoolean("isWhite", false) ?: false
                sp.putInt("ext_reward_video_limit_count", limitCount)
                sp.putBoolean("ext_black", black)
                sp.putBoolean("ext_white", white)
                // The indicator query starts only after this response arrives, so it receives the
                // fresh limit and flags.
                if (force) {
                    queryRewardIndicator(limitCount, black, white)
                }
            }
            .errorListener { error -> unnamed.Logger.log("BrivaRio", "获取风险等级和限制策略失败 msg = " + error.localizedMessage) }
            .method(Request.Method.POST)
            .build()
        request.send()
        // Stamped right after sending, before any reply, so a failed request still counts as
        // today's query.
        sp.putLong("ext_last_query_time", System.currentTimeMillis())
    }

    private fun queryRewardIndicator(limitCount: Int, black: Boolean, white: Boolean) {
        val sp = unnamed.SharePreferenceUtils(context, "BrivaRio_SP")
        // 查询当前用户激励广告播放次数
        val params = JSONObject()
        // Asks for a single indicator code, so only the first element of the response is read
        // below.
        val jsonArray = JSONArray(arrayOf("32002"))
        params.put("indicatorCodeList", jsonArray)
        val url = UrlHelper.buildUrl(getBaseUrl(), "publish_indicator_service", "/api/indicator/queryIndicator")
        // This local shadows the constructor's context, so headers and the request use the
        // application context, while sp still uses the constructor's context.
        val context: Context = AdCoreManager.getApplication()
        val headerInfo = HeaderHelper.getHeader(context)
        val request = IndicatorRequest.Builder(context, headerInfo)
            .url(url)
            .params(params)
            .listener { response ->
                unnamed.Logger.log("BrivaRio", "获取指标 = $response")
                if (response != null && response.length() != 0) {
                    val firstIndicator = response.get(0) as JSONObject
                    val serverCount = firstIndicator.optInt("indicatorValue", -1)
                    val localCount = sp.getInt(SceneAdSdkExt.getDateTimeKey())
                    // Example: with the server at 3 and local at 5, count is 5 and nothing is
                    // written; with the server at 7 and local at 5, 7 is stored. The local counter
                    // never goes down here.
                    val count = Math.max(serverCount, localCount)
                    if (localCount != count) {
                        sp.putInt(SceneAdSdkExt.getDateTimeKey(), count)
                    }
                    unnamed.Logger.log("BrivaRio", "localRewardVideoCount = $localCount")
                    unnamed.Logger.log("BrivaRio", "serverRewardVideoCount = $serverCount")
                    unnamed.Logger.log("BrivaRio", "currentRewardVideoCount = $count")
                    unnamed.Logger.log("BrivaRio", "rewardVideoLimitCount = $limitCount")
                    unnamed.Logger.log("BrivaRio", "isBlack = $black")
                    unnamed.Logger.log("BrivaRio", "isWhite = $white")
                }
            }
            .errorListener { error -> unnamed.Logger.log("BrivaRio", "获取指标失败 msg = " + error.localizedMessage) }
            .method(Request.Method.POST)
            .build()
        request.send()
    }

    private fun getBaseUrl(): String {
        val netMode = ServiceManager.getService(IModuleSceneAdService::class.java).netMode
        return if (netMode == 1) {
            "https://metrics.example/"
        } else {
            "http://metrics-staging.example/"
        }
    }

    override fun getCustomBaseUrl(): String? {
        return null
    }

}
