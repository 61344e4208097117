// Stand-in for the ad network service's listener: each callback does nothing until overridden.
package unnamed;

public class AdListenerAdapter {

    public void onAdLoaded() {
    }

    public void onAdFailed(String msg) {
    }
}
