/*
 * Claims touch gestures that begin on the pinned header. onInterceptTouchEvent tests the down
 * point against the rectangle from the first PinnedHeaderProvider decoration; once a gesture is
 * claimed, onTouchEvent swallows it and reports a click only if the finger lifts inside that
 * rectangle. pinnedHeaderHandle carries the claim from the down event to the up or cancel that
 * ends it, and no gesture is claimed while no listener is set.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose pinned header (drawn by a PinnedHeaderProvider decoration) takes taps:
 * a tap inside the pinned area goes to the listener with the header's view type.
 */
public class PinnedHeaderRecyclerView extends RecyclerView {

    public interface OnPinnedHeaderClickListener {
        void onPinnedHeaderClick(int viewType);
    }

    private OnPinnedHeaderClickListener pinnedHeaderClickListener;
    /**
     * This flag is true from a claimed down until its up or cancel. While it is true every event
     * is consumed here, and no child sees the gesture.
     */
    private boolean pinnedHeaderHandle;

    public PinnedHeaderRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPinnedHeaderClickListener(OnPinnedHeaderClickListener listener) {
        pinnedHeaderClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The flag is reset on every down, so a gesture whose up never arrived cannot pass its
        // claim on to the next one.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            pinnedHeaderHandle = false;
            PinnedHeaderProvider provider = findProvider();
            if (provider != null && pinnedHeaderClickListener != null) {
                Rect rect = provider.getPinnedRect();
                if (rect != null && rect.contains((int) e.getX(), (int) e.getY())) {
                    pinnedHeaderHandle = true;
                    return true;
                }
            }
        }
        // Returning true for the rest of a claimed gesture keeps the list from scrolling while the
        // finger stays on the header.
        return pinnedHeaderHandle || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (pinnedHeaderHandle) {
            if (e.getAction() == MotionEvent.ACTION_UP) {
                pinnedHeaderHandle = false;
                PinnedHeaderProvider provider = findProvider();
                if (provider != null && getAdapter() != null) {
                    int position = provider.getPinnedOffset();
                    Rect rect = provider.getPinnedRect();
                    // The rectangle is checked again at up, so a press that slides off the header
                    // before lifting fires nothing. getPinnedOffset is used as the adapter
                    // position whose view type gets reported.
                    if (position != NO_POSITION && rect != null && rect.contains((int) e.getX(), (int) e.getY())) {
                        pinnedHeaderClickListener.onPinnedHeaderClick(getAdapter().getItemViewType(position));
                    }
                }
            } else if (e.getAction() == MotionEvent.ACTION_CANCEL) {
                pinnedHeaderHandle = false;
            }
            return true;
        }
        return super.onTouchEvent(e);
    }

    /**
     * Returns the first decoration that implements PinnedHeaderProvider, or null when none is
     * attached. It is looked up on each down and up rather than cached, so a decoration added
     * later is still found.
     */
    private PinnedHeaderProvider findProvider() {
        for (int i = 0; i < getItemDecorationCount(); i++) {
            ItemDecoration decoration = getItemDecorationAt(i);
            if (decoration instanceof PinnedHeaderProvider) {
                return (PinnedHeaderProvider) decoration;
            }
        }
        return null;
    }
}
