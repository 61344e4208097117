// Stand-in for one ad source's entry of the ad statistics service, kept locally.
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
