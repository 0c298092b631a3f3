/*
 * Binds and releases the views of a ServiceListDetailItem. The constructor looks up each required
 * view in the row by id and writes it into the holder's @BindView fields. unbind clears those
 * fields and this binding's target, so the row's views are no longer held through it.
 */
package com.prirara.zixun.activity.service_index_detail.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ServiceListDetailItem_ViewBinding implements Unbinder {
    /**
     * Non-null while bound and set to null by unbind.
     */
    private ServiceListDetailItem target;

    @UiThread
    public ServiceListDetailItem_ViewBinding(ServiceListDetailItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, so a mismatch fails at construction rather than later in bind.
        target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
        target.mRefund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'mRefund'", TextView.class);
        target.mRecommender = Utils.findRequiredViewAsType(source, R.id.recommender, "field 'mRecommender'", TextView.class);
        target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", ImageView.class);
        target.mOutShop = Utils.findRequiredViewAsType(source, R.id.out_shop, "field 'mOutShop'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields, so a second unbind call throws
        // IllegalStateException.
        ServiceListDetailItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row views.
        target.mMoney = null;
        target.mRefund = null;
        target.mRecommender = null;
        target.mNickname = null;
        target.mName = null;
        target.mShopper = null;
        target.mMessage = null;
        target.mOutShop = null;
    }
}
