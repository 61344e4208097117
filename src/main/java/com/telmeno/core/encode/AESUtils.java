/*
 * Encrypts and decrypts text with the AES settings below. Encryption turns text into UTF-8 bytes,
 * runs them through a cipher built for that call, and writes the result as Base64. Decryption runs
 * the same path backwards.
 */
package com.telmeno.core.encode;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The protocol's AES: AES/CBC/PKCS5Padding with the fixed key and IV below, text as Base64 (NO_WRAP). */
public class AESUtils {
    /**
     * Each value is 16 single-byte characters, so 16 bytes: a 128-bit AES key and an IV exactly
     * one cipher block long.
     */
    private static final byte[] KEY = "p25SdkKey0123456".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "p25SdkIv01234567".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String plain) throws Exception {
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /**
     * Throws if the input is not valid Base64, if the decoded length is not a multiple of 16, or
     * if the padding is bad.
     */
    public static String decrypt(String encrypted) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    /**
     * A new Cipher is made on every call because a Cipher object keeps state between init and
     * doFinal.
     */
    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
