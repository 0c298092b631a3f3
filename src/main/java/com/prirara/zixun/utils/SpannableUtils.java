/*
 * Concatenates prefix, value and suffix and colours only the value, using the theme colour read
 * through the application-wide context.
 */
package com.prirara.zixun.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.activity.service_manager.ThemeColors;

/**
 * 前缀 + 高亮文字 + 后缀，高亮部分用主题色
 */
public class SpannableUtils {

    public static Spanned highlight(String prefix, String value, String suffix) {
        SpannableStringBuilder builder = new SpannableStringBuilder(prefix).append(value);
        // The span runs from prefix.length() to the end before the suffix is appended, and
        // EXCLUSIVE_EXCLUSIVE keeps the suffix out of it.
        builder.setSpan(new ForegroundColorSpan(ThemeColors.getThemeColor(HApplication.context)),
                prefix.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder.append(suffix);
    }

    public static Spanned buildSpannable(String prefix, String value, String suffix) {
        return highlight(prefix, value, suffix);
    }
}
