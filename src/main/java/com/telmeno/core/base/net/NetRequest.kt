package com.telmeno.core.base.net

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import org.json.JSONObject

/**
 * A JSON request to the SDK's gateway over Volley. The body is the caller's params plus "phead" (the header).
 * The gateway answers {"code":0,"data":...}: the listener gets data (null when absent or not a T);
 * a non-zero code or a failed request goes to the error listener.
 */
open class NetRequest<T>(private val builder: Builder<T>) {

    open class Builder<T>(internal val context: Context, internal val type: Class<T>, internal val header: JSONObject) {
        internal var url = ""
        internal var params = JSONObject()
        internal var listener: Response.Listener<T>? = null
        internal var errorListener: Response.ErrorListener? = null
        internal var method = Request.Method.POST

        fun url(url: String) = apply { this.url = url }
        fun params(params: JSONObject) = apply { this.params = params }
        fun listener(listener: Response.Listener<T>?) = apply { this.listener = listener }
        fun errorListener(errorListener: Response.ErrorListener?) = apply { this.errorListener = errorListener }
        fun method(method: Int) = apply { this.method = method }
        open fun build(): NetRequest<T> = NetRequest(this)
    }

    /** Sends the request. */
    fun send() {
        val body = JSONObject(builder.params.toString()).put("phead", builder.header)
        queue(builder.context).add(JsonObjectRequest(builder.method, builder.url, body, { answer ->
            if (answer.optInt("code", -1) != 0) {
                builder.errorListener?.onErrorResponse(VolleyError("code ${answer.opt("code")} ${answer.optString("msg")}"))
            } else {
                builder.listener?.onResponse(answer.opt("data")?.takeIf { builder.type.isInstance(it) }?.let { builder.type.cast(it) })
            }
        }, builder.errorListener))
    }

    companion object {
        private var queue: RequestQueue? = null

        fun builder(context: Context) = Builder(context, JSONObject::class.java, HeaderHelper.getHeader(context))

        @Synchronized
        fun queue(context: Context): RequestQueue = queue ?: Volley.newRequestQueue(context.applicationContext).also { queue = it }
    }
}
