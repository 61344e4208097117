package com.telmeno.core.adcore.ad.loader;

import com.google.gson.Gson;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.core.AdWorker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ad engine's preload service (there is no ad config server): preloads two built-in ad positions,
 * one AdWorker each, through the shared preload cache; a position whose ad is loaded and not yet shown is not asked again.
 */
public class AdPreloader {
    // the positions preloaded by default, with their ad sources
    private static final String POSITIONS = "["
            + "{\"vAdPosId\":\"1001\",\"vadPosName\":\"interstitial\",\"adPosName\":\"interstitial\",\"adPositionType\":3,"
            + "\"adPositionTypeName\":\"interstitial\",\"stgId\":\"1\",\"stgName\":\"default\",\"crowdId\":\"all\","
            + "\"adConfig\":[{\"adId\":\"1001-1\",\"priorityS\":1,\"ecpm\":20.0},{\"adId\":\"1001-2\",\"priorityS\":2,\"ecpm\":12.5}]},"
            + "{\"vAdPosId\":\"1002\",\"vadPosName\":\"feed\",\"adPosName\":\"feed\",\"adPositionType\":2,"
            + "\"adPositionTypeName\":\"native\",\"stgId\":\"1\",\"stgName\":\"default\",\"crowdId\":\"all\","
            + "\"adConfig\":[{\"adId\":\"1002-1\",\"priorityS\":1,\"ecpm\":8.0}]}]";
    private static final AdPreloader INSTANCE = new AdPreloader();
    private final PositionConfigBean[] positions = new Gson().fromJson(POSITIONS, PositionConfigBean[].class);
    private final Map<String, AdWorker> workers = new ConcurrentHashMap<>();

    public static AdPreloader getInstance() {
        return INSTANCE;
    }

    public void preload() {
        for (PositionConfigBean config : positions) {
            workers.computeIfAbsent(config.getVAdPosId(), id -> new AdWorker(config, null)).preload();
        }
    }
}
