/*
 * Reads the app's own application info together with its meta-data and returns a single entry.
 * Whenever a step finds nothing, the result is null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** The channel the app carries: its manifest's meta-data "CHANNEL", or null. */
public class ChannelReader {
    public static String read(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // getString returns null when CHANNEL holds a value of a type other than String, for
            // example a number.
            return info.metaData == null ? null : info.metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
