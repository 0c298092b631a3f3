/*
 * Encodes bytes as lower-case hex by looking up each half-byte in a digit table.
 */
package com.prirara.zixun.utils;

/**
 * 十六进制转换
 */
public class HexUtils {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Two lower-case hex digits per byte, so a 16-byte MD5 digest gives 32 characters.
     */
    public static String bytesToHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask drops the sign bits that the shift carries in from a negative byte, so the
            // byte 0xA5 gives 'a' and then '5'.
            out[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
