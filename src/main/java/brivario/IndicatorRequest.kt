package brivario

import android.content.Context
import com.telmeno.core.base.net.NetRequest
import org.json.JSONArray
import org.json.JSONObject

/** The gateway's indicator query: its answer (data) is a JSONArray of {indicatorCode, indicatorValue}. */
class IndicatorRequest(builder: Builder) : NetRequest<JSONArray>(builder) {

    class Builder(context: Context, headerInfo: JSONObject) : NetRequest.Builder<JSONArray>(context, JSONArray::class.java, headerInfo) {
        override fun build(): NetRequest<JSONArray> = IndicatorRequest(this)
    }
}
