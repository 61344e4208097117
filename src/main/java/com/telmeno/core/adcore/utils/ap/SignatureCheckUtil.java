/*
 * Tells whether the running app is signed with a given certificate: it hashes each signing
 * certificate of its own package with SHA-256 and compares the lowercase hex with the expected
 * fingerprint.
 */
package com.telmeno.core.adcore.utils.ap;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;

public class SignatureCheckUtil {
    public static boolean verify(Context context, String signature) {
        // A null context or an empty fingerprint is never a match.
        if (context == null || TextUtils.isEmpty(signature)) {
            return false;
        }
        // Accepts colon-separated and uppercase fingerprints, e.g. "AB:CD:..." becomes "abcd...",
        // the same form as the %02x hex built below.
        String expected = signature.replace(":", "").toLowerCase();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null) {
                return false;
            }
            for (Signature s : info.signatures) {
                StringBuilder hex = new StringBuilder();
                for (byte b : MessageDigest.getInstance("SHA-256").digest(s.toByteArray())) {
                    hex.append(String.format("%02x", b));
                }
                if (hex.toString().equals(expected)) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any failure, such as an unknown package name or digest algorithm, counts as not
            // verified.
            return false;
        }
        return false;
    }
}
