/*
 * Computes horizontal edges and the end margin of a view, flipping left and right by the view's
 * resolved layout direction. A null view gives 0, so callers need no null checks.
 */
package com.prirara.zixun.utils.view.smartlayout;

import android.view.View;
import android.view.ViewGroup;

/**
 * Edge and margin helpers for TabStrip. In RTL the start edge of a view is its right side and the
 * end edge its left side.
 */
final class Utils {

    private Utils() {
    }

    static boolean isLayoutRtl(View v) {
        return v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * withoutPadding moves the edge inward by the start padding. In LTR, a view with left 100 and
     * paddingStart 8 gives 108. In RTL, a view with right 300 gives 292.
     */
    static int getStart(View v, boolean withoutPadding) {
        if (v == null) {
            return 0;
        }
        if (isLayoutRtl(v)) {
            return withoutPadding ? v.getRight() - v.getPaddingStart() : v.getRight();
        }
        return withoutPadding ? v.getLeft() + v.getPaddingStart() : v.getLeft();
    }

    static int getEnd(View v) {
        return getEnd(v, false);
    }

    static int getEnd(View v, boolean withoutPadding) {
        if (v == null) {
            return 0;
        }
        if (isLayoutRtl(v)) {
            return withoutPadding ? v.getLeft() + v.getPaddingEnd() : v.getLeft();
        }
        return withoutPadding ? v.getRight() - v.getPaddingEnd() : v.getRight();
    }

    static int getMarginEnd(View v) {
        if (v == null || !(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return 0;
        }
        return ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).getMarginEnd();
    }
}
