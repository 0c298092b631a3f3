/*
 * Reads the status bar height from the platform's status_bar_height dimension resource.
 */
package com.prirara.zixun.utils.statusbar;

import android.content.Context;

public class StatusBarUtils {

    /**
     * Height of the system status bar in px, 0 if the system does not say.
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the resource is absent, which gives a height of 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
