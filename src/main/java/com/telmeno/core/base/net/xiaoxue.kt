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
open class xiaoxue<T>(private val b: Builder<T>) {

    open class Builder<T>(internal val context: Context, internal val type: Class<T>, internal val header: JSONObject) {
        internal var url = ""
        internal var params = JSONObject()
        internal var listener: Response.Listener<T>? = null
        internal var errorListener: Response.ErrorListener? = null
        internal var method = Request.Method.POST

        fun lixia(url: String) = apply { this.url = url }
        fun yushui(params: JSONObject) = apply { this.params = params }
        fun qingming(listener: Response.Listener<T>?) = apply { this.listener = listener }
        fun lichun(errorListener: Response.ErrorListener?) = apply { this.errorListener = errorListener }
        fun chunfen(method: Int) = apply { this.method = method }
        open fun xiaoman(): xiaoxue<T> = xiaoxue(this)
    }

    /** Sends the request. */
    fun yushui() {
        val body = JSONObject(b.params.toString()).put("phead", b.header)
        queue(b.context).add(JsonObjectRequest(b.method, b.url, body, { answer ->
            if (answer.optInt("code", -1) != 0) {
                b.errorListener?.onErrorResponse(VolleyError("code ${answer.opt("code")} ${answer.optString("msg")}"))
            } else {
                b.listener?.onResponse(answer.opt("data")?.takeIf { b.type.isInstance(it) }?.let { b.type.cast(it) })
            }
        }, b.errorListener))
    }

    companion object {
        private var queue: RequestQueue? = null

        fun mangzhong(context: Context) = Builder(context, JSONObject::class.java, hanglu.chunfen(context))

        @Synchronized
        fun queue(context: Context): RequestQueue = queue ?: Volley.newRequestQueue(context.applicationContext).also { queue = it }
    }
}
