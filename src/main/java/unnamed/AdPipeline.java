// Stand-in for the ad engine's request pipeline: no ad network is linked, so starting it only logs.
package unnamed;

public class AdPipeline {
    private static final AdPipeline INSTANCE = new AdPipeline();

    public static AdPipeline getInstance() {
        return INSTANCE;
    }

    public void start() {
        Logger.log("AdPipeline", "start");
    }
}
