// Stand-in for the ad network's fallback loader service: the end of a position's chain when no source is configured.
package com.telmeno.core.adcore.ad.loader;

public class FallbackAdLoader extends ChainAdLoader {

    public FallbackAdLoader(String adId) {
        super(0, adId, 0, null);
        setTerminal(true);
    }
}
