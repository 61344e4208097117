package com.telmeno.core.debug;

import com.telmeno.core.base.log.LogConfigE;

public class ADLogPageDebug {
    /** Every log area, used when the app names none. */
    public static LogConfigE[] getDefaultConfigs() {
        return LogConfigE.values();
    }
}
