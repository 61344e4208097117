package com.telmeno.core.adcore.ad.view.style;

import android.widget.TextView;

// A style that shows an ad's countdown: the ad renderer tells it each second.
public interface CountdownHost {
    TextView getCountdownView();

    void setCountdownEnabled(boolean enabled);

    void onCountdownTick(int secondsUntilFinished);
}
