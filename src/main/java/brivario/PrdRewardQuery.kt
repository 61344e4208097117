/*
 * Fetches the reward-video ad position list for a product from the assist service and caches it in
 * BrivaRio_SP. Callers use queryPrdAndTypeListAsync, which runs the blocking HttpURLConnection
 * request on unnamed.AsyncExecutor. The response body is decrypted with EncodeUtils and parsed as
 * JSON. Only a non-empty "data" array is written, so a failure or an empty answer keeps the
 * previous cached list.
 */
package brivario

import com.telmeno.core.adcore.core.AdCoreManager
import com.telmeno.core.base.net.UrlHelper
import com.telmeno.core.encode.EncodeUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

object PrdRewardQuery {
    private fun queryPrdAndTypeList(prdid: String, isVideo: Boolean) {
        // The position type is always "6". The product type is "1" for video and "2" otherwise.
        val positionType = "6"
        val prdtype = if (isVideo) "1" else "2"
        var openConnection: HttpURLConnection? = null
        try {
            val url = UrlHelper.buildUrl(
                UrlHelper.getDefaultHost(),
                "commerce_adp_assist_service",
                "/extra/riskQueryPrdAndTypeList?prdId=$prdid&positionType=$positionType&prdType=$prdtype"
            )
            val realUrl = URL(url)
            openConnection = realUrl.openConnection() as HttpURLConnection
            openConnection.requestMethod = "GET"
            openConnection.setRequestProperty("Content-Type", "application/json")
            // The connect timeout is 5 s and the read timeout 10 s. A timeout throws, and the
            // catch below logs it.
            openConnection.connectTimeout = 5000
            openConnection.readTimeout = 10000
            openConnection.connect()
            val responseCode = openConnection.responseCode
            // A non-200 response is logged and returns before any cache write; finally still
            // disconnects.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                unnamed.Logger.log("BrivaRio", "request url:\n$realUrl code:${openConnection.responseCode}")
                return
            }
            val stringBuilder = StringBuilder()
            BufferedReader(InputStreamReader(openConnection.getInputStream())).use {
                while (true) {
                    val line = it.readLine() ?: break
                    stringBuilder.append(line)
                }
            }
            // readLine drops line breaks, so the body reaches EncodeUtils.decrypt as one joined
            // string. Its result must parse as a JSON object.
            val decryptResponse = EncodeUtils.decrypt(stringBuilder.toString())
            unnamed.Logger.log("BrivaRio", "request url:\n$realUrl response:$decryptResponse")
            val responseData = JSONObject(decryptResponse)
            val data = responseData.optJSONArray("data")
            // A missing or empty array leaves ext_reward_video_ad_position_array unchanged.
            if (data != null && data.length() > 0) {
                unnamed.Logger.log("BrivaRio", "产品ID：$prdid 后台配置的激励视频广告位ID列表：$data")
                unnamed.SharePreferenceUtils(AdCoreManager.getApplication(), "BrivaRio_SP").putString("ext_reward_video_ad_position_array", data.toString())
            }
        } catch (e: Exception) {
            unnamed.Logger.log("BrivaRio", "queryPrdAndTypeList fail " + e.localizedMessage)
        } finally {
            // Runs on every path, including the early return for a non-200 code.
            openConnection?.disconnect()
        }
    }

    /**
     * Returns at once; the result reaches callers only through the preference cache.
     */
    fun queryPrdAndTypeListAsync(prdid: String, isVideo: Boolean) {
        unnamed.AsyncExecutor.execute {
            queryPrdAndTypeList(prdid, isVideo)
        }
    }
}
