/*
 * Connects the fourteen view fields of AdvanceSaleItem to views in the row layout by id, and
 * clears them on unbind. Each lookup goes through findRequiredViewAsType, so a layout that lacks
 * one of these ids, or uses another view class for it, fails at binding time with an error naming
 * the field.
 */
package com.prirara.zixun.activity.order.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class AdvanceSaleItem_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It is set to null on unbind to mark the binding as cleared.
     */
    private AdvanceSaleItem target;

    @UiThread
    public AdvanceSaleItem_ViewBinding(AdvanceSaleItem target, View source) {
        this.target = target;

        // Each lookup is independent of the others, so their order has no effect on the result.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        target.mReturnImage = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'mReturnImage'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTailMoney = Utils.findRequiredViewAsType(source, R.id.tail_money, "field 'mTailMoney'", TextView.class);
        target.mEarnestMoney = Utils.findRequiredViewAsType(source, R.id.earnest_money, "field 'mEarnestMoney'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
        target.mName1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'mName1'", TextView.class);
        target.mShopper1 = Utils.findRequiredViewAsType(source, R.id.shopper1, "field 'mShopper1'", TextView.class);
        target.mShopper2 = Utils.findRequiredViewAsType(source, R.id.shopper2, "field 'mShopper2'", TextView.class);
        target.mName2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'mName2'", TextView.class);
        target.mTime1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'mTime1'", TextView.class);
        target.mTime2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'mTime2'", TextView.class);
        // mButton is bound as a TextView to match its field type. The holder later sets text and a
        // drawable on it.
        target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvanceSaleItem target = this.target;
        // Calling unbind twice throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every field to null removes the holder's references to the row's views after
        // unbind.
        target.mImage = null;
        target.mReturnImage = null;
        target.mTitle = null;
        target.mTailMoney = null;
        target.mEarnestMoney = null;
        target.mPrice = null;
        target.mCount = null;
        target.mName1 = null;
        target.mShopper1 = null;
        target.mShopper2 = null;
        target.mName2 = null;
        target.mTime1 = null;
        target.mTime2 = null;
        target.mButton = null;

    }
}
