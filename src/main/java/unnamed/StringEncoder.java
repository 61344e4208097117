/*
 * URL-encodes text as UTF-8 in form style, with a space becoming a plus sign. Any failure,
 * including null input, returns the input unchanged.
 */
package unnamed;

import java.net.URLEncoder;

public class StringEncoder {
    public static String encode(String content) {
        try {
            return URLEncoder.encode(content, "UTF-8");
        } catch (Exception e) {
            return content;
        }
    }
}
