/*
 * Butter Knife binding for the search activity. The constructor looks up each view by id, failing
 * when a required one is missing, and keeps the views it attaches listeners to. It wires a text
 * watcher and debounced click listeners that forward to the activity. unbind reverses this: it
 * nulls the activity's view fields, detaches each listener from the saved views and drops its own
 * references, so it can run only once.
 */
package com.prirara.zixun.activity.order_sale;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class OrderSaleSearchActivity_ViewBinding implements Unbinder {
    private OrderSaleSearchActivity target;

    /**
     * These references let unbind detach the exact listener instances it attached.
     */
    private View editTextView;
    private TextWatcher editTextWatcher;
    private View cancelView;
    private View clearView;

    @UiThread
    public OrderSaleSearchActivity_ViewBinding(OrderSaleSearchActivity target) {
        // In the activity form, the window's decor view is the root that is searched for ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderSaleSearchActivity_ViewBinding(final OrderSaleSearchActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ed_text, "field 'mEdText' and method 'afterTextChanged'");
        target.mEdText = Utils.castView(view, R.id.ed_text, "field 'mEdText'", EditText.class);
        editTextView = view;
        // Only the after-change callback is forwarded, which matches the AFTER_TEXT_CHANGED
        // binding on the activity.
        editTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(editTextWatcher);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.clear, "field 'mClear' and method 'onClick'");
        target.mClear = Utils.castView(view, R.id.clear, "field 'mClear'", ImageView.class);
        clearView = view;
        // The Butter Knife debouncing wrapper collapses rapid repeat taps before they reach
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The cancel view has no field and is looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderSaleSearchActivity target = this.target;
        // Nulling target makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdText = null;
        target.mRecyclerView = null;
        target.mClear = null;

        ((TextView) editTextView).removeTextChangedListener(editTextWatcher);
        // The watcher was removed from the saved view above, so further edits no longer call into
        // the activity.
        editTextWatcher = null;
        editTextView = null;

        clearView.setOnClickListener(null);
        clearView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
