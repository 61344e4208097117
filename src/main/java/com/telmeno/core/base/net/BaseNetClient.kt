package com.telmeno.core.base.net

import android.content.Context

/** Base of the SDK's gateway clients (RiskInfoQuerier, SceneInfoUploader). */
abstract class BaseNetClient(context: Context) {
    /** The client's own base URL; null for the default (UrlHelper.getDefaultHost()). */
    abstract fun getCustomBaseUrl(): String?
}
