/*
 * Sets up the window each time a content view is set: gravity at the bottom, full width and height
 * sized to the content.
 */
package com.prirara.zixun.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Bottom sheet dialog: the content view spans the screen width at the bottom (use with
 * R.style.ActionSheetDialogStyle, which slides it in and dims the rest).
 */
public class ActionSheetDialog extends Dialog {

    public ActionSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        Window window = getWindow();
        // Only this View overload does this. The layout-id and LayoutParams overloads inherited
        // from Dialog leave the window as the theme sets it.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
