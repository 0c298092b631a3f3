/*
 * Binds RewardWhyDialog's content text and routes clicks on its button and bg views to the
 * dialog's onClick. The one-argument constructor searches the dialog window's decor view. It
 * therefore has to run after the dialog's content view is set, or the required lookups fail.
 * unbind removes both click listeners and nulls the references, once only; a second call throws
 * IllegalStateException.
 */
package com.prirara.zixun.activity.myreward.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class RewardWhyDialog_ViewBinding implements Unbinder {
    private RewardWhyDialog mTarget;
    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View mButtonView;
    private View mBgView;

    @UiThread
    public RewardWhyDialog_ViewBinding(RewardWhyDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RewardWhyDialog_ViewBinding(final RewardWhyDialog target, View source) {
        this.mTarget = target;
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
        this.mButtonView = view;
        // The debouncing listener drops rapid repeat clicks before they reach target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // bg gets the same handler as button, so tapping either view dismisses the dialog.
        View view2 = Utils.findRequiredView(source, R.id.bg, "method 'onClick'");
        this.mBgView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardWhyDialog target = this.mTarget;
        if (target != null) {
            this.mTarget = null;
            target.mContent = null;
            // Removing the listeners drops the views' hold on the captured dialog, in addition to
            // nulling the fields.
            this.mButtonView.setOnClickListener(null);
            this.mButtonView = null;
            this.mBgView.setOnClickListener(null);
            this.mBgView = null;
            return;
        }
        // Reached only when unbind already ran, since the constructor always stores a target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
