package brivario

import android.content.Context
import com.telmeno.core.base.net.xiaoxue
import org.json.JSONArray
import org.json.JSONObject

/** The gateway's indicator query: its answer (data) is a JSONArray of {indicatorCode, indicatorValue}. */
class IndicatorRequest(builder: Builder) : xiaoxue<JSONArray>(builder) {

    class Builder(context: Context, headerInfo: JSONObject) : xiaoxue.Builder<JSONArray>(context, JSONArray::class.java, headerInfo) {
        override fun xiaoman(): xiaoxue<JSONArray> = IndicatorRequest(this)
    }
}
