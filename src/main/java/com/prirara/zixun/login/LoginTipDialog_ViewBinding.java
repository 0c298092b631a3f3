/*
 * Binds LoginTipDialog's four text views and sends clicks on the left and right views to its
 * onClick through debouncing listeners. Only those two views are kept in fields. unbind nulls the
 * four view fields, detaches both listeners, and may run only once per binding.
 */
package com.prirara.zixun.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class LoginTipDialog_ViewBinding implements Unbinder {
    private LoginTipDialog target;

    private View leftView;
    private View rightView;

    @UiThread
    public LoginTipDialog_ViewBinding(LoginTipDialog target) {
        // Uses the dialog window's decor view, so the content view must already be set, as it is
        // in onCreate before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginTipDialog_ViewBinding(final LoginTipDialog target, View source) {
        this.target = target;


        View view;

        view = Utils.findRequiredView(source, R.id.left, "field 'mLeft' and method 'onClick'");
        target.mLeft = Utils.castView(view, R.id.left, "field 'mLeft'", TextView.class);
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right, "field 'mRight' and method 'onClick'");
        target.mRight = Utils.castView(view, R.id.right, "field 'mRight'", TextView.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Title and content are looked up by type only, since they get no listener.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginTipDialog target = this.target;
        // Throws on a second unbind because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mLeft = null;
        target.mRight = null;
        target.mTitle = null;
        target.mContent = null;


        // Click listeners are detached so the views no longer call the dialog once the bindings
        // are cleared.
        leftView.setOnClickListener(null);
        leftView = null;
        rightView.setOnClickListener(null);
        rightView = null;
    }
}
