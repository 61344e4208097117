package com.branevan.share_library

import android.content.res.AssetManager
import java.io.IOException

/**
 * The whole asset as UTF-8 text; null when the file cannot be read.
 */
fun AssetManager.readAssetFile(fileName: String): String? = try {
    open(fileName).bufferedReader().use { it.readText() }
} catch (e: IOException) {
    null
}
