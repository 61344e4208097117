// Stub of the device-id vendor SDK (cn.shuzilm), rebuilt small from its callers: it answers the device's own
// Android id as the query id, or an all-'0' id (the vendor's "no id") when the device has none.
package cn.shuzilm.core;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public class Main {
    public interface QueryListener {
        void handler(String id);
    }

    private static String clientId;

    public static void init(Context context, String id) {
        clientId = id;
    }

    public static void setConfig(String key, String value) {
    }

    public static void getQueryID(Context context, String channel, String message, int mode, QueryListener listener) {
        String id = clientId == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        listener.handler(TextUtils.isEmpty(id) ? "00000000000000000000000000000000" : id);
    }
}
