/*
 * A RecyclerView that is stricter than its parent about when to take over a touch gesture. It
 * records where the tracked pointer went down and keeps its own copy of the touch slop in step
 * with setScrollingTouchSlop. While the list is not yet dragging, each move lets RecyclerView's
 * interception logic run only if the travel since that down point passes the slop on an axis the
 * layout manager can scroll. Once dragging, and for every other action, the decision is left to
 * RecyclerView.
 */
package com.prirara.zixun.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

public class BetterRecyclerView extends RecyclerView {

    /**
     * Rounded position of the tracked pointer when it went down; moves are measured from this
     * point, not from the previous move.
     */
    private int lastTouchX;
    private int lastTouchY;
    /**
     * Pixels a pointer must travel before a move can start a scroll; set from the default scaled
     * slop and changed by setScrollingTouchSlop.
     */
    private int touchSlop;
    private static final int INVALID_POINTER_ID = -1;
    /**
     * Id of the tracked pointer, or INVALID_POINTER_ID before the first down.
     */
    private int activePointerId = INVALID_POINTER_ID;

    public BetterRecyclerView(Context context) {
        this(context, null);
    }

    public BetterRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetterRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);

        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        // Any other constant leaves touchSlop as it was; only RecyclerView's two slop modes are
        // mirrored.
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = vc.getScaledTouchSlop();
                break;

            case TOUCH_SLOP_PAGING:
                touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);
        final int actionIndex = MotionEventCompat.getActionIndex(ev);

        boolean result = false;

        switch (action) {

            case MotionEvent.ACTION_DOWN:
                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative
                // coordinates, e.g. 12.6 becomes 13.
                lastTouchX = (int) (ev.getX() + 0.50F);
                lastTouchY = (int) (ev.getY() + 0.50F);
                result = super.onInterceptTouchEvent(ev);
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // A new finger becomes the tracked pointer and resets the origin, so later moves
                // are measured from where it touched.
                activePointerId = MotionEventCompat.getPointerId(ev, actionIndex);
                lastTouchX = (int) (MotionEventCompat.getX(ev, actionIndex) + 0.50F);
                lastTouchY = (int) (MotionEventCompat.getY(ev, actionIndex) + 0.50F);
                result = super.onInterceptTouchEvent(ev);
                break;

            case MotionEvent.ACTION_MOVE: {
                final int index = MotionEventCompat.findPointerIndex(ev, activePointerId);
                // The tracked pointer is not in this event, so the gesture is not intercepted.
                if (index < 0) {
                    return false;
                }

                final int x = (int) (MotionEventCompat.getX(ev, index) + 0.50F);
                final int y = (int) (MotionEventCompat.getY(ev, index) + 0.50F);
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    final int dx = x - lastTouchX;
                    final int dy = y - lastTouchY;
                    boolean startScroll = false;
                    final boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                    final boolean canScrollVertically = getLayoutManager().canScrollVertically();

                    // Horizontal travel counts when it passes the slop and either is at least the
                    // vertical travel or the list also scrolls vertically. Example: slop 8 on a
                    // horizontal-only list with dx 10 and dy 15 gives no scroll, so a mostly
                    // vertical swipe is left to children and parents.
                    if (canScrollHorizontally && Math.abs(dx) > touchSlop && (Math.abs(dx) >= Math.abs(dy) || canScrollVertically)) {
                        startScroll = true;
                    }

                    if (canScrollVertically && Math.abs(dy) > touchSlop && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally)) {
                        startScroll = true;
                    }

                    // RecyclerView is consulted only when an axis qualified, so it still updates
                    // its own state and makes the final call.
                    result = startScroll && super.onInterceptTouchEvent(ev);
                } else {
                    result = super.onInterceptTouchEvent(ev);
                }
                break;
            }

            default:
                result = super.onInterceptTouchEvent(ev);
                break;
        }


        return result;
    }
}
