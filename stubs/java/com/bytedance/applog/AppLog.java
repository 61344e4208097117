// Stub of the attribution SDK (com.bytedance.applog), rebuilt small from its callers: keeps the start options, sends nothing.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    private static InitConfig config;

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }
}
