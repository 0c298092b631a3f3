/*
 * Draws a progress ring in the largest centred square of the view. A grey full circle goes down
 * first, then a coloured round-capped arc whose sweep is progressNum / maxNum of 360 degrees.
 * setProgressNum drives progressNum up from 0 with a ValueAnimator, redrawing on every frame.
 * setMaxNum and setProgressColor redraw at once.
 */
package com.prirara.zixun.utils.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.prirara.zixun.utils.DensityUtils;

/**
 * Ring progress: a grey ring with an arc from 12 o'clock, clockwise, for progress / max (full
 * ring at max or more).
 */
public class CircleBarView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float maxNum = 100;
    private float progressNum;
    /**
     * Only one animation runs at a time; a new setProgressNum call cancels the old one.
     */
    private ValueAnimator animator;

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = DensityUtils.dp2px(context, 4);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(0xFFEEEEEE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFFF5A5A);
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setMaxNum(float maxNum) {
        this.maxNum = maxNum;
        invalidate();
    }

    /**
     * Animates the arc from empty to progress in time ms.
     */
    public void setProgressNum(float progress, int time) {
        if (animator != null) {
            animator.cancel();
        }
        // The animation always restarts from 0, not from the value currently shown.
        animator = ValueAnimator.ofFloat(0, progress);
        animator.setDuration(time);
        animator.addUpdateListener(a -> {
            progressNum = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets by half the stroke so the stroke is not clipped. For a 200x100 view with a 12 px
        // stroke: size 100, left 50, top 0, bounds (56, 6, 144, 94).
        float half = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        bounds.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(bounds, 0, 360, false, ringPaint);
        // A maxNum of 0 or less draws the grey ring only.
        if (maxNum > 0 && progressNum > 0) {
            // Progress 25 of 100 sweeps 90 degrees, from 12 to 3 o'clock.
            canvas.drawArc(bounds, -90, 360 * Math.min(1f, progressNum / maxNum), false, progressPaint);
        }
    }
}
