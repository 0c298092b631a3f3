package com.prirara.zixun.testing;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Lays out a screen at its window's size (or phone size before it has one) and gathers the texts it shows, rows of lists included. */
public final class ScreenText {

    private ScreenText() {
    }

    public static String of(Activity activity) {
        return of(activity.getWindow().getDecorView());
    }

    public static String of(View root) {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getLeft() + width, root.getTop() + height);
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    /** The first view with this id that is shown on screen, searching lists and pages too. */
    public static View shown(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
