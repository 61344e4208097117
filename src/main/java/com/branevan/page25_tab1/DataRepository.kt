package com.branevan.page25_tab1

import com.branevan.page25_tab1.model.Page25Tab1Data
import com.branevan.page25_tab1.model.TypeWordData
import com.branevan.page25_tab4.ContextProvider
import com.branevan.share_library.readAssetFile
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DataRepository {
  private const val FILE_NAME = "page25_tab1.json"

  /**
   * The word types of the asset; null when it cannot be read or parsed.
   */
  suspend fun loadData(): Page25Tab1Data? = withContext(Dispatchers.IO) {
    try {
      ContextProvider.appContext.assets.readAssetFile(FILE_NAME)?.let {
        Gson().fromJson(it, Page25Tab1Data::class.java)
      }
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
  }

  /**
   * null for an unknown type.
   */
  suspend fun loadTypeWordData(type: String): TypeWordData? = loadData()?.firstOrNull { it.type == type }
}
