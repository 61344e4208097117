/*
 * Holds one caching proxy server, built from appContext on first use.
 */
package com.branevan.page25_tab4

import com.danikula.videocache.HttpProxyCacheServer

val httpResProxyCacheServerIns: HttpProxyCacheServer by lazy {
    HttpProxyCacheServer(ContextProvider.appContext)
}
