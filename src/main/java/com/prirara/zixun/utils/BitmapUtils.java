/*
 * Renders views into bitmaps, reshapes bitmaps, and saves them as PNG files. Each static method
 * stands alone. The capture methods draw a view through a Canvas onto a new bitmap. The shaping
 * methods first paint a mask and then draw the source with PorterDuff SRC_IN, so the image only
 * shows where the mask was painted. Views passed in must already be laid out, because every size
 * comes from getWidth and getHeight.
 */
package com.prirara.zixun.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.prirara.zixun.HApplication;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * 捕获View
     *
     * @param view view
     * @return {@link Bitmap}
     */
    public static Bitmap captureView(View view) {
        // The view's current laid-out size is used. A view that has not been measured yet reports
        // a width or height of 0, and createBitmap throws IllegalArgumentException for a zero
        // dimension.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        view.draw(canvas);
        return b;
    }

    /**
     * 捕获View且加背景
     *
     * @param background 背景
     * @param captureTarget     捕获view
     * @return {@link Bitmap}
     */
    public static Bitmap captureWithBackground(View background, View captureTarget) {
        if (captureTarget == null) {
            return null;
        }
        // The drawing cache is copied with createBitmap before destroyDrawingCache releases the
        // cached bitmap. Only the copy is safe to draw on and return.
        captureTarget.setDrawingCacheEnabled(true);
        captureTarget.buildDrawingCache();
        Bitmap b = Bitmap.createBitmap(captureTarget.getDrawingCache());
        captureTarget.destroyDrawingCache();
        captureTarget.setDrawingCacheEnabled(false);
        Canvas canvas = new Canvas(b);
        // Without a background view, the plain copy of the target is returned. With one, its
        // drawable is painted over the copied image, and the target is then drawn again so it sits
        // on top of the background.
        if (background != null) {
            Drawable d = background.getBackground();
            if (d != null) {
                d.draw(canvas);
            }
            captureTarget.draw(canvas);
        }
        return b;
    }

    /**
     * ScrollView截图 完全截屏
     */
    public static Bitmap captureScrollView(View background, NestedScrollView nestedScrollView) {
        int h = 0;
        Bitmap bitmap;
        // The height is the sum of the children's heights, so the bitmap holds the whole
        // scrollable content rather than only the visible viewport. For example, one 3000 px child
        // inside a 1200 px tall scroll view gives a 3000 px tall bitmap.
        for (int i = 0; i < nestedScrollView.getChildCount(); i++) {
            h += nestedScrollView.getChildAt(i).getHeight();
        }
        bitmap = Bitmap.createBitmap(nestedScrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // 先canvas绘制空页面，标准界面
        nestedScrollView.draw(canvas);

        if (background != null) {
            Drawable d = background.getBackground();
            if (d != null) {
                d.draw(canvas);
            }
            // 背景绘制后会遮挡之前的内容，所以再绘制一次View
            nestedScrollView.draw(canvas);
        }

        return bitmap;
    }


    /**
     * 保存图片到本地
     *
     * @param bitmap   {@link Bitmap}
     * @param fileName 文件名
     */
    public static void saveBitmap(Bitmap bitmap, String fileName) {
        FileOutputStream out = null;
        try {
            // openFileOutput writes to the app's internal files directory, and MODE_PRIVATE
            // replaces any existing file with that name. The name must not contain a path
            // separator. Errors are only printed, so the caller cannot tell whether the save
            // failed.
            out = HApplication.getInstance().openFileOutput(fileName, Context.MODE_PRIVATE);
            if (out == null) {
                return;
            }
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 转换成圆形Bitmap
     */
    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        // The output is always 400x400 whatever the input shape. An 800x600 input is stretched to
        // a square before it is masked.
        int size = 400;
        Bitmap bm = Bitmap.createScaledBitmap(bitmap, size, size, true);
        Bitmap circleBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circleBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Draws an opaque circle of radius 200 centred at (200, 200) as the mask. The paint is
        // then reset, and SRC_IN keeps the scaled bitmap only where the circle's pixels exist.
        canvas.drawCircle(size / 2, size / 2, size / 2, paint);
        paint.reset();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bm, 0, 0, paint);
        return circleBitmap;
    }


    /**
     * 转成canvas形式 剪切成圆角
     *
     * @param bitmap 原图
     * @param roundPx 圆角大小
     * @return 圆角Bitmap
     */
    public static Bitmap toRoundedCorners(Bitmap bitmap, float roundPx) {
        // The output starts fully transparent and uses ARGB_4444. The rounded rectangle's colour
        // is irrelevant, because only its alpha acts as the mask for the SRC_IN draw that follows.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();

        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xFF424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }



}
