/*
 * Validates text with two precompiled patterns: a whole-string match for mobile numbers and a
 * search for any disallowed character.
 */
package com.prirara.zixun.utils;

import java.util.regex.Pattern;

/**
 * 手机号、输入内容校验
 */
public class PhoneUtils {

    // 11 位、1 开头的大陆手机号
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    // 字母、数字、下划线和汉字以外的字符都算特殊字符
    private static final Pattern SPECIAL_CHAR = Pattern.compile("[^a-zA-Z0-9_\\u4e00-\\u9fa5]");

    public static boolean isMobile(CharSequence text) {
        // null counts as not a mobile number; "12345678901" matches, while a leading + or country
        // code does not.
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isPhoneNumber(CharSequence text) {
        return isMobile(text);
    }

    public static boolean isValid(CharSequence text) {
        return isMobile(text);
    }

    public static boolean hasSpecialChar(String text) {
        // find() is true on the first disallowed character anywhere, such as a space or '@'; null
        // text throws.
        return SPECIAL_CHAR.matcher(text).find();
    }
}
