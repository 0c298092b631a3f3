/*
 * Sets the status bar to a darkened, opaque version of a colour.
 */
package com.prirara.zixun.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarTint {

    /**
     * Paints the status bar in color darkened by alpha (0 keeps the colour, 255 gives black); for
     * example alpha 100 keeps 61% of each channel.
     */
    public static void setColor(Activity activity, int color, int alpha) {
        // With alpha 100, keep is about 0.608, and a red of 200 becomes 200 × 0.608 + 0.5 =
        // 122.07, cut to 122. Adding 0.5 before the int cast rounds to the nearest value.
        float keep = 1 - alpha / 255f;
        // Color.rgb always gives an opaque colour, so the input colour's own alpha is dropped.
        int tinted = Color.rgb((int) (Color.red(color) * keep + 0.5), (int) (Color.green(color) * keep + 0.5),
                (int) (Color.blue(color) * keep + 0.5));
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(tinted);
    }
}
