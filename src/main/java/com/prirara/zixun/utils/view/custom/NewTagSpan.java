/*
 * Takes its line height from the text's own font metrics and draws the image centred on the text's
 * middle, so a tall image does not enlarge the line.
 */
package com.prirara.zixun.utils.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Image in a line of text (the "new" tag before a goods name), centred on the text and leaving
 * the line height to the text.
 */
public class NewTagSpan extends ImageSpan {

    public NewTagSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
            // Copying the paint's metrics instead of the image height leaves the line height to
            // the text.
            fm.ascent = textMetrics.ascent;
            fm.descent = textMetrics.descent;
            fm.top = textMetrics.top;
            fm.bottom = textMetrics.bottom;
        }
        // The advance width is the drawable's right bound, so its bounds are expected to start at
        // 0.
        return getDrawable().getBounds().right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // Centres on the middle of ascent and descent; e.g. baseline 100, ascent -30, descent 8
        // and image height 20 give 100 - 11 - 10 = 79, so the image spans 79..99.
        int transY = y + (metrics.ascent + metrics.descent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
