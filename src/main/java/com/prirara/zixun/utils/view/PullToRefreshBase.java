/*
 * Horizontal LinearLayout holding a spinner and a view made by the subclass, and moving both with
 * its own scroll position rather than by translation. onInterceptTouchEvent decides when a
 * rightward drag begins, onTouchEvent turns moves into a pull distance and the lift into a refresh
 * or a return, and animateTo drives the scroll between states. pull, dragging and refreshing are
 * shared between these steps, and only one refresh runs at a time because no drag starts while
 * refreshing is set.
 */
package com.prirara.zixun.utils.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.prirara.zixun.utils.DensityUtils;

/**
 * Horizontal pull-to-load around one refreshable view (the chart lists). When the view is at its
 * start, dragging right pulls it aside (half the finger travel) and uncovers a spinner at the
 * left; letting go past the spinner's width keeps the spinner showing and calls OnRefreshListener,
 * until onRefreshComplete slides the view back. setPullToRefreshEnabled(false) stops new pulls,
 * usually once the last page has arrived.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshBase<?> refreshView);
    }

    private final T refreshableView;
    private final int headerSize;
    private final int touchSlop;
    private OnRefreshListener listener;
    private boolean pullEnabled = true;
    private boolean refreshing;
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * Positive pull distance in px; the scroll position is always its negative.
     */
    private float pull;
    private ValueAnimator animator;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The 40dp spinner size is also the release distance and the offset held while refreshing.
        headerSize = DensityUtils.dp2px(context, 40);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The spinner sits left of the view, one spinner width outside this layout; scrolling
        // the layout left by the pull uncovers it.
        ProgressBar header = new ProgressBar(context);
        int padding = DensityUtils.dp2px(context, 10);
        header.setPadding(padding, padding, padding, padding);
        LayoutParams headerParams = new LayoutParams(headerSize, headerSize);
        headerParams.gravity = Gravity.CENTER_VERTICAL;
        headerParams.leftMargin = -headerSize;
        addView(header, headerParams);
        // Called from this constructor, so fields of the subclass are not yet assigned when it
        // runs.
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * True when the refreshable view shows its start, so a pull may begin.
     */
    protected abstract boolean isReadyForPull();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setPullToRefreshEnabled(boolean enabled) {
        pullEnabled = enabled;
    }

    /**
     * Ends the load started by a pull and slides the view back.
     */
    public void onRefreshComplete() {
        // Does not check for a running refresh; called while idle it only animates back to 0.
        refreshing = false;
        animateTo(0);
    }

    public void refreshComplete() {
        onRefreshComplete();
    }

    public void completeRefresh() {
        onRefreshComplete();
    }

    public void finishLoading() {
        onRefreshComplete();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Needs pulls enabled, no refresh running, a rightward move past the slop that
                // beats the vertical travel, and the view at its start.
                if (pullEnabled && !refreshing && dx > touchSlop && dx > Math.abs(ev.getY() - downY) && isReadyForPull()) {
                    dragging = true;
                    lastX = ev.getX();
                    // Resumes from the current scroll, e.g. a settling scrollX of -30 gives a pull
                    // of 30.
                    pull = -getScrollX();
                    if (animator != null) {
                        animator.cancel();
                    }
                    // Keeps an enclosing list from taking the rest of the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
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
        // Outside a drag nothing is consumed, including a down event no child took, so the layout
        // then gets no more of that gesture.
        if (!dragging) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Half the finger travel, clamped to 0..2 spinner widths; e.g. with a 120px
                // spinner a 100px drag adds 50, and the pull stops at 240.
                pull = Math.max(0, Math.min(headerSize * 2, pull + (ev.getX() - lastX) / 2));
                lastX = ev.getX();
                // A negative scroll shifts the content right and brings the spinner, placed at a
                // negative margin, into view.
                scrollTo(-(int) pull, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // refreshing is set before the listener call, so an immediate onRefreshComplete
                // clears it and slides back; with no listener the spinner stays until
                // onRefreshComplete.
                if (pull >= headerSize) {
                    refreshing = true;
                    animateTo(headerSize);
                    if (listener != null) {
                        listener.onRefresh(this);
                    }
                } else {
                    animateTo(0);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void animateTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        // Animates scrollX from its current value to -target, so a target of 0 hides the spinner
        // and headerSize shows it.
        animator = ValueAnimator.ofInt(getScrollX(), -target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.start();
    }
}
