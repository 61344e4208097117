// Stand-in for the SDK's server time service: answers the device clock.
package com.telmeno.core.base.utils;

public class DeviceTimeUtils {

    public static long now() {
        return System.currentTimeMillis();
    }
}
