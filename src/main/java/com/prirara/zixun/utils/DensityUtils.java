/*
 * Converts density-independent pixels to whole device pixels by multiplying by the display density
 * and rounding; dip2px and dpToPx only forward to dp2px.
 */
package com.prirara.zixun.utils;

import android.content.Context;

/**
 * dp 与 px 转换
 */
public class DensityUtils {

    /**
     * With density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, which the cast turns into 28.
     */
    public static int dp2px(Context context, float dp) {
        // Rounded to the nearest pixel, so 1.5 px becomes 2.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }
}
