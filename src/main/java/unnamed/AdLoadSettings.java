// Stand-in for the ad engine's load settings: no ads are loaded here, so the setting is only kept.
package unnamed;

public class AdLoadSettings {
    private static final AdLoadSettings INSTANCE = new AdLoadSettings();
    private int setting = -1;

    public static AdLoadSettings getInstance() {
        return INSTANCE;
    }

    public void apply(int setting) {
        this.setting = setting;
        Logger.log("AdLoadSettings", "apply " + setting);
    }
}
