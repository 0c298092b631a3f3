/*
 * Each method forwards to ThemeColors or ServiceBackgrounds, or builds colours from the theme
 * colour of the view's context; most public names are aliases of three calls.
 */
package com.prirara.zixun.utils;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.prirara.zixun.activity.service_manager.ServiceBackgrounds;
import com.prirara.zixun.activity.service_manager.ThemeColors;

/**
 * Theme styling for the war-room screens, on top of ThemeColors and ServiceBackgrounds: text in
 * the theme colour, tag labels with the theme border, tab buttons and their underlines.
 */
public class ViewUtils {

    /**
     * Text in the theme colour. applyFont and setBold are the same call.
     */
    public static void setTextStyle(TextView view) {
        ThemeColors.setTextColorsToTheme(view);
    }

    public static void applyFont(TextView view) {
        setTextStyle(view);
    }

    public static void setBold(TextView view) {
        setTextStyle(view);
    }

    /**
     * Text of every view in the theme colour (dialog confirm buttons, totals). applyTextStyle is
     * the same call.
     */
    public static void setTypeface(TextView[] views) {
        ThemeColors.setTextColorsToTheme(views);
    }

    public static void applyTextStyle(TextView[] views) {
        setTypeface(views);
    }

    /**
     * Tag label background: the theme border. applyTagStyle and setFontStyle are the same call.
     */
    public static void setTagStyle(TextView view) {
        ServiceBackgrounds.setThemeBorderBackground(view);
    }

    public static void applyTagStyle(TextView view) {
        setTagStyle(view);
    }

    public static void setFontStyle(TextView view) {
        setTagStyle(view);
    }

    /**
     * Tab button: theme colour while checked, its own colour otherwise.
     */
    public static void adjustTextView(TextView view) {
        // States are matched in order and the empty set matches every state, so the checked entry
        // must come first or the own colour would always win.
        int[][] states = {{android.R.attr.state_checked}, {}};
        // getCurrentTextColor gives the colour for the present state, so call this while the
        // button is unchecked; a call while checked would keep the theme colour as the unchecked
        // one.
        int[] colors = {ThemeColors.getThemeColor(view.getContext()), view.getCurrentTextColor()};
        view.setTextColor(new ColorStateList(states, colors));
    }

    /**
     * Tab underline filled with the theme colour.
     */
    public static void adjustView(View view) {
        // Replaces any background drawable with a plain colour.
        view.setBackgroundColor(ThemeColors.getThemeColor(view.getContext()));
    }
}
