package unnamed;

import java.net.URLEncoder;

/** Encodes a text for a url's query (UTF-8 percent-encoding). */
public class StringEncoder {
    public static String encode(String content) {
        try {
            return URLEncoder.encode(content, "UTF-8");
        } catch (Exception e) {
            return content;
        }
    }
}
