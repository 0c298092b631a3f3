/*
 * Draws a view into a new ARGB_8888 bitmap; for ScrollView and NestedScrollView the height comes
 * from the first child, so content scrolled off-screen is captured too.
 */
package com.prirara.zixun.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

/**
 * 截图：滚动容器截完整内容，其它 View 截当前大小
 */
public class ScreenshotUtils {

    /**
     * 返回 null 表示 View 尚未布局（宽或高为 0）
     */
    public static Bitmap captureView(View view) {
        int height = view.getHeight();
        if ((view instanceof ScrollView || view instanceof NestedScrollView)
                && ((ViewGroup) view).getChildCount() > 0) {
            // A scroll container's single child carries the full content height.
            height = ((ViewGroup) view).getChildAt(0).getHeight();
        }
        if (view.getWidth() <= 0 || height <= 0) {
            return null;
        }
        // Four bytes per pixel, so a 1080 x 5000 capture takes 21.6 million bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap capture(View view) {
        return captureView(view);
    }
}
