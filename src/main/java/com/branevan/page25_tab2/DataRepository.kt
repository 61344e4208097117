package com.branevan.page25_tab2

import com.branevan.page25_tab2.model.Page25Tab2Data
import com.branevan.page25_tab2.model.PinyinType
import com.branevan.page25_tab4.ContextProvider
import com.branevan.share_library.readAssetFile
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DataRepository {
    private const val FILE_NAME = "page25_tab2.json"

    /**
     * The pinyin types of the asset; null when it cannot be read or parsed.
     */
    suspend fun loadData(): Page25Tab2Data? = withContext(Dispatchers.IO) {
        try {
            ContextProvider.appContext.assets.readAssetFile(FILE_NAME)?.let {
                Gson().fromJson(it, Page25Tab2Data::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * null for an unknown type.
     */
    suspend fun fetchType(type: String): PinyinType? = loadData()?.firstOrNull { it.type == type }
}
