/*
 * Wires LoginActivity's views to its fields and handlers in ButterKnife's style. The constructor
 * looks up each required view in the source view and assigns mPhone, mEdCode, mCode, mButton and
 * mCheckBox on the target. It attaches text watchers that forward to afterTextPhone and
 * afterTextCode, and routes clicks from six views to onCLick. Each view that gets a listener is
 * kept in a field, so unbind can detach those listeners and drop the references. unbind may run
 * once per binding.
 */
package com.prirara.zixun.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses it to tell whether the bindings were already cleared.
     */
    private LoginActivity target;

    private View phoneView;
    private TextWatcher phoneWatcher;
    private View codeView;
    private TextWatcher codeWatcher;
    private View sendCodeView;
    private View loginView;
    private View wxLoginView;
    private View tapView;
    private View protocolView;
    private View privacyView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Binds against the window's decor view. findRequiredView fails when an id is absent, so
        // the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.phone, "field 'mPhone' and method 'afterTextPhone'");
        target.mPhone = Utils.castView(view, R.id.phone, "field 'mPhone'", EditText.class);
        phoneView = view;
        // Only afterTextChanged forwards to the activity; the other two callbacks are empty.
        phoneWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextPhone(editable);
            }
        };
        ((TextView) view).addTextChangedListener(phoneWatcher);
        view = Utils.findRequiredView(source, R.id.ed_code, "field 'mEdCode' and method 'afterTextCode'");
        target.mEdCode = Utils.castView(view, R.id.ed_code, "field 'mEdCode'", EditText.class);
        codeView = view;
        codeWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextCode(editable);
            }
        };
        ((TextView) view).addTextChangedListener(codeWatcher);
        view = Utils.findRequiredView(source, R.id.code, "field 'mCode' and method 'onCLick'");
        target.mCode = Utils.castView(view, R.id.code, "field 'mCode'", TextView.class);
        sendCodeView = view;
        // The debouncing listener filters rapid repeated clicks before onCLick sees them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onCLick'");
        target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", TextView.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        // The checkbox gets no listener, so no view field is kept for it.
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);

        // wx_login, text, protocol and privacy are bound for clicks only; the activity has no
        // fields for them.
        view = Utils.findRequiredView(source, R.id.wx_login, "method 'onCLick'");
        wxLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text, "method 'onCLick'");
        tapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.protocol, "method 'onCLick'");
        protocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy, "method 'onCLick'");
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulled fields are what showLoadingDialog's mCode check guards against.
        target.mPhone = null;
        target.mEdCode = null;
        target.mCode = null;
        target.mButton = null;
        target.mCheckBox = null;

        ((TextView) phoneView).removeTextChangedListener(phoneWatcher);
        // Each watcher is removed through its stored view before either reference is dropped,
        // since removal needs both.
        phoneWatcher = null;
        phoneView = null;
        ((TextView) codeView).removeTextChangedListener(codeWatcher);
        codeWatcher = null;
        codeView = null;

        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        wxLoginView.setOnClickListener(null);
        wxLoginView = null;
        tapView.setOnClickListener(null);
        tapView = null;
        protocolView.setOnClickListener(null);
        protocolView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
    }
}
