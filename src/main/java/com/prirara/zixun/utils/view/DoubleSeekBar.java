/*
 * A horizontal range bar with two bitmap thumbs that the user drags to pick a left and a right
 * value, snapped to a step within a minimum and maximum. Styled attributes read at construction
 * set colors, line height, thumb drawables and the range. The first onMeasure decodes the thumbs,
 * puts them at the two edges and stores those positions as the defaults that reset() restores.
 * onTouchEvent moves the touched thumb, clamps both to the view, rebuilds the progress span,
 * redraws and reports both values to the listener. Touches change nothing until setEnabled(true).
 */
package com.prirara.zixun.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.prirara.zixun.R;

public class DoubleSeekBar extends View {

	private boolean enabled = false;	// seek bar enabled or disabled
	private int activeColor;
	private int inactiveColor;
	private int lineHeight;
	private int leftThumbResId;
	private int rightThumbResId;
	private int minProgress;
	private int maxProgress;
	/**
	 * pixelToProgress divides by this, so it must not be zero.
	 */
	private int progressStep;
	private Bitmap leftThumbBitmap;
	private Bitmap rightThumbBitmap;

	/**
	 * Only the first measure pass decodes bitmaps and places thumbs; later passes leave the thumb
	 * positions as they are.
	 */
	public boolean layoutPending = true;
	private Paint backgroundPaint;
	private Paint progressPaint;

	private RectF backgroundRect;	// the rect representing the "inactive" bar
	private RectF progressRect;

	private Rect leftThumbSrcRect;
	private Rect rightThumbSrcRect;
	private Rect leftThumbDstRect;
	private Rect rightThumbDstRect;

	/**
	 * Live thumb bounds in view pixels, copied into the destination rects before each redraw.
	 */
	private int leftThumbLeft;
	private int leftThumbTop;
	private int leftThumbRight;
	private int leftThumbBottom;
	private int rightThumbLeft;
	private int rightThumbTop;
	private int rightThumbRight;
	private int rightThumbBottom;

	/**
	 * Positions from the first measure pass, copied back by reset().
	 */
	private int defaultLeftThumbLeft;
	private int defaultLeftThumbTop;
	private int defaultLeftThumbRight;
	private int defaultLeftThumbBottom;
	private int defaultRightThumbLeft;
	private int defaultRightThumbTop;
	private int defaultRightThumbRight;
	private int defaultRightThumbBottom;

	/**
	 * Pixel distance between the two thumb centers at their default edges; pixelToProgress maps
	 * this span onto the range.
	 */
	private int trackLength;

	private Paint bitmapPaint;
	/**
	 * Chosen on ACTION_DOWN and switched during a move while both thumb centers coincide.
	 */
	private int touchedThumb;
	private int downX;
	/**
	 * Previous move x, used only to tell drag direction when the thumbs overlap.
	 */
	private int lastTouchX;

	private OnProgressChangedListener listener;

	/**
	 * Last values computed in onTouchEvent and passed to the listener.
	 */
	int leftProgress, rightProgress;

	/**
	 * Unlike the other constructors, this one reads no attributes and creates no paints.
	 */
	public DoubleSeekBar(Context context) {
		super(context);
	}

	public DoubleSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public DoubleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(context, attrs);
	}

	/**
	 * Reads attributes by styleable index, defaulting to a 5 px line, range 0 to 100 and step 1.
	 * Both bar paints start in the inactive color; setEnabled later swaps the progress paint.
	 */
	private void initAttributes(Context context, AttributeSet attrs) {

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DoubleSeekBar);

		activeColor = a.getColor(9, Color.parseColor("#111111"));
		inactiveColor = a.getColor(10, Color.parseColor("#AAAAAA"));
		lineHeight = a.getDimensionPixelOffset(8, 5);

		leftThumbResId = a.getResourceId(0, 0);
		rightThumbResId = a.getResourceId(4, 0);

		minProgress = a.getInt(11, 0);
		maxProgress = a.getInt(13, 100);
		progressStep = a.getInt(12, 1);

		a.recycle();

		touchedThumb = ThumbId.LEFT_THUMB;
		backgroundPaint = createPaint(inactiveColor, 0, Paint.Style.FILL, 0);
		progressPaint = createPaint(inactiveColor, 0, Paint.Style.FILL, 0);
		bitmapPaint = createBitmapPaint();
	}


	/**
	 * Filtering smooths a thumb bitmap when its destination rect is sized differently from the
	 * source.
	 */
	private Paint createBitmapPaint() {
		Paint bmPaint = new Paint();
		bmPaint.setAntiAlias(true);
		bmPaint.setFilterBitmap(true);
		bmPaint.setDither(true);

		return bmPaint;
	}

	/**
	 * Track first, then the progress span over it, then thumbs on top so they cover the line ends.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawBackground(canvas);
		drawProgress(canvas);
		drawLeftThumb(canvas);
		drawRightThumb(canvas);
	}

	/**
	 * With a 400 px width and 40x40 thumbs, the track runs from x 20 to x 380 and trackLength is
	 * 400 - 20 - 20 = 360.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		if (layoutPending) {
			layoutPending = false;

			leftThumbBitmap = BitmapFactory.decodeResource(getResources(), leftThumbResId);
			rightThumbBitmap = BitmapFactory.decodeResource(getResources(), rightThumbResId);

			leftThumbSrcRect = new Rect(0, 0, leftThumbBitmap.getWidth(), leftThumbBitmap.getHeight());
			rightThumbSrcRect = new Rect(0, 0, rightThumbBitmap.getWidth(), rightThumbBitmap.getHeight());
			leftThumbDstRect = new Rect(0, 0, leftThumbBitmap.getWidth(), leftThumbBitmap.getHeight());
			rightThumbDstRect =
					new Rect(getMeasuredWidth() - rightThumbBitmap.getWidth(), 0, getMeasuredWidth(), rightThumbBitmap.getHeight());

			leftThumbLeft = 0;
			defaultLeftThumbLeft = 0;
			leftThumbRight = leftThumbBitmap.getWidth();
			defaultLeftThumbRight = leftThumbBitmap.getWidth();

			rightThumbTop = 0;
			defaultRightThumbTop = 0;
			leftThumbTop = 0;
			defaultLeftThumbTop = 0;

			// Both thumbs take their bottom edge from the left bitmap's height.
			rightThumbBottom = leftThumbBitmap.getHeight();
			defaultRightThumbBottom = leftThumbBitmap.getHeight();
			leftThumbBottom = leftThumbBitmap.getHeight();
			defaultLeftThumbBottom = leftThumbBitmap.getHeight();

			rightThumbLeft = getMeasuredWidth() - rightThumbBitmap.getWidth();
			defaultRightThumbLeft = getMeasuredWidth() - rightThumbBitmap.getWidth();
			rightThumbRight = getMeasuredWidth();
			defaultRightThumbRight = getMeasuredWidth();

			// Spans the default thumb centers and is centered vertically on half the left thumb's
			// height; a 40 px thumb with a 6 px line gives top 17 and bottom 23.
			backgroundRect =
					new RectF(
							leftThumbLeft + leftThumbBitmap.getWidth() / 2,
							leftThumbBitmap.getHeight() / 2 - lineHeight / 2f,
							getMeasuredWidth() - rightThumbBitmap.getWidth() / 2,
							leftThumbBitmap.getHeight() / 2 + lineHeight / 2f);

			updateProgressRect();

			trackLength = getMeasuredWidth() - leftThumbBitmap.getWidth() / 2 - rightThumbBitmap.getWidth() / 2;

			// Measure height
			int heightMode = MeasureSpec.getMode(heightMeasureSpec);
			// Only under wrap_content-style AT_MOST is the height shrunk to fit the taller of the
			// thumb and the line; otherwise the superclass height stays.
			if (heightMode == MeasureSpec.AT_MOST) {
				int baseHeight = Math.max(leftThumbBitmap.getHeight(), lineHeight);
				int height = resolveSize(baseHeight, heightMeasureSpec);
				setMeasuredDimension(getMeasuredWidth(), height);
			}
		}
	}

	/**
	 * Text size and stroke settings matter only for text or stroke drawing; every caller passes
	 * FILL with zeros.
	 */
	private Paint createPaint(int color, int fontSize, Paint.Style style, int strokeWidth) {
		Paint paint = new Paint();
		paint.setColor(color);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(strokeWidth);
		paint.setDither(true);
		paint.setTextSize(fontSize);
		paint.setStyle(style);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
		return paint;
	}

	private void drawBackground(Canvas canvas) {
		canvas.drawRect(backgroundRect, backgroundPaint);
	}

	private void drawProgress(Canvas canvas) {
		canvas.drawRect(progressRect, progressPaint);
	}

	private void drawRightThumb(Canvas canvas) {
		canvas.drawBitmap(rightThumbBitmap, rightThumbSrcRect, rightThumbDstRect, bitmapPaint);
	}

	private void drawLeftThumb(Canvas canvas) {
		canvas.drawBitmap(leftThumbBitmap, leftThumbSrcRect, leftThumbDstRect, bitmapPaint);
	}

	/**
	 * Always consumes the event. Shared bookkeeping after the switch clamps, redraws and notifies
	 * for every action, including ACTION_UP.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if (!enabled) {
			return true;
		}

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:

				downX = (int) event.getX();
				touchedThumb = nearestThumb(downX);

				// The chosen thumb jumps so its center sits under the finger: with a 40 px thumb
				// and downX 100 it spans 80 to 120. Near an edge the bounds are trimmed here and
				// then widened back by the clamps below.
				if (ThumbId.LEFT_THUMB == touchedThumb) {
					leftThumbLeft = (downX < leftThumbBitmap.getWidth() / 2) ? 0 : downX - leftThumbBitmap.getWidth() / 2;
					leftThumbRight =
							(downX < leftThumbBitmap.getWidth() / 2) ? leftThumbBitmap.getWidth() / 2 : downX + leftThumbBitmap.getWidth()
									/ 2;
					leftThumbDstRect.set(leftThumbLeft, leftThumbTop, leftThumbRight, leftThumbBottom);
				} else if (ThumbId.RIGHT_THUMB == touchedThumb) {
					rightThumbLeft =
							((downX > getMeasuredWidth() - rightThumbBitmap.getWidth() / 2) ? getMeasuredWidth() : downX)
									- rightThumbBitmap.getWidth() / 2;
					rightThumbRight =
							(downX > getMeasuredWidth() - rightThumbBitmap.getWidth() / 2) ? getMeasuredWidth() : downX
									+ rightThumbBitmap.getWidth() / 2;
					rightThumbDstRect.set(rightThumbLeft, rightThumbTop, rightThumbRight, rightThumbBottom);
				}
				break;

			case MotionEvent.ACTION_MOVE:

				int currentX = (int) event.getX();

				// When the centers coincide, drag direction picks which thumb peels away:
				// rightward motion takes the right thumb, anything else the left.
				if (leftThumbLeft + leftThumbBitmap.getWidth() / 2 == rightThumbLeft + rightThumbBitmap.getWidth() / 2) {
					if (currentX - lastTouchX > 0) {
						touchedThumb = ThumbId.RIGHT_THUMB;
						rightThumbLeft = currentX - rightThumbBitmap.getWidth() / 2;
						rightThumbRight = currentX + rightThumbBitmap.getWidth() / 2;

						rightThumbDstRect.set(rightThumbLeft, rightThumbTop, rightThumbRight, rightThumbBottom);
						lastTouchX = currentX;
					} else {
						touchedThumb = ThumbId.LEFT_THUMB;
						leftThumbLeft = currentX - leftThumbBitmap.getWidth() / 2;
						leftThumbRight = currentX + leftThumbBitmap.getWidth() / 2;
						leftThumbDstRect.set(leftThumbLeft, leftThumbTop, leftThumbRight, leftThumbBottom);
						lastTouchX = currentX;
					}
				} else {
					lastTouchX = currentX;

					if (ThumbId.LEFT_THUMB == touchedThumb) {
						// While the left thumb is still left of the right one it follows the
						// finger, clamped between 0 and the right thumb. Otherwise it snaps onto
						// the right thumb's position.
						leftThumbLeft =
								(leftThumbLeft - rightThumbLeft < 0) ? Math.min(rightThumbLeft, (currentX < leftThumbBitmap.getWidth() / 2) ? 0 : currentX
										- leftThumbBitmap.getWidth() / 2) : rightThumbLeft;
						leftThumbRight =
								(leftThumbLeft - rightThumbLeft < 0) ? (currentX < leftThumbBitmap.getWidth() / 2) ? leftThumbBitmap
										.getWidth() : currentX + leftThumbBitmap.getWidth() / 2 : rightThumbRight;
					} else if (ThumbId.RIGHT_THUMB == touchedThumb) {
						// Mirror of the left case: while right of the left thumb it follows the
						// finger, kept at or right of leftThumbLeft and inside the view; otherwise
						// it snaps onto the left thumb.
						rightThumbLeft =
								(leftThumbLeft - rightThumbLeft < 0) ? Math.max(leftThumbLeft, (currentX > getMeasuredWidth() - rightThumbBitmap.getWidth() / 2) ? getMeasuredWidth()
										- rightThumbBitmap.getWidth()
										: currentX - rightThumbBitmap.getWidth() / 2)
										: leftThumbLeft;
						// This condition sees the rightThumbLeft just assigned, so once the thumb
						// reaches the left thumb its right edge copies the left thumb's.
						rightThumbRight =
								(leftThumbLeft - rightThumbLeft < 0) ? (currentX > getMeasuredWidth() - rightThumbBitmap.getWidth() / 2) ? getMeasuredWidth()
										: currentX + rightThumbBitmap.getWidth() / 2
										: leftThumbRight;
					}
				}
				break;

			case MotionEvent.ACTION_UP:
				break;
		}

		// Keeps each thumb wholly inside 0 to the measured width, whatever branch ran above.
		if (leftThumbLeft <= 0) {
			leftThumbLeft = 0;
			leftThumbRight =  leftThumbBitmap.getWidth();
		}
		if (rightThumbLeft > getMeasuredWidth() - rightThumbBitmap.getWidth()) {
			rightThumbLeft = getMeasuredWidth() - rightThumbBitmap.getWidth();
			rightThumbRight =  getMeasuredWidth();
		}
		if (leftThumbLeft > getMeasuredWidth() - leftThumbBitmap.getWidth()) {
			leftThumbLeft = getMeasuredWidth() - leftThumbBitmap.getWidth();
			leftThumbRight =  getMeasuredWidth();
		}
		if (rightThumbLeft <= 0) {
			rightThumbLeft = 0;
			rightThumbRight =  rightThumbBitmap.getWidth();
		}

		leftThumbDstRect.set(leftThumbLeft, leftThumbTop, leftThumbRight, leftThumbBottom);
		rightThumbDstRect.set(rightThumbLeft, rightThumbTop, rightThumbRight, rightThumbBottom);

		updateProgressRect();
		invalidate();

		// Values come from thumb centers, not edges.
		leftProgress = pixelToProgress(leftThumbLeft + leftThumbBitmap.getWidth() / 2);
		rightProgress = pixelToProgress(rightThumbLeft + rightThumbBitmap.getWidth() / 2);

		// Called on every handled event, even when no thumb moved.
		if (listener != null)
			listener.onProgressChanged(leftProgress, rightProgress);

		return true;
	}

	/**
	 * Allocates a new rect each call, spanning the two current thumb centers in the same vertical
	 * band as the track.
	 */
	private void updateProgressRect() {
		progressRect =
				new RectF(
						leftThumbLeft + leftThumbBitmap.getWidth() / 2,
						(leftThumbBitmap.getHeight() / 2) - lineHeight / 2f,
						rightThumbLeft + rightThumbBitmap.getWidth() / 2,
						(leftThumbBitmap.getHeight() / 2) + lineHeight / 2f);
	}

	/**
	 * The step count uses integer division before widening: range 0 to 100 with step 5 gives 20
	 * steps, a 360 px track gives 18 px per step, and a center at x 200 gives round(180 / 18) * 5
	 * + 0 = 50. With step 3 the count truncates to 33.
	 */
	private int pixelToProgress(int pixelX) {
		int stepPixelX = pixelX - leftThumbBitmap.getWidth() / 2;

		float stepValuePixelSize = (maxProgress - minProgress) / progressStep;
		float pixelGap = trackLength / stepValuePixelSize;

		return Math.round(stepPixelX / pixelGap) * progressStep + minProgress;
	}

	/**
	 * Compares distance to the left thumb's left edge with distance to the right thumb's right
	 * edge; ties choose the left. With edges at 0 and 400, a touch at 250 gives 250 - 150 > 0, so
	 * the right thumb.
	 */
	private int nearestThumb(int downX) {
		return Math.abs(leftThumbLeft - downX) - Math.abs(rightThumbRight - downX) > 0 ? ThumbId.RIGHT_THUMB : ThumbId.LEFT_THUMB;
	}

	/**
	 * Does not call the superclass, so View's own enabled state is unchanged; only this flag and
	 * the progress color follow it.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		if (enabled)
			progressPaint = createPaint(activeColor, 0, Paint.Style.FILL, 0);
		else
			progressPaint = createPaint(inactiveColor, 0, Paint.Style.FILL, 0);
		invalidate();
	}

	/**
	 * Needs a completed first measure pass, since it uses the destination rects created there.
	 * Neither leftProgress nor rightProgress is updated and the listener is not called.
	 */
	public void reset() {
		leftThumbLeft = defaultLeftThumbLeft;
		leftThumbTop = defaultLeftThumbTop;
		leftThumbRight = defaultLeftThumbRight;
		leftThumbBottom = defaultLeftThumbBottom;
		rightThumbLeft = defaultRightThumbLeft;
		rightThumbTop = defaultRightThumbTop;
		rightThumbRight = defaultRightThumbRight;
		rightThumbBottom = defaultRightThumbBottom;

		updateProgressRect();

		leftThumbDstRect.set(leftThumbLeft, leftThumbTop, leftThumbRight, leftThumbBottom);
		rightThumbDstRect.set(rightThumbLeft, rightThumbTop, rightThumbRight, rightThumbBottom);

		invalidate();
	}

	public void setOnSeekBarChangeListener(OnProgressChangedListener listener) {
		this.listener = listener;
	}

	/**
	 * Returns this class's flag, which setEnabled sets without touching View.isEnabled().
	 */
	public boolean getEnable() {
		return enabled;
	}

	/**
	 * Receives both stepped values after each touch event the bar handles while enabled.
	 */
	public interface OnProgressChangedListener {

		void onProgressChanged(int leftProgress, int rightProgress);
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		invalidate();
	}

	/**
	 * Only compared for equality to tell the thumbs apart.
	 */
	private static class ThumbId {
		private static final int LEFT_THUMB = 16;
		private static final int RIGHT_THUMB = 17;
	}
}
