/*
 * Connects the six view fields of GoodsSelectItem, including the tip_day_count label, to the views
 * in an inflated row, and clears them on unbind.
 */
package com.prirara.zixun.activity.goods.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class GoodsSelectItem_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the binding has already been
     * released.
     */
    private GoodsSelectItem target;

    @UiThread
    public GoodsSelectItem_ViewBinding(GoodsSelectItem target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws with the quoted field name if the id is absent
        // from source or the view is not of the given class.
        target.mDayCount = Utils.findRequiredViewAsType(source, R.id.day_count, "field 'mDayCount'", TextView.class);
        target.mMonthCount = Utils.findRequiredViewAsType(source, R.id.month_count, "field 'mMonthCount'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
        target.mTipCount = Utils.findRequiredViewAsType(source, R.id.tip_day_count, "field 'mTipCount'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GoodsSelectItem target = this.target;
        // Guards against a second unbind, which throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to this row's views.
        target.mDayCount = null;
        target.mMonthCount = null;
        target.mImage = null;
        target.mTitle = null;
        target.mLayout = null;
        target.mTipCount = null;
    }
}
