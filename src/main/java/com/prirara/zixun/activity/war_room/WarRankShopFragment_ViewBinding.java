/*
 * Binds WarRankShopFragment's view fields to views found by id under a root view, and routes taps
 * on the button to target.onClick. The constructor fills the fields, and unbind nulls them again
 * and removes the click listener. Each lookup is required, so a missing id or a view of the wrong
 * class makes construction fail with a message that names the field. unbind can run only once,
 * because it clears target before anything else and treats a null target as already unbound.
 */
package com.prirara.zixun.activity.war_room;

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

public class WarRankShopFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is also the marker that makes a second unbind throw.
     */
    private WarRankShopFragment target;

    /**
     * Kept apart from target.mButton so unbind can still reach the view to detach its listener
     * after the field has been nulled.
     */
    private View buttonView;

    @UiThread
    public WarRankShopFragment_ViewBinding(final WarRankShopFragment target, View source) {
        this.target = target;

        View view;
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mColumn1 = Utils.findRequiredViewAsType(source, R.id.column1, "field 'mColumn1'", TextView.class);
        target.mColumn2 = Utils.findRequiredViewAsType(source, R.id.column2, "field 'mColumn2'", TextView.class);
        // The button is looked up and cast in two steps because the same view serves as the
        // mButton field and as the holder of the click listener.
        view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
        target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", TextView.class);
        buttonView = view;
        // The debouncing listener drops a repeated tap that comes before the first one has been
        // handled, so target.onClick runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mBottomName = Utils.findRequiredViewAsType(source, R.id.bottom_name, "field 'mBottomName'", TextView.class);
        target.mBottomCount = Utils.findRequiredViewAsType(source, R.id.bottom_count, "field 'mBottomCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the fragment reachable for the nulling below after this.target is
        // cleared.
        WarRankShopFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefresh = null;
        target.mRecyclerView = null;
        target.mColumn1 = null;
        target.mColumn2 = null;
        target.mButton = null;
        target.mBottomName = null;
        target.mBottomCount = null;

        // Detaching the listener drops the anonymous listener's reference to the fragment.
        buttonView.setOnClickListener(null);
        buttonView = null;
    }
}
