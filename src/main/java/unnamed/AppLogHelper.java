/*
 * Stores the id passed to init and the debug flag. The Application passed to init is not kept.
 */
package unnamed;

import android.app.Application;

public class AppLogHelper {
    private static String appId;
    private static boolean debug;

    public static void init(Application application, String id) {
        appId = id;
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }
}
