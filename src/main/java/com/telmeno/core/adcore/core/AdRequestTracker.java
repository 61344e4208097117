/*
 * Collects request statistics for one ad position in a single RequestStats object and reports them
 * through StatsReporter on reset, show and finish. markSuccess and markFailed both end in
 * finishRequest, which records a result level and then reports, unless the result is 500 and its
 * item is not yet finished. markShown reports display timing on its own. Result levels come from
 * walking the ChainAdLoader list: resolveDisplayed picks the first ready or terminal link, and
 * resolveLoaderResult picks the first link that is neither pass-through nor skippable. The
 * startTime field survives across requests until clearStartTime resets it.
 */
package com.telmeno.core.adcore.core;

import android.os.SystemClock;
import android.text.TextUtils;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.ChainAdLoader;
import com.telmeno.core.adcore.ad.loader.FallbackAdLoader;
import com.telmeno.core.adcore.ad.loader.WrapperAdLoader;
import com.telmeno.core.adcore.ad.statistics.bean.RequestStats;
import com.telmeno.core.adcore.ad.statistics.bean.StatsItem;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.base.utils.DeviceTimeUtils;

import unnamed.Logger;
import unnamed.StatsReporter;

class AdRequestTracker {
    private final String positionId;
    /**
     * One instance is shared by every method and returned by getStats, so each report carries
     * values written by earlier calls unless they are overwritten.
     */
    private final RequestStats stats;
    /**
     * Null means no start has been recorded yet, which is why the field is boxed.
     */
    private Long startTime;

    AdRequestTracker(String positionId) {
        this.positionId = positionId;
        this.stats = new RequestStats();
        this.stats.setPositionId(positionId);
    }

    long resolveStartTime(String scene) {
        // Falls back to the current uptime without storing it, so repeated calls before markStart
        // can return different values.
        long resolvedStart = startTime != null ? startTime : SystemClock.uptimeMillis();
        Logger.log(null, com.common.game.StringDecoder.decode("") + positionId + com.common.game.StringDecoder.decode("") + scene + com.common.game.StringDecoder.decode("") + resolvedStart);
        return resolvedStart;
    }

    void markStart(String scene, String sessionId) {
        long uptime;
        // Only the first call stores the start. Later calls keep it and only log the current
        // uptime beside it, until clearStartTime sets it back to null.
        if (startTime == null) {
            uptime = SystemClock.uptimeMillis();
            Logger.log(null, com.common.game.StringDecoder.decode("") + scene + com.common.game.StringDecoder.decode("") + sessionId + com.common.game.StringDecoder.decode("") + uptime);
            startTime = uptime;
        } else {
            Logger.log(null, com.common.game.StringDecoder.decode("") + scene + com.common.game.StringDecoder.decode("") + sessionId + com.common.game.StringDecoder.decode("") + SystemClock.uptimeMillis() + com.common.game.StringDecoder.decode("") + startTime);
        }
    }

    void markSuccess(AdWorker engine, AdLoader wrapper) {
        // Without an ad id nothing is recorded or reported. A null wrapper leaves any earlier eCPM
        // values in place.
        if (stats.getAdId() != null) {
            if (wrapper != null) {
                stats.setEcpm(wrapper.getStatisticsAdBean().getAdEcpm());
                stats.setEcpmReveal(wrapper.getStatisticsAdBean().getAdEcpmReveal());
            }
            stats.setSuccess(true);
            // Clearing the retry count and error text keeps stale values from an earlier failure
            // on this shared stats object out of the success report.
            stats.setRetryCount(0);
            stats.setStatusCode(200);
            stats.setErrorMessage("");
            finishRequest(engine);
        }
    }

    void markFailed(AdWorker engine, AdLoader wrapper, ErrorInfo errorInfo) {
        // This uses the same guard as markSuccess. errorInfo must be non-null, since its getters
        // are called directly.
        if (stats.getAdId() != null) {
            if (wrapper != null) {
                stats.setEcpm(wrapper.getStatisticsAdBean().getAdEcpm());
                stats.setEcpmReveal(wrapper.getStatisticsAdBean().getAdEcpmReveal());
            }
            stats.setSuccess(false);
            stats.setErrorCode(errorInfo.getCode());
            stats.setErrorMessage(errorInfo.getMessage());
            finishRequest(engine);
        }
    }

    private void finishRequest(AdWorker engine) {
        boolean shouldReport = true;
        // A 500 result whose item is not yet finished only marks the item and skips the report
        if (stats.getResultCode() == 500) {
            String adId = stats.getItemId();
            if (!TextUtils.isEmpty(adId)) {
                StatsItem item = engine.findStatsItem(adId);
                if (!item.isFinished()) {
                    item.setFinished(true);
                    shouldReport = false;
                }
            }
        }
        // The final result level is stored even when the report is skipped, so a later
        // reportLoader call carries it.
        stats.setFinalResult(resolveLoaderResult(engine.getChain()));
        if (shouldReport) {
            commitResult(engine.getChain());
        } else {
            Logger.log(com.common.game.StringDecoder.decode(""), com.common.game.StringDecoder.decode(""));
        }
    }

    private void commitResult(ChainAdLoader loader) {
        // requestTime holds the level from resolveDisplayed: -1 when there is no result, and -2
        // when a wrapper has no inner loader.
        stats.setRequestTime(resolveDisplayed(loader));
        StatsReporter.reportResult(stats);
    }

    void reset(String sessionId) {
        // Both show times are cleared so that the next markShown treats its display as the first.
        // startTime is left untouched.
        stats.setUptime(SystemClock.uptimeMillis());
        if (!TextUtils.isEmpty(sessionId)) {
            stats.setTag(sessionId);
        }
        stats.setState(-1);
        stats.setTimestamp(DeviceTimeUtils.now());
        stats.setShowTime(null);
        stats.setFirstShowTime(null);
        StatsReporter.reportReset(stats);
    }

    void reportLoader(ChainAdLoader loader) {
        Logger.log(com.common.game.StringDecoder.decode(""), com.common.game.StringDecoder.decode(""));
        // Reports straight away, bypassing the 500-result check in finishRequest and without
        // refreshing the final result.
        commitResult(loader);
    }

    void markShown(AdLoader wrapper) {
        long shownTime = SystemClock.uptimeMillis();
        stats.setEndTime(shownTime);
        // The first show time is set once per reset. Later shows only move the end time.
        if (stats.getFirstShowTime() == null) {
            stats.setFirstShowTime(shownTime);
        }
        // Example: a start of 1000 and a show at 1500 give an elapsed time of 500.
        long elapsed = stats.getEndTime() - stats.getStartTime();
        long totalElapsed = stats.getTotalElapsedTime();
        Logger.log(null, com.common.game.StringDecoder.decode("") + elapsed + com.common.game.StringDecoder.decode("") + totalElapsed);
        if (wrapper != null) {
            stats.setShown(true);
            stats.setEcpm(wrapper.getStatisticsAdBean().getAdEcpm());
            stats.setEcpmReveal(wrapper.getStatisticsAdBean().getAdEcpmReveal());
        } else {
            stats.setShown(false);
        }
        // The show time defaults to the load time if nothing has set it since reset.
        if (stats.getShowTime() == null) {
            stats.setShowTime(stats.getLoadTime());
        }
        StatsReporter.reportShown(stats);
    }

    void clearStartTime() {
        stats.setRequestStart(0L);
        startTime = null;
    }

    /**
     * Writes only to the stats object. The startTime field used by markStart and resolveStartTime
     * stays as it was.
     */
    void setStartTime(long elapsedTime) {
        stats.setRequestStart(elapsedTime);
    }

    void markFinished() {
        stats.setState(1);
    }

    String getAdId() {
        return stats.getAdId();
    }

    void bindConfig(PositionConfigBean config, String sessionId) {
        stats.setPositionId(positionId);
        stats.setAdPosName(config.getAdPosName());
        stats.setAdPositionType(config.getAdPositionType());
        stats.setAdPositionTypeName(config.getAdPositionTypeName());
        stats.setVAdPosId(config.getVAdPosId());
        stats.setVadPosName(config.getVadPosName());
        stats.setStgId(config.getStgId());
        stats.setStgName(config.getStgName());
        stats.setCrowdId(config.getCrowdId());
        stats.setSessionKey(sessionId);
        // Priority comes from the last config item. For example, items with priorities 5, 3 and 8
        // give 8, and a null or empty list gives 0.
        PositionConfigBean.PositionConfigItem lastItem = config.getAdConfig() != null && config.getAdConfig().size() > 0 ?
                config.getAdConfig().get(config.getAdConfig().size() - 1) : null;
        int finalPriority = lastItem != null ? lastItem.getPriorityS() : 0;
        stats.setPriority(finalPriority);
    }

    RequestStats getStats() {
        return stats;
    }

    /**
     * Returns the level of the first link that is ready, or of the first terminal link reached
     * before any ready one. It returns -1 for a null loader, a fallback loader, an exhausted last
     * link, or a chain that ends without either; it returns -2 when unwrapping gives null.
     * Example: levels 1→2→3 with only level 2 ready return 2.
     */
    int resolveDisplayed(ChainAdLoader loader) {
        Logger.log(null, com.common.game.StringDecoder.decode(""));
        int returnValue = -1;
        if (loader == null) {
            Logger.log(null, com.common.game.StringDecoder.decode(""));
            return -1;
        }
        ChainAdLoader chain = unwrapLoader(loader);
        if (chain == null) {
            Logger.log(null, com.common.game.StringDecoder.decode(""));
            return -2;
        }
        if (chain instanceof FallbackAdLoader) {
            Logger.log(null, com.common.game.StringDecoder.decode(""));
            return -1;
        }
        while (true) {
            Logger.log(null, com.common.game.StringDecoder.decode("") + chain.getLevel());
            if (chain.isReady()) {
                returnValue = chain.getLevel();
                Logger.log(null, com.common.game.StringDecoder.decode("") + returnValue);
                break;
            }
            // This check comes before the terminal check, so an exhausted last link ends with -1
            // even if it is terminal.
            boolean noNext = chain.getNext() == null;
            boolean isExhausted = chain.isExhausted();
            if (noNext && isExhausted) {
                Logger.log(null, com.common.game.StringDecoder.decode(""));
                return -1;
            }
            if (chain.isTerminal()) {
                returnValue = chain.getLevel();
                Logger.log(null, com.common.game.StringDecoder.decode("") + returnValue);
                break;
            }
            ChainAdLoader next = chain.getNext();
            // A last link that is neither ready, exhausted nor terminal leaves the result at -1.
            if (next == null) {
                break;
            }
            chain = next;
        }
        return returnValue;
    }

    /**
     * Skips pass-through and skippable links and returns the level of the first other link.
     * Reaching a terminal link or the chain's end gives -1, a null loader gives -1, and a null
     * unwrap gives -2. Example: levels 1 (pass-through), 2 (skippable), 3 (neither) give 3.
     */
    private int resolveLoaderResult(ChainAdLoader loader) {
        Logger.log(null, com.common.game.StringDecoder.decode(""));
        int returnValue = -1;
        if (loader == null) {
            Logger.log(null, com.common.game.StringDecoder.decode(""));
            return -1;
        }
        ChainAdLoader chain = unwrapLoader(loader);
        if (chain == null) {
            Logger.log(null, com.common.game.StringDecoder.decode(""));
            return -2;
        }
        while (true) {
            Logger.log(null, com.common.game.StringDecoder.decode("") + chain.getLevel());
            // Terminal is checked first, so a terminal link yields -1 even if it would otherwise
            // be counted.
            if (chain.isTerminal()) {
                Logger.log(null, com.common.game.StringDecoder.decode("") + chain.getLevel());
                break;
            }
            if (chain.isPassThrough()) {
                ChainAdLoader next = chain.getNext();
                if (next == null) {
                    break;
                }
                chain = next;
            } else if (chain.isSkippable()) {
                ChainAdLoader next = chain.getNext();
                if (next == null) {
                    break;
                }
                chain = next;
            } else {
                returnValue = chain.getLevel();
                Logger.log(null, com.common.game.StringDecoder.decode("") + returnValue);
                break;
            }
        }
        return returnValue;
    }

    // A level-0 wrapper loader is replaced by the loader it wraps
    private ChainAdLoader unwrapLoader(ChainAdLoader loader) {
        ChainAdLoader returnValue;
        if (loader.getLevel() != 0) {
            returnValue = loader;
        } else if (loader instanceof WrapperAdLoader) {
            // If the inner loader is null, both callers return -2.
            returnValue = ((WrapperAdLoader) loader).getInner();
        } else {
            returnValue = loader;
        }
        return returnValue;
    }
}
