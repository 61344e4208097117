/*
 * Helpers that Base64-encode text, sign either a raw body or a JSON object's fields with hex
 * SHA-256, and hand decryption to AESUtils. Both signing methods end in the private sha256, so
 * their outputs share one format.
 */
package com.telmeno.core.encode;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class EncodeUtils {
    /** Base64 (NO_WRAP) of the UTF-8 bytes. */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Lowercase hex SHA-256 of the body. */
    public static String signRequestBody(String body) {
        return sha256(body);
    }

    /** Lowercase hex SHA-256 of the key=value pairs joined by '&', keys sorted. */
    public static String sign(JSONObject json) {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        // Sorting makes the signature independent of JSONObject's key order. For example,
        // {b:2,a:1} is signed as the text a=1&b=2.
        Collections.sort(keys);
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            // opt returns the value, and append writes its string form. A nested object becomes
            // its JSON text, and a JSON null becomes the word null.
            text.append(text.length() == 0 ? "" : "&").append(key).append('=').append(json.opt(key));
        }
        return sha256(text.toString());
    }

    /** Decodes the server's encoded answer (AES, see AESUtils). */
    public static String decrypt(String encoded) throws Exception {
        return AESUtils.decrypt(encoded);
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x keeps a leading zero for each byte and treats negative bytes as unsigned,
                // so the result is always 64 lowercase characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // Every Java platform has to provide SHA-256 and UTF-8. Wrapping the exception as an
            // unchecked one spares callers a throws clause.
            throw new IllegalStateException(e);
        }
    }
}
