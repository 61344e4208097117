package com.telmeno.core.base.net

import android.content.Context
import org.json.JSONObject

/** The header of the gateway's requests. */
object HeaderHelper {
    /** The SDK's base parameters (device id, package, app and SDK version, channel); sent as the body's "phead". */
    fun getHeader(context: Context): JSONObject = NetConfig.getBaseParams(context)
}
