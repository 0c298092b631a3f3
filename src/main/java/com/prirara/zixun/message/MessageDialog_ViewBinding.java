/*
 * Binds MessageDialog's content text field and routes clicks on its button and close views to
 * onClick. References to those two views are kept so that unbind can remove the listeners and
 * clear the field, and a second unbind throws.
 */
package com.prirara.zixun.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class MessageDialog_ViewBinding implements Unbinder {
    private MessageDialog target;

    private View buttonView;
    private View closeView;

    @UiThread
    public MessageDialog_ViewBinding(MessageDialog target) {
        // Searches under the dialog window's decor view, so the content view must be set first, as
        // MessageDialog.onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageDialog_ViewBinding(final MessageDialog target, View source) {
        this.target = target;

        View view;
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        // This view is bound for its click only, and the dialog holds no field for it.
        view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        closeView = view;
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
        MessageDialog target = this.target;
        // Clearing target first makes any later call fail here instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContent = null;

        buttonView.setOnClickListener(null);
        buttonView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
