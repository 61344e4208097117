package unnamed;

import android.app.Application;

/** Keeps the attribution log's app id and debug switch (the attribution SDK itself is com.bytedance.applog.AppLog). */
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
