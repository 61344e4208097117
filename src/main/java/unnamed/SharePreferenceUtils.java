/*
 * Typed get and put wrappers over one named, private SharedPreferences file. A missing key reads
 * as null, 0 or false. Every put uses apply, which updates memory at once and writes to disk
 * later.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class SharePreferenceUtils {
    private final SharedPreferences sp;

    public SharePreferenceUtils(Context context, String spName) {
        // A null context falls back to the application from Utils.getApp. Putting a null string
        // removes the key, so getString returns null again.
        sp = (context != null ? context : Utils.getApp()).getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public String getString(String key) { return sp.getString(key, null); }
    public void putString(String key, String value) { sp.edit().putString(key, value).apply(); }
    public long getLong(String key) { return sp.getLong(key, 0L); }
    public void putLong(String key, long value) { sp.edit().putLong(key, value).apply(); }
    public int getInt(String key) { return sp.getInt(key, 0); }
    public void putInt(String key, int value) { sp.edit().putInt(key, value).apply(); }
    public boolean getBoolean(String key) { return sp.getBoolean(key, false); }
    public void putBoolean(String key, boolean value) { sp.edit().putBoolean(key, value).apply(); }
}
