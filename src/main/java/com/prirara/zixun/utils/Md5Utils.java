/*
 * Computes MD5 digests of strings, byte arrays and files and returns them as hex text through
 * HexUtils. Strings are encoded as UTF-8 and passed to md5OfBytes; files are read as a stream in
 * chunks. The string and byte versions rethrow failures as RuntimeException, while the file
 * version returns null.
 */
package com.prirara.zixun.utils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * Md5加密
 */

public class Md5Utils {

    /**
     * 对字符串MD5加密
     *
     * @param str 源字符串
     * @return 加密后的字符串
     */
    public static String md5OfString(String str) {
        // Returns null for null, empty or whitespace-only input; " " trims to length 0. trim is
        // only used for this check, so any other string is hashed with its surrounding spaces.
        if (str == null || str.trim().length() < 1) {
            return null;
        }
        try {
            String result = md5OfBytes(str.getBytes("UTF-8"));
            return result;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * 对字节数组MD5加密
     *
     * @param buffer 字节数组
     * @return MD5加密后的字符串
     */
    public static String md5OfBytes(byte[] buffer) {
        String result = null;
        try {
            // Any failure here, including an unavailable algorithm, is rethrown unchecked instead
            // of returning null.
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(buffer);
            byte[] bytes = messageDigest.digest();
            result = HexUtils.bytesToHex(bytes);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        return result;
    }

    /**
     * 对文件流MD5加密
     *
     * @param fileName 文件路径及名称
     * @return 加密后的字符串，异常时为null
     */
    public static String md5OfFile(String fileName) {
        String result = null;
        byte[] buffer = new byte[4096];
        BufferedInputStream in = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            in = new BufferedInputStream(new FileInputStream(fileName));
            int bytesRead = 0;
            // Reads in 4096-byte chunks and feeds only bytesRead into the digest, so a short final
            // chunk adds no stale bytes. A 10,000-byte file is read as 4096, 4096 and 1808.
            while ((bytesRead = in.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, bytesRead);
            }
            in.close();
            // The read buffer is reused to hold the 16-byte digest before it is hex-encoded.
            buffer = messageDigest.digest();
            result = HexUtils.bytesToHex(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the stream when an exception struck before the close inside
            // the try.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

}
