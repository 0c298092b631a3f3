/*
 * Generates random alphanumeric keys with SecureRandom, a new one on each call.
 */
package com.prirara.zixun.retrofit.api;

import java.security.SecureRandom;

public class ApiHelper {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 每次请求新生成的 16 位随机密钥 (字母和数字), 用作请求体的 AES 密钥
     */
    public static String getSignKey() {
        StringBuilder key = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            // nextInt over the 62 characters picks each one with equal chance. All of them are
            // ASCII, so the key is exactly 16 bytes in UTF-8.
            key.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return key.toString();
    }
}
