/*
 * Builds a row of small round dots in a given LinearLayout and recolours them as the page changes.
 * The constructor replaces the container's children with count plain Views, then
 * setCurrentPosition repaints every child of the container, so nothing else should be added to it.
 */
package com.prirara.zixun.utils.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.prirara.zixun.activity.service_manager.ThemeColors;
import com.prirara.zixun.utils.DensityUtils;

/**
 * Page dots: fills container with count dots and marks the current page's dot in the theme
 * colour.
 */
public class IndicatorView {

    private final LinearLayout container;
    private final int selectedColor;

    public IndicatorView(Context context, LinearLayout container, int count) {
        this.container = container;
        selectedColor = ThemeColors.getThemeColor(context);
        // Clears earlier dots, so building a new indicator on the same container does not stack a
        // second row.
        container.removeAllViews();
        int size = DensityUtils.dp2px(context, 6);
        int margin = DensityUtils.dp2px(context, 3);
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            container.addView(new View(context), params);
        }
        // Starts with the first dot selected; a count of 0 leaves an empty row.
        setCurrentPosition(0);
    }

    public void setCurrentPosition(int position) {
        for (int i = 0; i < container.getChildCount(); i++) {
            // Every dot gets a new drawable on each call; a position outside 0..count-1 leaves all
            // dots grey.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? selectedColor : 0xFFD8D8D8);
            container.getChildAt(i).setBackground(dot);
        }
    }
}
