/*
 * Turns a PEM public key stream into a PublicKey and encrypts short byte arrays with it.
 * HttpClientSettings uses both to build the secret header.
 */
package com.prirara.zixun.retrofit.crypto;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密: RSA/ECB/PKCS1Padding, 结果为不换行的 Base64。
 */
public class RsaUtil {

    /**
     * 读取 PEM 格式 (-----BEGIN PUBLIC KEY-----, X.509 SubjectPublicKeyInfo) 的公钥。流由本方法关闭。
     */
    public static PublicKey loadPublicKey(InputStream in) throws Exception {
        StringBuilder base64 = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.US_ASCII))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Drops the BEGIN and END armour lines, trims whitespace from the rest and joins
                // them, then decodes the result once as Base64.
                if (!line.startsWith("-----")) {
                    base64.append(line.trim());
                }
            }
        }
        byte[] der = Base64.decode(base64.toString(), Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    public static String encrypt(PublicKey publicKey, byte[] data) throws Exception {
        // PKCS#1 v1.5 padding limits the input to the key size in bytes minus 11, for example 245
        // bytes for a 2048-bit key. The 30-byte secret fits.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
    }
}
