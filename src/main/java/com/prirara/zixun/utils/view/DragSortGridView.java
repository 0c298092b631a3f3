/*
 * Reorders a GridView's items by long-press drag. dispatchTouchEvent schedules startDrag after the
 * long-press timeout, unless the finger moves past the touch slop, lifts, or a second finger
 * lands. startDrag snapshots the pressed child, hides it and marks dragging. While dragging, move
 * events go to onDragMove, which asks the adapter to move the item whenever the finger is over
 * another movable position, and dispatchDraw paints the snapshot under the finger. Up or cancel
 * ends in stopDrag, and layoutChildren keeps the hidden placeholder on the dragged item after each
 * adapter refresh.
 */
package com.prirara.zixun.utils.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;

/**
 * GridView whose items are reordered by dragging: a long press lifts the item, moving it over
 * another position moves the item there (adapter must be utils.view.BaseAdapter). The last
 * footNoPositionChangeItemCount items can neither be dragged nor be dropped on.
 */
public class DragSortGridView extends GridView {

    /**
     * 拖动模式: 0 不可拖动, 1 长按拖动
     */
    public static final int DRAG_MODEL_NONE = 0;
    public static final int DRAG_MODEL_LONG_PRESS = 1;

    /**
     * No dragging happens until setDragModel(DRAG_MODEL_LONG_PRESS) is called.
     */
    private int dragModel = DRAG_MODEL_NONE;
    /**
     * With 10 items and a count of 1, positions 0 to 8 can move, and position 9 can neither be
     * dragged nor be dropped on.
     */
    private int footNoPositionChangeItemCount = 0;
    private OnDragSelectListener onDragSelectListener;

    /**
     * A move farther than this before the long press fires cancels the drag.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Latest finger position; onDragMove hit-tests it and dispatchDraw places the snapshot by it.
     */
    private float lastX;
    private float lastY;
    private int pressPosition = INVALID_POSITION;

    private boolean dragging;
    /**
     * Adapter position the dragged item occupies now; onDragMove updates it after each move.
     */
    private int dragPosition = INVALID_POSITION;
    private Bitmap dragBitmap;
    // 手指在被拖动项内的位置
    private float dragOffsetX;
    private float dragOffsetY;
    /**
     * The child left invisible as the placeholder for the dragged item.
     */
    private View hiddenView;

    public DragSortGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragModel(int dragModel) {
        this.dragModel = dragModel;
    }

    public void setFootNoPositionChangeItemCount(int count) {
        this.footNoPositionChangeItemCount = count;
    }

    public void setOnDragSelectListener(OnDragSelectListener listener) {
        this.onDragSelectListener = listener;
    }

    /**
     * Lays out every row, so the grid can sit inside a scrolling parent (RecyclerView item).
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size makes the grid measure the full height of every row. The size
        // is shifted right by 2 because MeasureSpec keeps the mode in the top two bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    private boolean canMove(int position) {
        // INVALID_POSITION, which a point between items gives, and the footer positions both
        // return false.
        return position != INVALID_POSITION && position < getCount() - footNoPositionChangeItemCount;
    }

    private final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            startDrag();
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                pressPosition = pointToPosition((int) downX, (int) downY);
                if (dragModel == DRAG_MODEL_LONG_PRESS && canMove(pressPosition)) {
                    // The drag starts only if this runnable survives the long-press timeout.
                    postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                lastX = ev.getX();
                lastY = ev.getY();
                if (dragging) {
                    onDragMove();
                    // While dragging, moves are consumed and never reach the grid, so it neither
                    // scrolls nor clicks.
                    return true;
                }
                // Past the slop the gesture counts as a scroll or tap, so the pending long press
                // is dropped.
                if (Math.abs(lastX - downX) > touchSlop || Math.abs(lastY - downY) > touchSlop) {
                    removeCallbacks(longPressRunnable);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger cancels the pending long press.
                removeCallbacks(longPressRunnable);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPressRunnable);
                if (dragging) {
                    stopDrag();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startDrag() {
        // The child index is the position minus the first visible position. A missing or
        // zero-sized child ends startDrag with no drag.
        View child = getChildAt(pressPosition - getFirstVisiblePosition());
        if (child == null || child.getWidth() == 0 || child.getHeight() == 0) {
            return;
        }
        // 取消子 view 和 GridView 自己的按下状态, 松手时不再触发点击
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, lastX, lastY, 0);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();

        // Snapshot of the pressed child, drawn in its place under the finger.
        dragBitmap = Bitmap.createBitmap(child.getWidth(), child.getHeight(), Bitmap.Config.ARGB_8888);
        child.draw(new Canvas(dragBitmap));
        // Keeps the touch point fixed within the snapshot. A press at (130, 260) on a child at
        // (100, 200) gives an offset of (30, 60), so with the finger at (300, 400) the snapshot is
        // drawn at (270, 340).
        dragOffsetX = downX - child.getLeft();
        dragOffsetY = downY - child.getTop();
        dragPosition = pressPosition;
        dragging = true;
        child.setVisibility(INVISIBLE);
        hiddenView = child;
        if (getParent() != null) {
            // Stops a scrolling parent from taking the move events for itself.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (onDragSelectListener != null) {
            onDragSelectListener.onDragSelected(child);
        }
        invalidate();
    }

    private void onDragMove() {
        int position = pointToPosition((int) lastX, (int) lastY);
        // Example: dragging from 2 with the finger over 5 calls moveItem(2, 5) and sets
        // dragPosition to 5. Over a gap or a footer item nothing moves and the grid only redraws.
        if (position != dragPosition && canMove(position)) {
            BaseAdapter adapter = (BaseAdapter) getAdapter();
            adapter.moveItem(dragPosition, position);
            dragPosition = position;
            adapter.notifyDataSetChanged();
        }
        invalidate();
    }

    private void stopDrag() {
        dragging = false;
        if (hiddenView != null) {
            hiddenView.setVisibility(VISIBLE);
            hiddenView = null;
        }
        // The drop child is read before dragPosition is reset. It is null when that position is
        // off screen, and onDragDeselected then gets null.
        View child = getChildAt(dragPosition - getFirstVisiblePosition());
        dragPosition = INVALID_POSITION;
        if (dragBitmap != null) {
            // Releases the snapshot's memory; dispatchDraw stops drawing it once dragging is
            // false.
            dragBitmap.recycle();
            dragBitmap = null;
        }
        if (onDragSelectListener != null) {
            onDragSelectListener.onDragDeselected(child);
        }
        invalidate();
    }

    /**
     * After the adapter refreshes, the view now at the drag position is the one kept hidden.
     */
    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        if (dragging) {
            if (hiddenView != null) {
                // After a refresh the old hidden view may show another item, so it is made visible
                // and the view now at dragPosition is hidden.
                hiddenView.setVisibility(VISIBLE);
            }
            hiddenView = getChildAt(dragPosition - getFirstVisiblePosition());
            if (hiddenView != null) {
                hiddenView.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragging && dragBitmap != null) {
            // Drawn after the children, so the snapshot sits above them.
            canvas.drawBitmap(dragBitmap, lastX - dragOffsetX, lastY - dragOffsetY, null);
        }
    }

    /**
     * Told when a long press lifts an item and when it is dropped.
     */
    public interface OnDragSelectListener {

        /**
         * Gets the child that was lifted.
         */
        void onDragSelected(View dragView);

        /**
         * Gets the child at the drop position, or null when that position is off screen.
         */
        void onDragDeselected(View dragView);
    }
}
