/*
 * Moves every child down by a pull distance, driven either by the finger or by a ValueAnimator,
 * and keeps its own header one header height above the content. Touches pass through
 * onInterceptTouchEvent and onTouchEvent into checkDragStart, which decides whether a drag begins;
 * later moves update pull and call setOffset, and lifting the finger calls release, which starts a
 * refresh or animates back. setOffset is the only writer of offset and the one place that moves
 * views, switches the header between pull and release and notifies the offset listener.
 */
package com.prirara.zixun.utils.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prirara.zixun.utils.DensityUtils;

/**
 * Pull-to-refresh container around the content declared inside it. A downward drag that starts
 * where nothing under the finger can scroll up pulls the content down (half the finger travel)
 * and shows a DeafultRefreshView above it. Letting go past the header height starts a refresh and
 * calls OnRefreshListener; the header stays until finishRefresh. Every change of the pull distance
 * goes to the OnOffsetListener, so screens can fade their title bars with it.
 */
public class NestedRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Gets the pull distance in px, 0 when the content is back in place.
     */
    public interface OnOffsetListener {
        void onOffset(int offset);
    }

    private final DeafultRefreshView header;
    private final int headerHeight;
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnOffsetListener offsetListener;
    private boolean canRefresh = true;
    private boolean refreshing;
    private boolean dragging;
    /**
     * True while a drag is past the release point and the header shows that; reset when a fresh
     * pull starts at 0 or the content settles at 0.
     */
    private boolean released;
    private float downX;
    private float downY;
    private float lastY;
    /**
     * Float pull distance kept apart from the int offset, so the half-pixel steps of dy / 2 add up
     * instead of being lost to truncation.
     */
    private float pull;
    private int offset;
    private ValueAnimator animator;

    public NestedRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 60dp header height is also the release distance and the offset the content rests at
        // while refreshing.
        headerHeight = DensityUtils.dp2px(context, 60);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Added before the children from XML, so it is child 0 and sits above them, hidden.
        header = new DeafultRefreshView(context);
        // setOffset keeps the header at offset - headerHeight, so it stays just out of sight at
        // offset 0.
        header.setTranslationY(-headerHeight);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /**
     * false stops new pulls (for example while a collapsing header above the list is not fully
     * open); a refresh already running goes on.
     */
    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    /**
     * Text the header shows while pulling, instead of the default "下拉刷新".
     */
    public void setPullText(String text) {
        header.setText(text);
        // Resets the header state only when no refresh is running, so the refreshing state is not
        // replaced mid-refresh.
        if (!refreshing) {
            header.showIdle();
        }
    }

    /**
     * Ends the refresh started by a pull: the header shows "刷新完成" briefly and the content
     * slides back. Does nothing when no refresh is running.
     */
    public void finishRefresh() {
        if (!refreshing) {
            return;
        }
        // Cleared before animateTo, so the end listener sees no refresh running and sets the
        // header back to idle once the offset reaches 0.
        refreshing = false;
        header.showRefreshFinished();
        // The 300 ms delay keeps the finished state visible before the 200 ms slide back.
        animateTo(0, 300);
    }

    /**
     * Alias of finishRefresh, as are stopRefresh and stopRefreshing.
     */
    public void finishRefreshing() {
        finishRefresh();
    }

    public void stopRefresh() {
        finishRefresh();
    }

    public void stopRefreshing() {
        finishRefresh();
    }

    /**
     * Only one offset listener is held; this method and every alias below, addOffsetListener
     * included, replace it rather than adding another.
     */
    public void setOnOffsetChangedListener(OnOffsetListener listener) {
        offsetListener = listener;
    }

    public void addOffsetListener(OnOffsetListener listener) {
        offsetListener = listener;
    }

    public void setOnPullDistanceListener(OnOffsetListener listener) {
        offsetListener = listener;
    }

    public void setOnPullListener(OnOffsetListener listener) {
        offsetListener = listener;
    }

    public void setOnPullOffsetListener(OnOffsetListener listener) {
        offsetListener = listener;
    }

    public void setOnScrollChangedListener(OnOffsetListener listener) {
        offsetListener = listener;
    }

    public void setOnScrollOffsetListener(OnOffsetListener listener) {
        offsetListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With pulls turned off nothing is intercepted, so children get the whole gesture.
        if (!isEnabled() || !canRefresh) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Each gesture starts undragged; the return value is dragging, so the first
                // qualifying move takes the rest of the gesture from the child.
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || !canRefresh) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch; keep it to be able to pull.
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    checkDragStart(ev);
                } else {
                    float dy = ev.getY() - lastY;
                    lastY = ev.getY();
                    // Half the finger travel, clamped to 0..3 header heights; e.g. with a 180px
                    // header a 100px drag down adds 50, and the pull stops growing at 540.
                    pull = Math.max(0, Math.min(headerHeight * 3, pull + dy / 2));
                    setOffset((int) pull);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a drag in progress is released; a touch that never passed the slop does
                // nothing.
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * A vertical move past the touch slop starts a drag when it pulls down where nothing can
     * scroll up, or pushes back up an already pulled header.
     */
    private void checkDragStart(MotionEvent ev) {
        float dy = ev.getY() - downY;
        // Needs more than the touch slop vertically and more vertical than horizontal travel, so
        // sideways swipes stay with the children.
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(ev.getX() - downX)) {
            return;
        }
        // Down needs nothing scrollable under the down point; up needs content already pulled,
        // which also lets the user push back a refreshing header.
        if (dy > 0 ? !canScrollUp(this, downX, downY) : offset > 0) {
            dragging = true;
            lastY = ev.getY();
            // Continues from the current offset, so grabbing a header that is settling or
            // refreshing does not make it jump.
            pull = offset;
            if (animator != null) {
                animator.cancel();
            }
            // Only a pull from 0 outside a refresh resets the header to the pull state; resuming a
            // pulled header keeps its state.
            if (!refreshing && offset == 0) {
                released = false;
                header.showPullDown();
            }
        }
    }

    /**
     * True when v, or a visible view under (x, y) inside it, can still scroll towards its top.
     */
    private static boolean canScrollUp(View v, float x, float y) {
        if (v.canScrollVertically(-1)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            // Children are checked from the last added, which is drawn on top, to the first; the
            // header child is checked like any other.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                // Converts the point into the child's coordinates using the group's scroll and the
                // child's translation; e.g. x 50 over a child at left 20 with translationX 10
                // gives cx 20.
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth()
                        && cy < child.getHeight() && canScrollUp(child, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void release() {
        // A refresh starts only past the release point with a listener set; without a listener the
        // content always springs back.
        if (!refreshing && offset >= headerHeight && refreshListener != null) {
            refreshing = true;
            header.showRefreshing();
            animateTo(headerHeight, 0);
            // Called last, after the state is set and the animation started, so a listener that
            // calls finishRefresh at once cancels this animation and slides back.
            refreshListener.onRefresh();
        } else {
            // During a refresh a header pushed partly up snaps back to full height; pushed fully
            // to 0 it stays closed while the refresh goes on.
            animateTo(refreshing && offset > 0 ? headerHeight : 0, 0);
        }
    }

    private void animateTo(int target, long delay) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current offset, so an interrupted animation carries on without a jump.
        animator = ValueAnimator.ofInt(offset, target);
        animator.setStartDelay(delay);
        animator.setDuration(200);
        // Every frame goes through setOffset, so the header and the offset listener see each step.
        animator.addUpdateListener(a -> setOffset((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // cancel also ends the animation, so this check runs when a drag interrupts too;
                // at 0 with no refresh running the header goes back to idle.
                if (offset == 0 && !refreshing) {
                    released = false;
                    header.showIdle();
                }
            }
        });
        animator.start();
    }

    private void setOffset(int value) {
        // Skipping equal values avoids repeated listener calls, which drags clamped at 0 would
        // otherwise produce.
        if (value == offset) {
            return;
        }
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The header trails the content by its own height: at offset 0 it lies just above, at
            // headerHeight it is fully shown.
            child.setTranslationY(child == header ? value - headerHeight : value);
        }
        // While pulling, the header flips between "pull" and "release" as the release point is
        // crossed.
        if (!refreshing && dragging && (value >= headerHeight) != released) {
            released = value >= headerHeight;
            if (released) {
                header.showReleased();
            } else {
                header.showPullDown();
            }
        }
        // Progress is 1 at the release point; e.g. offset 90 with a 180px header gives 0.5.
        header.onPullProgress(value / (float) headerHeight, value);
        if (offsetListener != null) {
            offsetListener.onOffset(value);
        }
    }
}
