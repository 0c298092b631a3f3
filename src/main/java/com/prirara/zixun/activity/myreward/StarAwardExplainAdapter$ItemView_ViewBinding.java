/*
 * Binds the image, title, price and tip-price views of an ItemView holder from its item layout and
 * clears those four fields on unbind. The constructor runs on the UI thread, and unbind can
 * succeed only once because it nulls its target.
 */
package com.prirara.zixun.activity.myreward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class StarAwardExplainAdapter$ItemView_ViewBinding implements Unbinder {
    private StarAwardExplainAdapter.ItemView target;

    @UiThread
    public StarAwardExplainAdapter$ItemView_ViewBinding(StarAwardExplainAdapter.ItemView target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not of the requested type, so the
        // item layout must define all four views.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
        target.mTipPrice = Utils.findRequiredViewAsType(source, R.id.tip_price, "field 'mTipPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StarAwardExplainAdapter.ItemView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImage = null;
        target.mTitle = null;
        target.mPrice = null;
        target.mTipPrice = null;
    }
}
