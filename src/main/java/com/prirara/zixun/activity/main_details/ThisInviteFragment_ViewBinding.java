/*
 * Wires ThisInviteFragment's fields to views found by id under the given root, and sends clicks on
 * the three buttons to its onClick. unbind undoes all of this. Each lookup fails with the quoted
 * field description if the id is missing or the view is not of the required type. The fragment's
 * view must already be inflated when the constructor runs, and unbind may run only once.
 */
package com.prirara.zixun.activity.main_details;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class ThisInviteFragment_ViewBinding implements Unbinder {
    private ThisInviteFragment target;
    /**
     * The three button views are kept apart from the target's fields, so that unbind can still
     * remove their listeners after clearing those fields.
     */
    private View viewButton1;
    private View viewButton2;
    private View viewButton3;

    @UiThread
    public ThisInviteFragment_ViewBinding(final ThisInviteFragment target, View source) {
        this.target = target;

        View view;
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
        target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", CheckedTextView.class);
        viewButton1 = view;
        // DebouncingOnClickListener ignores a click that comes right after another, so a double
        // tap does not run selectTab and its load twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'onClick'");
        target.mButton2 = Utils.castView(view, R.id.button2, "field 'mButton2'", CheckedTextView.class);
        viewButton2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button3, "field 'mButton3' and method 'onClick'");
        target.mButton3 = Utils.castView(view, R.id.button3, "field 'mButton3'", CheckedTextView.class);
        viewButton3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mButtonLayout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThisInviteFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Clearing the fields stops the fragment from holding views of a layout that is no longer
        // shown.
        target.mRefresh = null;
        target.mRecyclerView = null;
        target.mButton1 = null;
        target.mButton2 = null;
        target.mButton3 = null;
        target.mButtonLayout = null;

        // Removing the listeners stops the views from holding the fragment through the click
        // callbacks.
        viewButton1.setOnClickListener(null);
        viewButton1 = null;
        viewButton2.setOnClickListener(null);
        viewButton2 = null;
        viewButton3.setOnClickListener(null);
        viewButton3 = null;
    }
}
