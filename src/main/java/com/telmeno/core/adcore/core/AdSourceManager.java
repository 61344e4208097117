// Stand-in for the ad engine's ad-source service: no ad network is linked, so it holds no sources; it keeps the switch and logs actions.
package com.telmeno.core.adcore.core;

import com.telmeno.core.adcore.ad.source.AdSource;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger;

public class AdSourceManager {
    private static final AdSourceManager INSTANCE = new AdSourceManager();
    private final List<AdSource> sources = new ArrayList<>();
    private boolean enabled = true;

    public static AdSourceManager with(CoreConfig config) {
        return INSTANCE;
    }

    public static AdSourceManager getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        Logger.log("AdSourceManager", "setEnabled " + enabled);
    }

    public void handleAction(String action) {
        Logger.log("AdSourceManager", "handleAction " + action);
    }

    public List<AdSource> getAdSources() {
        return sources;
    }
}
