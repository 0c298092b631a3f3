/*
 * Supplies PullToRefreshBase with a left-to-right horizontal RecyclerView and lets a pull begin
 * only when that list cannot scroll any further left. setAdapter passes straight through to the
 * list.
 */
package com.prirara.zixun.utils.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal chart list with pull-to-load at its left end: the refreshable view is a
 * BetterRecyclerView laid out left to right, and a pull at its first item asks for the
 * previous page.
 */
public class PullRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

    public PullRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        BetterRecyclerView recyclerView = new BetterRecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // No overscroll glow at the ends; the pull uncovers the spinner instead.
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        return recyclerView;
    }

    @Override
    protected boolean isReadyForPull() {
        // Direction -1 is toward the first item in this left-to-right layout.
        return !getRefreshableView().canScrollHorizontally(-1);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }
}
