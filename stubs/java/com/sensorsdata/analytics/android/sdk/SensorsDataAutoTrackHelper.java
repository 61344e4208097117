// Stand-in for the Sensors Analytics click auto-track hook (SensorsAnalyticsSDK is served by no registry):
// a no-op, nothing is tracked or uploaded.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
    }
}
