// Stand-in for the ad network's loader service: holds one loaded ad's state and price locally.
package com.telmeno.core.adcore.ad.loader;

public class AdLoader {
    private final String adId;
    private final StatisticsAdBean statisticsAdBean;
    private boolean hasTransferShow;
    private boolean cache;
    private boolean vadPosIdRequest;
    private int cacheQuoteCount;

    public AdLoader(String adId, double ecpm) {
        this.adId = adId;
        this.statisticsAdBean = new StatisticsAdBean(ecpm);
    }

    public String getAdId() {
        return adId;
    }

    // the loaded ad was handed over for showing
    public boolean isHasTransferShow() {
        return hasTransferShow;
    }

    public void setHasTransferShow() {
        hasTransferShow = true;
    }

    // the ad came from an ad cache
    public boolean isCache() {
        return cache;
    }

    public void setCache() {
        cache = true;
    }

    // the ad was loaded once for its position id and is shared by the workers of that position
    public boolean isVADPosIdRequest() {
        return vadPosIdRequest;
    }

    public void setVADPosIdRequest() {
        vadPosIdRequest = true;
    }

    public void addCacheQuoteCount() {
        cacheQuoteCount++;
    }

    public int getCacheQuoteCount() {
        return cacheQuoteCount;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statisticsAdBean;
    }

    public static class StatisticsAdBean {
        private final double ecpm;

        StatisticsAdBean(double ecpm) {
            this.ecpm = ecpm;
        }

        public double getAdEcpm() {
            return ecpm;
        }

        // the stand-in network reveals the price it was configured with
        public double getAdEcpmReveal() {
            return ecpm;
        }
    }
}
