/*
 * Keeps one Matrix as the shared state that maps the drawable into the view: fitImage resets it,
 * pinch and drag post changes to it and fixTranslation clamps it, and the quit animation
 * overwrites it frame by frame. setViewSize must be called before any fitting happens, because the
 * view size comes only from there; setImageBitmap refits whenever a bitmap arrives. Once
 * playQuitAnimation starts, touches go back to plain ImageView handling.
 */
package com.prirara.zixun.activity.image_show;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView for the image viewer: the image is fitted to the view, pinch zooms it (up to 4x the
 * fitted size) and one finger moves it while zoomed. playQuitAnimation shrinks the image back to
 * the thumbnail bounds given by setQuitAnimation, then finishes the activity.
 */
public class TouchImageView extends ImageView {

    private static final float MAX_ZOOM = 4f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;

    /**
     * Zero until setViewSize is called; fitImage does nothing while either size is zero.
     */
    private int viewHeight;
    private int viewWidth;
    // 图片适配 view 时的缩放, 也是最小缩放
    private float fitScale = 1f;

    private float lastX;
    private float lastY;

    // 缩略图在屏幕上的位置和大小
    private int quitX;
    private int quitY;
    private int quitHeight;
    private int quitWidth;
    private boolean quitting;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Reading only MSCALE_X works because every operation here scales X and Y by the
                // same factor and never rotates.
                float scale = getCurrentScale();
                // Clamp example: fitScale 0.5 allows 0.5 to 2.0; at scale 1.8 a factor of 1.5 asks
                // for 2.7, is held at 2.0, so the matrix is post-scaled by 2.0 / 1.8 about the
                // pinch focus.
                float target = Math.max(fitScale, Math.min(fitScale * MAX_ZOOM, scale * detector.getScaleFactor()));
                matrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                fixTranslation();
                return true;
            }
        });
    }

    /**
     * Sets the size the image is fitted to; a new size fits the image again.
     */
    public void setViewSize(int height, int width) {
        // An unchanged size returns early, so repeated calls during layout keep the current zoom
        // and pan.
        if (height != viewHeight || width != viewWidth) {
            viewHeight = height;
            viewWidth = width;
            fitImage();
        }
    }

    /**
     * Screen position and size of the thumbnail the image came from.
     */
    public void setQuitAnimation(int x, int y, int height, int width) {
        quitX = x;
        quitY = y;
        quitHeight = height;
        quitWidth = width;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fitImage();
    }

    private void fitImage() {
        Drawable d = getDrawable();
        // Without an image or a known view size nothing changes and fitScale keeps its old value.
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        // Example: view 1080 x 1920 and image 2160 x 1080 give min(0.5, 1.78) = 0.5, a 1080 x 540
        // image, translated by (0, 690) to center it vertically.
        fitScale = Math.min((float) viewWidth / d.getIntrinsicWidth(), (float) viewHeight / d.getIntrinsicHeight());
        matrix.setScale(fitScale, fitScale);
        matrix.postTranslate((viewWidth - d.getIntrinsicWidth() * fitScale) / 2, (viewHeight - d.getIntrinsicHeight() * fitScale) / 2);
        setImageMatrix(matrix);
    }

    private float getCurrentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Centers the image on an axis where it is smaller than the view, otherwise keeps the view
     * covered.
     */
    private void fixTranslation() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        // Example with viewWidth 1000: a 900 wide rect at left -100 gets dx 150 and is centered; a
        // 1500 wide rect at left 100 gets dx -100 so its left edge meets the view edge.
        if (rect.width() <= viewWidth) {
            dx = (viewWidth - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewWidth) {
            dx = viewWidth - rect.right;
        }
        if (rect.height() <= viewHeight) {
            dy = (viewHeight - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (quitting || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // The detector sees every event first, so isInProgress and the scale read below already
        // reflect this event.
        scaleDetector.onTouchEvent(event);
        // 放大时自己处理移动, 不让 ViewPager 翻页
        boolean zoomed = getCurrentScale() > fitScale;
        if (getParent() != null) {
            // Sent on every event: at fit scale with one finger it passes false, letting the pager
            // swipe again.
            getParent().requestDisallowInterceptTouchEvent(zoomed || event.getPointerCount() > 1);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // 抬起一根手指后, 以剩下的手指为准继续移动
                int index = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a one-finger drag while zoomed and not scaling pans; lastX and lastY are
                // updated in every case so the next pan starts without a jump.
                if (zoomed && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    fixTranslation();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
        }
        return true;
    }

    /**
     * Shrinks the image into the thumbnail bounds, then finishes the activity. Without an image or
     * thumbnail bounds it finishes at once.
     */
    public void playQuitAnimation() {
        if (quitting) {
            // quitting is never cleared, so the animation runs at most once per view.
            return;
        }
        quitting = true;
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || quitWidth <= 0 || quitHeight <= 0) {
            finishActivity();
            return;
        }
        int[] location = new int[2];
        // The thumbnail bounds are in screen coordinates, so the view's own screen position is
        // subtracted to get matrix coordinates.
        getLocationOnScreen(location);
        // Example: image 2160 x 1080 into a 200 x 200 thumbnail gives scale min(0.093, 0.185) =
        // 0.093, a 200 x 100 image moved 50 down to sit centered in the thumbnail.
        float scale = Math.min((float) quitWidth / d.getIntrinsicWidth(), (float) quitHeight / d.getIntrinsicHeight());
        Matrix end = new Matrix();
        end.setScale(scale, scale);
        end.postTranslate(quitX - location[0] + (quitWidth - d.getIntrinsicWidth() * scale) / 2,
                quitY - location[1] + (quitHeight - d.getIntrinsicHeight() * scale) / 2);

        final float[] startValues = new float[9];
        final float[] endValues = new float[9];
        final float[] values = new float[9];
        matrix.getValues(startValues);
        end.getValues(endValues);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                for (int i = 0; i < 9; i++) {
                    // Each of the nine values is interpolated linearly; the result stays a plain
                    // scale and translation because both endpoints are one.
                    values[i] = startValues[i] + (endValues[i] - startValues[i]) * fraction;
                }
                matrix.setValues(values);
                setImageMatrix(matrix);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finishActivity();
            }
        });
        animator.start();
    }

    private void finishActivity() {
        Context context = getContext();
        // Unwraps context wrappers until an Activity is found; if none is found, nothing is
        // finished.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
