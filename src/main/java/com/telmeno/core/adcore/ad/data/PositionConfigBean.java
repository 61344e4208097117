// Stand-in for the ad config service's position config: a plain bean read from JSON with Gson.
package com.telmeno.core.adcore.ad.data;

import java.util.List;

/**
 * One ad position's settings, filled by Gson from JSON. The field names match the JSON keys, and
 * AdPreloader reads an array of these. A key that is absent from the JSON leaves its field null or
 * zero.
 */
public class PositionConfigBean {
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    /**
     * The position id; AdWorker uses it as its cache key and as its request tracker's id.
     */
    private String vAdPosId;
    private String vadPosName;
    private String stgId;
    private String stgName;
    private String crowdId;
    private List<PositionConfigItem> adConfig;

    public String getAdPosName() {
        return adPosName;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public String getVadPosName() {
        return vadPosName;
    }

    public String getStgId() {
        return stgId;
    }

    public String getStgName() {
        return stgName;
    }

    public String getCrowdId() {
        return crowdId;
    }

    // the position's ad sources, in the order they are asked
    public List<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    /**
     * One ad source of a position; AdWorker turns each item into a ChainAdLoader with its adId and
     * ecpm.
     */
    public static class PositionConfigItem {
        private String adId;
        private int priorityS;
        private double ecpm;

        public String getAdId() {
            return adId;
        }

        public int getPriorityS() {
            return priorityS;
        }

        public double getEcpm() {
            return ecpm;
        }
    }
}
