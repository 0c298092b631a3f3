package com.prirara.zixun.activity.income;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The texts a screen shows, after laying its window out at phone size (lists bind their rows in layout). */
public final class Shown {

    private Shown() {
    }

    public static List<String> texts(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(decor, texts);
        return texts;
    }

    /** True once some shown text contains the given part. */
    public static boolean has(Activity activity, String part) {
        for (String text : texts(activity)) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
