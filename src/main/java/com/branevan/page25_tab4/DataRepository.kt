/*
 * Loads page25_tab4.json from the app assets, parses it with Gson into a Page25Tab4Data, and keeps
 * the result in memory for later calls. getDataList does the reading on the IO dispatcher and
 * needs ContextProvider.appContext to be set first. clearCache drops the stored value so the next
 * call reads the file again.
 */
package com.branevan.page25_tab4

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branevan.page25_tab4.model.Page25Tab4Data
import com.branevan.share_library.readAssetFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DataRepository {
    private const val FILE_NAME = "page25_tab4.json"
    /**
     * Null means either nothing has been loaded yet or the last load failed, so a failed load is
     * tried again on the next call.
     */
    private var cachedData: Page25Tab4Data? = null

    fun clearCache() {
        cachedData = null
    }

    suspend fun getDataList(): Page25Tab4Data? = withContext(Dispatchers.IO) {
        if (cachedData == null) {
            val dataList = withContext(Dispatchers.IO) {
                var list: Page25Tab4Data? = null
                try {
                    val json =
                        ContextProvider.appContext.assets.readAssetFile(
                            FILE_NAME
                        )
                    if (json != null) {
                        Log.d("解析json", json)
                        val gson = Gson()
                        list =
                            gson.fromJson<Page25Tab4Data>(json, object : TypeToken<Page25Tab4Data>() {}.type)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                list
            }
            cachedData = dataList
        }
        cachedData
    }

}
