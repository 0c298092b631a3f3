/*
 * Connects EventGoodsSaleActivity to its layout by looking up each declared view by id and
 * assigning the activity's fields. Clicks on the time, cumulative and back views are routed to the
 * activity's onClick. The three clicked views are kept in fields so unbind can detach their
 * listeners. unbind then clears every field it set and can run only once.
 */
package com.prirara.zixun.activity.event;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

/**
 * <p>
 * 说明:EventGoodsSaleActivity视图绑定
 * </p>
 */
public class EventGoodsSaleActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private EventGoodsSaleActivity target;

    /**
     * Held only so unbind can remove the click listener attached to it.
     */
    private View timeView;
    private View buttonView;
    private View backView;

    /**
     * Uses the window's decor view as the root, so every id is searched in the whole activity
     * window.
     */
    @UiThread
    public EventGoodsSaleActivity_ViewBinding(EventGoodsSaleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EventGoodsSaleActivity_ViewBinding(final EventGoodsSaleActivity target, View source) {
        this.target = target;

        // Each required lookup fails, naming the quoted field, when the id is missing or the view
        // has another type.
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
        View view;
        // The time view is both a field and a click source, so it is found once, cast for the
        // field and then given a listener.
        view = Utils.findRequiredView(source, R.id.time, "field 'mTime' and method 'onClick'");
        target.mTime = Utils.castView(view, R.id.time, "field 'mTime'", CheckedTextView.class);
        timeView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
        target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", CheckedTextView.class);
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
        target.mUserLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'mUserLayout'", ConstraintLayout.class);
        target.mEventLayout = Utils.findRequiredViewAsType(source, R.id.event_layout, "field 'mEventLayout'", ConstraintLayout.class);
        target.mEventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'mEventType'", TextView.class);
        target.mUserImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'mUserImage'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
        target.mInvite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'mInvite'", TextView.class);
        target.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
        // The back view is only a click source and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EventGoodsSaleActivity target = this.target;
        // A second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRefresh = null;
        target.mRecyclerView = null;
        target.mTitle = null;
        target.mTime = null;
        target.mButton = null;
        target.mCount = null;
        target.mUserLayout = null;
        target.mEventLayout = null;
        target.mEventType = null;
        target.mUserImage = null;
        target.mName = null;
        target.mNickName = null;
        target.mInvite = null;
        target.mShopper = null;

        // Removing the listeners stops the views from holding the anonymous classes that reference
        // the activity.
        timeView.setOnClickListener(null);
        timeView = null;
        buttonView.setOnClickListener(null);
        buttonView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
