/*
 * At application start, configures the ad core with this app's fixed identifiers and then
 * registers a receiver for connectivity-change broadcasts.
 */
package com.branevan.page25

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import brivario.NetworkChangeReceiver
import com.telmeno.core.adcore.core.AdCoreManager
import com.telmeno.core.adcore.core.CoreConfig

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // init receives the Application itself rather than any activity context, and runs before
        // the receiver below is registered.
        AdCoreManager.init(this, CoreConfig().apply {
            appId = "25001"
            channel = "page25"
            userAgent = "page25/1.0 (Android)"
            cdidClientId = "page25"
            privacyStatus = 0
        })
        registerReceiver(NetworkChangeReceiver(this), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }
}
