/*
 * Binds the view with id text into an ItemTypeView holder's mText field on construction and clears
 * that field on unbind, following ButterKnife's Unbinder contract.
 */
package com.prirara.zixun.activity.myreward;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class StarAwardExplainAdapter$ItemTypeView_ViewBinding implements Unbinder {
    private StarAwardExplainAdapter.ItemTypeView target;

    @UiThread
    public StarAwardExplainAdapter$ItemTypeView_ViewBinding(StarAwardExplainAdapter.ItemTypeView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing, so the bound layout must contain
        // R.id.text.
        target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StarAwardExplainAdapter.ItemTypeView target = this.target;
        if (target == null) {
            // A second unbind throws, since the first one nulls target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mText = null;
    }
}
