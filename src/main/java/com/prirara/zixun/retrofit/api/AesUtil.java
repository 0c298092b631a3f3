/*
 * Encrypts a string under a key derived from a text key and returns the ciphertext as single-line
 * text, so it can go into a JSON field or a header.
 */
package com.prirara.zixun.retrofit.api;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding。密钥取 key 的 UTF-8 字节, 补零或截断到 16 字节 (AES-128);
 * 结果为不换行的 Base64。
 */
public class AesUtil {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(String data, String key) throws Exception {
        // Creates a new Cipher for each call, since Cipher instances must not be shared between
        // threads.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    private static SecretKeySpec keySpec(String key) {
        // For example, a 20-byte key keeps only its first 16 bytes. The 16 ASCII characters from
        // ApiHelper.getSignKey fill the key exactly.
        return new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES");
    }
}
