/*
 * Pads a title bar by the status bar height once, at construction.
 */
package com.prirara.zixun.utils.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Title bar for screens drawn under the transparent status bar: its top padding grows by the
 * status bar height, so its children start below the status bar while its background fills it.
 */
public class StatusBarHeightView extends LinearLayout {

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The super constructor has already applied the XML padding, so that padding is kept and
        // the height is added on top. A later setPadding call replaces the added height.
        setPadding(getPaddingLeft(), getPaddingTop() + StatusBarUtils.getStatusBarHeight(context), getPaddingRight(),
                getPaddingBottom());
    }
}
