/*
 * Singleton that checks the core config's app id and channel and logs a warning for each one that
 * is null or empty; nothing else is changed.
 */
package com.telmeno.core.debug.check;

import android.app.Application;
import android.text.TextUtils;

import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.CoreConfig;

import unnamed.Logger;

public class DebugChecker {
    private static final DebugChecker INSTANCE = new DebugChecker();

    public static DebugChecker getInstance() {
        return INSTANCE;
    }

    public void check(Application application) {
        CoreConfig config = AdCoreManager.getConfig();
        // TextUtils.isEmpty covers both null and "", so an unset value warns too.
        if (TextUtils.isEmpty(config.getAppId())) {
            Logger.warn(null, "CoreConfig: no appId");
        }
        if (TextUtils.isEmpty(config.getChannel())) {
            Logger.warn(null, "CoreConfig: no channel");
        }
    }
}
