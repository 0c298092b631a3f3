/*
 * All formatting passes through round2, which parses decimal text into a BigDecimal and rounds
 * half up to two places; double inputs are turned into text with Double.toString first. The double
 * overload keeps both decimals, the String overload strips trailing zeros, and formatNumber and
 * the percent helpers build on the zero-stripping path.
 */
package com.prirara.zixun.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额、数字格式化
 * double 入参按元保留两位小数（四舍五入），如 12.5 → "12.50"；
 * String 入参（数字文本）四舍五入到两位后去掉末尾的 0，如 "12.50" → "12.5"、"3.00" → "3"，
 * 所以 format(format(x)) 得到去零后的两位小数。
 */
public class MoneyUtils {

    /**
     * Spaces around the text are trimmed; null throws, and text that is not a number makes the
     * BigDecimal constructor throw NumberFormatException.
     */
    private static BigDecimal round2(String value) {
        // Built from the decimal text, so 1.005 rounds to 1.01 as printed rather than by its
        // binary value.
        return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP);
    }

    public static String format(double value) {
        // Double.toString can give exponent form such as 1.0E7; BigDecimal parses it and
        // toPlainString prints 10000000.00.
        return round2(Double.toString(value)).toPlainString();
    }

    public static String format(String value) {
        // stripTrailingZeros turns "100" into 1E+2, so toPlainString is needed to print 100 rather
        // than exponent form.
        return round2(value).stripTrailingZeros().toPlainString();
    }

    public static String formatMoney(double value) {
        return format(value);
    }

    public static String formatAmount(double value) {
        return format(value);
    }

    public static String formatAmount(String value) {
        return format(value);
    }

    public static String formatPrice(double value) {
        return format(value);
    }

    /**
     * 两位小数并去掉末尾的 0，如 12.5 → "12.5"、12.0 → "12"
     */
    public static String formatNumber(double value) {
        return format(Double.toString(value));
    }

    public static String formatNumber(String value) {
        return format(value);
    }

    public static String formatDecimal(double value) {
        return formatNumber(value);
    }

    public static String formatText(String value) {
        return format(value);
    }

    /**
     * 小数转百分比，如 0.125 → "12.5%"、0 → "0%"
     */
    public static String formatPercent(double rate) {
        // Rounding happens after multiplying, so 0.123456 becomes 12.3456, then "12.35", then
        // "12.35%".
        return formatNumber(rate * 100) + "%";
    }

    public static String formatRate(double rate) {
        return formatPercent(rate);
    }

    /**
     * 四舍五入到两位小数的文本，如 2.456 → "2.46"；再交给 String 重载可去掉末尾的 0
     */
    public static String round(double value) {
        return format(value);
    }
}
