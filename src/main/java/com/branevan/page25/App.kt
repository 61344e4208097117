package com.branevan.page25

import android.app.Application

/**
 * The page25 tabs need nothing at start: ContextProvider (a provider, created before onCreate) holds
 * the application context.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
