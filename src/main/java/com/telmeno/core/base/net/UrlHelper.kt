package com.telmeno.core.base.net

/** URLs of the SDK's gateway. */
object UrlHelper {
    /** base + service + path, e.g. http://metrics-staging.example/publish_indicator_service/api/...; a null base is getDefaultHost(). */
    fun buildUrl(baseUrl: String?, serviceName: String, path: String): String = (baseUrl ?: getDefaultHost()) + serviceName + path

    /** The default base: the gateway host of the SDK's net mode. */
    fun getDefaultHost(): String = NetConfig.getHost()
}
