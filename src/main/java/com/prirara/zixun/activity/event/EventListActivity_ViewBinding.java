/*
 * Connects EventListActivity to its layout. It assigns the refresh layout, list and title fields
 * from the window's views and routes back-button clicks through a debouncing listener to onClick.
 * unbind clears those fields, detaches the listener and throws if called a second time.
 */
package com.prirara.zixun.activity.event;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

/**
 * <p>
 * 说明:EventListActivity视图绑定
 * </p>
 */
public class EventListActivity_ViewBinding implements Unbinder {
    private EventListActivity target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View backView;

    @UiThread
    public EventListActivity_ViewBinding(EventListActivity target) {
        // Searches the whole decor view of the activity's window for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EventListActivity_ViewBinding(final EventListActivity target, View source) {
        this.target = target;

        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Clearing target first lets a repeat call detect it and throw.
     */
    @Override
    @CallSuper
    public void unbind() {
        EventListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRefresh = null;
        target.mRecyclerView = null;
        target.mTitle = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
