// Stand-in for the ad statistics upload service: keeps each report locally ("<kind> <position id>"), sends nothing.
package unnamed;

import com.telmeno.core.adcore.ad.statistics.bean.RequestStats;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StatsReporter {
    private static final List<String> reports = new CopyOnWriteArrayList<>();

    public static void reportResult(RequestStats stats) {
        reports.add("result " + stats.getPositionId());
    }

    public static void reportReset(RequestStats stats) {
        reports.add("reset " + stats.getPositionId());
    }

    public static void reportShown(RequestStats stats) {
        reports.add("shown " + stats.getPositionId());
    }

    public static List<String> getReports() {
        return reports;
    }
}
