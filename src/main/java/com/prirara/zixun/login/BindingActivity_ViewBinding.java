/*
 * Connects BindingActivity to its layout. The constructor finds each required view under source
 * and stores it into the activity's fields. It attaches text watchers and debounced click
 * listeners that forward to afterTextPhone, afterTextCode and onCLick. Every view that received a
 * listener is also kept here so unbind can detach it. After unbind the activity's view fields are
 * null, and a second unbind throws.
 */
package com.prirara.zixun.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class BindingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind checks and clears it.
     */
    private BindingActivity target;

    /**
     * Kept apart from the target's fields because left_button, protocol and privacy have no fields
     * there. Once unbind nulls the target's fields, these are the only way left to reach the views
     * and detach their listeners.
     */
    private View phoneView;
    private TextWatcher phoneWatcher;
    private View codeEditView;
    private TextWatcher codeWatcher;
    private View codeView;
    private View loginButtonView;
    private View leftButtonView;
    private View protocolView;
    private View privacyView;

    @UiThread
    public BindingActivity_ViewBinding(BindingActivity target) {
        // The window's decor view is the search root, so any view in the activity's hierarchy can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindingActivity_ViewBinding(final BindingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout. Its message uses this
        // description, naming the field and method that depend on the view.
        view = Utils.findRequiredView(source, R.id.phone, "field 'mPhone' and method 'afterTextPhone'");
        target.mPhone = Utils.castView(view, R.id.phone, "field 'mPhone'", EditText.class);
        phoneView = view;
        // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback declared on
        // afterTextPhone.
        phoneWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(phoneWatcher);

        view = Utils.findRequiredView(source, R.id.ed_code, "field 'mEdCode' and method 'afterTextCode'");
        target.mEdCode = Utils.castView(view, R.id.ed_code, "field 'mEdCode'", EditText.class);
        codeEditView = view;
        codeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
                target.afterTextCode(p1);
            }
        };
        ((TextView) view).addTextChangedListener(codeWatcher);

        view = Utils.findRequiredView(source, R.id.code, "field 'mCode' and method 'onCLick'");
        target.mCode = Utils.castView(view, R.id.code, "field 'mCode'", TextView.class);
        codeView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has finished
        // handling the previous one, so a double tap reaches onCLick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onCLick(p1);
            }
        });

        view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onCLick'");
        target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", TextView.class);
        loginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onCLick(p1);
            }
        });

        // These three views get no listeners, so they are found and cast in one call and no
        // separate view reference is kept.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);

        // Bound only for clicks; the activity holds no field for this view.
        view = Utils.findRequiredView(source, R.id.left_button, "method 'onCLick'");
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onCLick(p1);
            }
        });

        view = Utils.findRequiredView(source, R.id.protocol, "method 'onCLick'");
        protocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onCLick(p1);
            }
        });

        view = Utils.findRequiredView(source, R.id.privacy, "method 'onCLick'");
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onCLick(p1);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindingActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a failure further down still leaves this binding marked as
        // released.
        this.target = null;

        // After this, BindingActivity.showCountdown sees mCode as null and returns early.
        target.mPhone = null;
        target.mEdCode = null;
        target.mCode = null;
        target.mButton = null;
        target.mTitle = null;
        target.mName = null;
        target.mImage = null;

        ((TextView) phoneView).removeTextChangedListener(phoneWatcher);
        // Removal needs the same watcher instance that was added, which is why both watchers were
        // stored in fields.
        phoneWatcher = null;
        phoneView = null;
        ((TextView) codeEditView).removeTextChangedListener(codeWatcher);
        codeWatcher = null;
        codeEditView = null;
        // Detaching listeners drops the anonymous classes that hold the target activity.
        codeView.setOnClickListener(null);
        codeView = null;
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        protocolView.setOnClickListener(null);
        protocolView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
    }
}
