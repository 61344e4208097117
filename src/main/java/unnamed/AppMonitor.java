/*
 * Keeps the Application from the latest init call in a static field.
 */
package unnamed;

import android.app.Application;

public class AppMonitor {
    private static Application monitored;

    public static void init(Application application) {
        monitored = application;
    }
}
