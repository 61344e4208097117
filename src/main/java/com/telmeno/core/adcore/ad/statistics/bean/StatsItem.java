// Stand-in for the ad statistics service's entry of one ad source, kept locally.
package com.telmeno.core.adcore.ad.statistics.bean;

public class StatsItem {
    private boolean finished;

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
