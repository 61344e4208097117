/*
 * Opens a page with an ACTION_VIEW intent. A plain target is used as the URL directly. A target
 * that starts with a brace is parsed as JSON, and the first string starting with http found while
 * walking its objects is used instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

import java.util.Iterator;

public class PageLauncher {
    public static void launch(Context context, String target) {
        // Leading spaces are trimmed only for this test, not from a plain URL. A JSON target that
        // fails to parse, or holds no http string, gives null and is only logged.
        String url = target != null && target.trim().startsWith("{") ? findUrl(target) : target;
        if (url == null || url.isEmpty()) {
            Logger.warn(null, "no page to open: " + target);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A context that is not an activity has no task to start the page in, so the new-task flag
        // is required.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static String findUrl(String json) {
        try {
            return findUrl(new JSONObject(json));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Only nested objects are searched; strings inside JSON arrays are not reached. The first
     * match follows JSONObject's key order, for example the value of field b inside field a.
     */
    private static String findUrl(Object value) {
        if (value instanceof String && ((String) value).startsWith("http")) {
            return (String) value;
        }
        if (value instanceof JSONObject) {
            for (Iterator<String> it = ((JSONObject) value).keys(); it.hasNext(); ) {
                String url = findUrl(((JSONObject) value).opt(it.next()));
                if (url != null) {
                    return url;
                }
            }
        }
        return null;
    }
}
