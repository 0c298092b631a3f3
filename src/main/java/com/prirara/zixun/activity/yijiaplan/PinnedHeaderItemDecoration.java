/*
 * Draws a copy of the nearest full-span item at or above the first visible child over the top of a
 * RecyclerView, so that header stays pinned while scrolling. Each draw pass finds that item,
 * creates and binds a fresh holder for it, and measures it when needed. It pushes the copy up when
 * the next full-span item reaches it, then records the drawn area and header position for
 * getPinnedRect and getPinnedOffset.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;

public class PinnedHeaderItemDecoration
        extends RecyclerView.ItemDecoration implements PinnedHeaderProvider {

    /**
     * Area covered by the header after the last draw, or null when none was drawn.
     */
    private Rect pinnedRect = null;
    /**
     * Adapter position of the header from the last draw, NO_POSITION when none.
     */
    private int headerPosition = RecyclerView.NO_POSITION;

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Needs the app's BaseAdapter for isFullSpan, createHolder and bindItem; any other adapter
        // draws nothing.
        if (!(parent.getAdapter() instanceof BaseAdapter) ||
                parent.getChildCount() <= 0) {
            return;
        }
        BaseAdapter adapter = (BaseAdapter) parent.getAdapter();
        // If the first child has no adapter position (-1), the backward search loop never runs and
        // nothing is pinned.
        int position = findHeaderPosition(parent.getChildAdapterPosition(parent.getChildAt(0)), adapter);
        headerPosition = position;
        if (position == RecyclerView.NO_POSITION) {
            pinnedRect = null;
            return;
        }
        // A new holder is created and bound on every pass rather than reused, so drawing the copy
        // leaves the laid-out children untouched.
        BaseViewHolder holder = adapter.createHolder(parent, adapter.getItemViewType(position));
        adapter.bindItem(holder, position);
        View pinnedView = holder.itemView;
        layoutHeader(pinnedView, parent);
        int realTop = 0;
        // A visible full-span child whose top lies strictly between 0 and the header height pushes
        // the header up by the overlap. Example: header height 100 and next top 40 give realTop
        // -60, so only the bottom 40 pixels show. If several children match, the last one scanned
        // wins.
        for (int i = 0; i < parent.getChildCount(); i++) {
            int adapterPosition = parent.getChildAdapterPosition(parent.getChildAt(i));
            if (adapter.isFullSpan(adapterPosition)) {
                int top = parent.getChildAt(i).getTop();
                int pinnedViewHeight = pinnedView.getHeight();
                if (top < pinnedViewHeight && top > 0) {
                    realTop = top - pinnedViewHeight;
                }
            }
        }
        int save = c.save();
        // A holder view without RecyclerView.LayoutParams throws here.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) pinnedView.getLayoutParams();
        if (layoutParams == null) {
            throw new NullPointerException("PinnedHeaderItemDecoration");
        }
        // Shifts by the left margin and the push-up offset, then clips to the parent width and
        // header height; restoreToCount undoes both.
        c.translate(layoutParams.leftMargin, realTop);
        c.clipRect(0, 0, parent.getWidth(), pinnedView.getMeasuredHeight());
        pinnedView.draw(c);
        c.restoreToCount(save);
        if (pinnedRect == null) {
            pinnedRect = new Rect();
        }
        // The height includes the negative push-up, so while sliding away the rect shrinks to the
        // visible band, e.g. -60 + 100 = 40.
        pinnedRect.set(0, 0, parent.getWidth(), realTop + pinnedView.getMeasuredHeight());
    }

    /**
     * Reserves no space, so the header is drawn over items rather than above them.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    }

    /**
     * Returns the nearest full-span position at or before currentPosition, so a full-span item
     * counts as its own header.
     */
    private int findHeaderPosition(int currentPosition, BaseAdapter adapter) {
        for (int i = currentPosition; i >= 0; i--) {
            if (adapter.isFullSpan(i)) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    private void layoutHeader(View header, RecyclerView parent) {
        // Measuring and layout run only when the view has a pending layout request.
        if (!header.isLayoutRequested()) {
            return;
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) header.getLayoutParams();
        if (layoutParams == null) {
            throw new NullPointerException("PinnedHeaderItemDecoration");
        }
        // Width is the parent width minus horizontal margins. Height is exact when positive;
        // otherwise it is unbounded so the content decides, which covers MATCH_PARENT and
        // WRAP_CONTENT since both are negative.
        header.measure(
                View.MeasureSpec.makeMeasureSpec(
                        parent.getMeasuredWidth() - layoutParams.leftMargin - layoutParams.rightMargin,
                        View.MeasureSpec.EXACTLY),
                layoutParams.height > 0 ?
                        View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY) :
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        // Laid out at the origin; the left margin is applied later by translating the canvas.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }

    @Override
    public Rect getPinnedRect() {
        return pinnedRect;
    }

    /**
     * Returns the header's adapter position from the last draw, not a pixel offset.
     */
    @Override
    public int getPinnedOffset() {
        return headerPosition;
    }
}
