/*
 * Helpers for drawing an activity under the status bar. setTranslucentStatus makes the bar
 * transparent and extends the layout beneath it. setFitsSystemWindows chooses whether the content
 * root pads itself for the bar.
 */
package com.prirara.zixun.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Immersive status bar: the window draws under a transparent status bar, and title bars make room
 * for it themselves (StatusBarHeightView).
 */
public class StatusBarCompat {

    /**
     * Sets fitsSystemWindows on the root of the activity's content view.
     */
    public static void setFitsSystemWindows(Activity activity, boolean fits) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the view given to setContentView, so this
        // must run after that call; before it, the child is null and nothing changes.
        View root = content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(fits);
        }
    }

    /**
     * Makes the status bar transparent and lays the content out beneath it.
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // Clearing the translucent flag and drawing the bar backgrounds lets setStatusBarColor
        // take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // OR-ing keeps the window's existing flags and adds the layout-under-bar ones.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
