/*
 * Holds one lazily created shared instance with a bold serif Typeface and sets that face on every
 * TextView passed in; setTypeface only forwards to applyFont.
 */
package com.prirara.zixun.utils;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * 荣誉榜标题字体
 */
public class FontHelper {

    private static FontHelper instance;

    // The project ships no font asset, so the title font is the system serif in bold.
    private final Typeface typeface = Typeface.create(Typeface.SERIF, Typeface.BOLD);

    public static FontHelper getInstance() {
        if (instance == null) {
            instance = new FontHelper();
        }
        return instance;
    }

    public void applyFont(TextView... views) {
        for (TextView view : views) {
            view.setTypeface(typeface);
        }
    }

    public void setTypeface(TextView... views) {
        applyFont(views);
    }
}
