/*
 * Keeps one float scroll offset in pixels and derives both the drawn rows and the selection from
 * it. Touch moves the offset directly. On release, either an OverScroller fling or settle takes
 * over. computeScroll runs on each animation frame, advances the scroller and moves mode from
 * fling to snap to idle. select finally pins the offset to a whole row and reports a change.
 * setItems resets all of this without a callback.
 */
package com.prirara.zixun.utils.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.prirara.zixun.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel showing five rows, the selected one in the middle between two lines.
 * Dragging or flinging scrolls it; when it comes to rest it snaps to the nearest row, and if that
 * row differs from the previous selection OnItemSelectedListener is told.
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index, String item);
    }

    private static final int VISIBLE_ROWS = 5;
    private static final int MODE_IDLE = 0;
    private static final int MODE_FLING = 1;
    private static final int MODE_SNAP = 2;

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final OverScroller scroller;
    private final int rowHeight;
    private final int minFling;
    private final int maxFling;
    private VelocityTracker velocityTracker;
    private OnItemSelectedListener listener;
    private int selectedPosition;
    // Row i is in the middle when scrollY == i * rowHeight.
    private float scrollY;
    private float lastY;
    /**
     * Tells computeScroll what to do once the scroller stops. MODE_FLING snaps to a row, MODE_SNAP
     * selects it, and MODE_IDLE does nothing.
     */
    private int mode = MODE_IDLE;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = DensityUtils.dp2px(context, 40);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        linePaint.setColor(0xFFE5E5E5);
        linePaint.setStrokeWidth(DensityUtils.dp2px(context, 1));
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFling = configuration.getScaledMinimumFlingVelocity();
        maxFling = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Replaces the rows and selects index (clamped to the list) without notifying the listener.
     */
    public void setItems(List<String> list, int index) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Stopping the scroller and resetting mode keeps a running fling or snap from finishing
        // later in computeScroll and selecting a row of the old list.
        scroller.forceFinished(true);
        mode = MODE_IDLE;
        selectedPosition = Math.max(0, Math.min(items.size() - 1, index));
        scrollY = selectedPosition * rowHeight;
        invalidate();
    }

    /**
     * The selected row's text, or "" when there are no rows.
     */
    public String getSelectedItem() {
        return items.isEmpty() ? "" : items.get(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height asks for five rows of rowHeight. An EXACTLY spec still wins, and an AT_MOST
        // spec caps it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rowHeight * VISIBLE_ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - rowHeight / 2f, getWidth(), centerY - rowHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + rowHeight / 2f, getWidth(), centerY + rowHeight / 2f, linePaint);
        if (items.isEmpty()) {
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Gives the offset from a row's centre line to the baseline that centres the glyphs
        // vertically. It works because ascent is negative and descent positive.
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        int middle = Math.round(scrollY / rowHeight);
        // Only rows that can reach the view are drawn, plus one spare row on each side. With
        // rowHeight 120, height 600 (centerY 300) and scrollY 240, first is max(0, 0 - 1) = 0 and
        // last is min(size - 1, 4 + 1). Row 2 lands at y 300 and is the middle one.
        int first = Math.max(0, (int) ((scrollY - centerY) / rowHeight) - 1);
        int last = Math.min(items.size() - 1, (int) ((scrollY + centerY) / rowHeight) + 1);
        for (int i = first; i <= last; i++) {
            float y = centerY + i * rowHeight - scrollY;
            // Rows fade towards the edges.
            float distance = Math.min(1f, Math.abs(y - centerY) / centerY);
            // setColor also resets alpha to opaque, so setAlpha must follow it. The middle row
            // draws at 255, a row halfway to the edge at 255 × 0.7 ≈ 178, and rows at or past the
            // edge at 102.
            textPaint.setColor(i == middle ? 0xFF333333 : 0xFF999999);
            textPaint.setAlpha((int) (255 * (1 - 0.6f * distance)));
            canvas.drawText(items.get(i), centerX, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no rows, returning false lets the touch go to other views and keeps maxScroll,
        // which would be negative, out of use.
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                mode = MODE_IDLE;
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Finger and scroll move opposite ways: dragging down 50 px lowers scrollY by 50
                // and brings earlier rows to the middle. The result is clamped between the first
                // and last row.
                scrollY = Math.max(0, Math.min(maxScroll(), scrollY - (event.getY() - lastY)));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Velocity is in pixels per second, capped at maxFling. Its sign is flipped for
                // fling because scrollY moves against the finger, and the fling's Y bounds keep it
                // within the rows.
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                int velocity = (int) velocityTracker.getYVelocity();
                if (Math.abs(velocity) > minFling) {
                    scroller.fling(0, Math.round(scrollY), 0, -velocity, 0, 0, 0, maxScroll());
                    mode = MODE_FLING;
                    postInvalidateOnAnimation();
                } else {
                    settle();
                }
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                settle();
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollY = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (mode == MODE_FLING) {
            mode = MODE_IDLE;
            settle();
        } else if (mode == MODE_SNAP) {
            mode = MODE_IDLE;
            select(Math.round(scrollY / rowHeight));
        }
    }

    private int maxScroll() {
        return (items.size() - 1) * rowHeight;
    }

    /**
     * Snaps to the nearest row, or selects it right away when already there.
     */
    private void settle() {
        // Example with rowHeight 120 and scrollY 250: index is 2, start is 250 and dy is -10, so a
        // 150 ms snap runs. At scrollY 240, dy is 0 and the row is selected at once.
        int index = Math.max(0, Math.min(items.size() - 1, Math.round(scrollY / rowHeight)));
        int start = Math.round(scrollY);
        int dy = index * rowHeight - start;
        if (dy != 0) {
            scroller.startScroll(0, start, 0, dy, 150);
            mode = MODE_SNAP;
            postInvalidateOnAnimation();
        } else {
            select(index);
        }
    }

    private void select(int index) {
        scrollY = index * rowHeight;
        // The listener fires only on a real change, so snapping back onto the current row is
        // silent.
        boolean changed = index != selectedPosition;
        selectedPosition = index;
        invalidate();
        if (changed && listener != null) {
            listener.onItemSelected(index, items.get(index));
        }
    }
}
