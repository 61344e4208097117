package com.branevan.page25

import android.app.Application
import com.telmeno.core.adcore.core.AdCoreManager
import com.telmeno.core.adcore.core.CoreConfig

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AdCoreManager.init(this, CoreConfig().apply {
            appId = "25001"
            channel = "page25"
            userAgent = "page25/1.0 (Android)"
            cdidClientId = "page25"
            privacyStatus = 0
        })
    }
}
