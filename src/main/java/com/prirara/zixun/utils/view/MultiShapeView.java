/*
 * Clips an ImageView's drawing to the largest circle centred in its bounds. The circle path is
 * rebuilt on every size change and applied around the normal draw.
 */
package com.prirara.zixun.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn inside a circle (avatars).
 */
public class MultiShapeView extends ImageView {

    private final Path clip = new Path();

    public MultiShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        // The radius is half the shorter side, e.g. 100x60 gives a circle of radius 30 centred at
        // (50, 30).
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        // Restoring drops the clip, so drawing after this view is not cut by it.
        canvas.restore();
    }
}
