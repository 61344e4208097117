/*
 * Reads the device's ANDROID_ID setting. When the caller passes no context, it falls back to the
 * Application stored by init.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {
    private static Context appContext;

    public static void init(Application application) {
        appContext = application;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        // With a null context and init never run, there is no context to use, and the result is
        // null rather than an exception.
        Context ctx = context != null ? context : appContext;
        return ctx == null ? null : Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
