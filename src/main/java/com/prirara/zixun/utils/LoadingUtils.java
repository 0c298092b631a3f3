/*
 * Two activity-level helpers: a centred spinner kept in the android.R.id.content container and
 * found again by its view tag, and a switch for the light-status-bar flag of the window's decor
 * view.
 */
package com.prirara.zixun.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class LoadingUtils {

    private static final String LOADING_TAG = "LoadingUtils.loading";

    /**
     * Shows or hides a spinner in the middle of the activity's content, over everything else. The
     * spinner is created on first show and reused afterwards.
     */
    public static void show(boolean visible, Activity activity) {
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Looked up by tag on every call, so each activity has its own spinner and no static field
        // holds a view.
        View loading = content.findViewWithTag(LOADING_TAG);
        if (loading == null) {
            // Hiding when no spinner exists does nothing; one is only created to be shown.
            if (!visible) {
                return;
            }
            loading = new ProgressBar(activity);
            loading.setTag(LOADING_TAG);
            content.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        // Views added to content after the spinner would draw over it, so it is moved to the front
        // on every call.
        loading.bringToFront();
        loading.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * lightBar true gives dark status bar icons, for light title bars; false gives white icons.
     */
    public static void setStatusBarLightMode(boolean lightBar, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes; the other system UI flags already set are kept.
        decor.setSystemUiVisibility(lightBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
