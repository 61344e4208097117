// Stand-in for the Sensors Analytics broadcast auto-track hook (SensorsAnalyticsSDK is served by no
// registry): a no-op, nothing is tracked or uploaded.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushAutoTrackHelper {

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
    }
}
