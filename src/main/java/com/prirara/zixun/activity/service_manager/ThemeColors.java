/*
 * Resolves the theme colour resource and applies it as the text colour of any number of TextViews.
 */
package com.prirara.zixun.activity.service_manager;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.prirara.zixun.R;

public class ThemeColors {

    public static void setTextColorsToTheme(TextView... views) {
        // An empty argument list does nothing. Otherwise the colour is resolved once from the
        // first view's context and reused for every view.
        if (views.length > 0) {
            int bgColor = views[0].getContext().getResources().getColor(R.color.theme);
            for (TextView view : views) {
                view.setTextColor(bgColor);
            }
        }
    }

    @ColorInt
    public static int getThemeColor(Context context) {
        return context.getResources().getColor(getThemeColorRes());
    }

    public static int getThemeColorRes() {
        return R.color.theme;
    }

}
