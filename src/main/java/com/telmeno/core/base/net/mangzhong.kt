package com.telmeno.core.base.net

import android.content.Context

/** Base of the SDK's gateway clients (RiskInfoQuerier, SceneInfoUploader). */
abstract class mangzhong(context: Context) {
    /** The client's own base URL; null for the default (qiufen.chunfen()). */
    abstract fun qingming(): String?
}
