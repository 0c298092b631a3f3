/*
 * Connects the six view fields of GoodsItem to the views in an inflated row and clears them on
 * unbind; unbind may run only once.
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

public class GoodsItem_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the binding as released.
     */
    private GoodsItem target;

    @UiThread
    public GoodsItem_ViewBinding(GoodsItem target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from source or the view is
        // not of the given class.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mMonthCount = Utils.findRequiredViewAsType(source, R.id.month_count, "field 'mMonthCount'", TextView.class);
        target.mWeekCount = Utils.findRequiredViewAsType(source, R.id.week_count, "field 'mWeekCount'", TextView.class);
        target.mDayCount = Utils.findRequiredViewAsType(source, R.id.day_count, "field 'mDayCount'", TextView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GoodsItem target = this.target;
        // Calling unbind twice throws IllegalStateException rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null means the holder no longer refers to the row's views.
        target.mImage = null;
        target.mTitle = null;
        target.mMonthCount = null;
        target.mWeekCount = null;
        target.mDayCount = null;
        target.mLayout = null;
    }
}
