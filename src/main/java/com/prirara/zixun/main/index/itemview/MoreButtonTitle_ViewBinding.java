/*
 * Binds the single title TextView of a MoreButtonTitle and clears it again in unbind; the lookup
 * throws if the layout lacks a TextView with that id, and unbind throws if called twice.
 */
package com.prirara.zixun.main.index.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class MoreButtonTitle_ViewBinding implements Unbinder {
    private MoreButtonTitle target;

    @UiThread
    public MoreButtonTitle_ViewBinding(MoreButtonTitle target, View source) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreButtonTitle target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitle = null;
    }
}
