package com.telmeno.core.base.net

/** URLs of the SDK's gateway. */
object qiufen {
    /** base + service + path, e.g. http://metrics-staging.example/publish_indicator_service/api/...; a null base is chunfen(). */
    fun bailu(baseUrl: String?, serviceName: String, path: String): String = (baseUrl ?: chunfen()) + serviceName + path

    /** The default base: the gateway host of the SDK's net mode. */
    fun chunfen(): String = NetConfig.getHost()
}
