/*
 * Connects Login2Activity to its layout. The constructor finds the edit field and the setting view
 * and stores them into the activity's fields. It attaches a text watcher that forwards to
 * afterTextPhone and debounced click listeners that forward to onClick. Each view that got a
 * listener is kept here so unbind can detach it after nulling the activity's fields. A second
 * unbind throws.
 */
package com.prirara.zixun.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class Login2Activity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind checks and clears it.
     */
    private Login2Activity target;

    /**
     * Held separately so unbind can still detach listeners after the target's fields are nulled;
     * button and left_button have no target field at all.
     */
    private View editView;
    private TextWatcher editWatcher;
    private View settingView;
    private View buttonView;
    private View leftButtonView;

    @UiThread
    public Login2Activity_ViewBinding(Login2Activity target) {
        // Searches from the window's decor view, covering the whole activity hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Login2Activity_ViewBinding(final Login2Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with this description in its message, when the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'afterTextPhone'");
        target.mEdit = Utils.castView(view, R.id.edit, "field 'mEdit'", EditText.class);
        editView = view;
        // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback on
        // afterTextPhone.
        editWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
                target.afterTextPhone(p1);
            }
        };
        ((TextView) view).addTextChangedListener(editWatcher);

        // Bound and given a listener even though initView hides it.
        view = Utils.findRequiredView(source, R.id.setting, "field 'mSetting' and method 'onClick'");
        target.mSetting = Utils.castView(view, R.id.setting, "field 'mSetting'", TextView.class);
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onClick(p1);
            }
        });

        view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
        buttonView = view;
        // Debouncing drops a repeat tap that arrives before the previous click finishes, so one
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onClick(p1);
            }
        });

        view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onClick(p1);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Login2Activity target = this.target;
        // Guards against a second unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, marking the binding released before the fields are nulled.
        this.target = null;

        target.mEdit = null;
        target.mSetting = null;

        ((TextView) editView).removeTextChangedListener(editWatcher);
        // The watcher must be the same instance that was added for removal to work, hence the
        // stored field.
        editWatcher = null;
        editView = null;
        // Detaching listeners drops the anonymous classes that hold the activity.
        settingView.setOnClickListener(null);
        settingView = null;
        buttonView.setOnClickListener(null);
        buttonView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
