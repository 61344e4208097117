/*
 * Holds one video proxy cache server, built from the application context on first access.
 */
package com.branevan.page25_tab2

import com.branevan.page25_tab4.ContextProvider
import com.danikula.videocache.HttpProxyCacheServer

val httpResProxyCacheServerIns: HttpProxyCacheServer by lazy {
    HttpProxyCacheServer(ContextProvider.appContext)
}
