// Stand-in for one ad network of the ad engine: no network SDK is linked, so starting it with an activity does nothing.
package com.telmeno.core.adcore.ad.source;

import android.app.Activity;

public class AdSource {
    public void initWhenActivityStart(Activity activity) {
    }
}
