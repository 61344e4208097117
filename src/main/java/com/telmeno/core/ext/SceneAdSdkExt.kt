package com.telmeno.core.ext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object SceneAdSdkExt {
    /** The SharedPreferences key of today's reward-video count. */
    fun getDateTimeKey(): String = "ext_reward_video_count_" + SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
}
