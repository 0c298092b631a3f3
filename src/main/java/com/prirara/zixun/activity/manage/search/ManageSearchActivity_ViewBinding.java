/*
 * Wires the search activity to its layout when constructed and undoes the wiring in unbind. The
 * constructor finds the search box, the list and the clear button, stores them into the activity's
 * fields, and attaches a text watcher that forwards each finished edit to afterTextChanged. The
 * clear and cancel views both get debounced click listeners that call the activity's onClick. The
 * binding keeps its own references to these views so unbind can detach exactly the listeners it
 * added, and unbind works only once.
 */
package com.prirara.zixun.activity.manage.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ManageSearchActivity_ViewBinding implements Unbinder {
    private ManageSearchActivity target;
    private View edTextView;
    private TextWatcher edTextWatcher;
    private View clearView;
    private View cancelView;

    @UiThread
    public ManageSearchActivity_ViewBinding(ManageSearchActivity target) {
        // Uses the window's decor view as the root, so every id is looked up in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManageSearchActivity_ViewBinding(final ManageSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is missing, so a layout without
        // the search box fails at bind time.
        view = Utils.findRequiredView(source, R.id.ed_text, "field 'mEdText' and method 'afterTextChanged'");
        target.mEdText = Utils.castView(view, R.id.ed_text, "field 'mEdText'", EditText.class);
        edTextView = view;
        // Only the after-change callback forwards to the activity; the other two are empty.
        edTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(edTextWatcher);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.clear, "field 'mClear' and method 'onClick'");
        target.mClear = Utils.castView(view, R.id.clear, "field 'mClear'", ImageView.class);
        clearView = view;
        // DebouncingOnClickListener ignores clicks that arrive too quickly after the previous one,
        // so a burst of taps on clear runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The cancel view has no field in the activity; it is kept here only so unbind can remove
        // its listener.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ManageSearchActivity target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEdText = null;
        target.mRecyclerView = null;
        target.mClear = null;

        ((TextView) edTextView).removeTextChangedListener(edTextWatcher);
        edTextWatcher = null;
        edTextView = null;
        // The stored views, not the activity's now-null fields, are used to detach the listeners.
        clearView.setOnClickListener(null);
        clearView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
