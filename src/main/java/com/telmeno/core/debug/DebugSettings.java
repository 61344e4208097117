/*
 * Singleton that reads debug strings from the application's sdk_debug SharePreferenceUtils store
 * and returns the given default whenever the store gives null.
 */
package com.telmeno.core.debug;

import unnamed.SharePreferenceUtils;

import com.telmeno.core.adcore.core.AdCoreManager;

public class DebugSettings {
    private static final DebugSettings INSTANCE = new DebugSettings();

    public static DebugSettings getInstance() {
        return INSTANCE;
    }

    public String getString(String key, String def) {
        String value = new SharePreferenceUtils(AdCoreManager.getApplication(), "sdk_debug").getString(key);
        return value == null ? def : value;
    }
}
