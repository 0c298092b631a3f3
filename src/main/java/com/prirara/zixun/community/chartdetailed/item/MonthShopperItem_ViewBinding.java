/*
 * Connects a MonthShopperItem to the views of its row, and later disconnects them. The constructor
 * looks up the view for each annotated field by id in the source view and assigns it to that
 * field. unbind first clears the link to the holder and then clears every view field.
 */
package com.prirara.zixun.community.chartdetailed.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class MonthShopperItem_ViewBinding implements Unbinder {
    private MonthShopperItem target;

    @UiThread
    public MonthShopperItem_ViewBinding(MonthShopperItem target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the field if the id is missing from the
        // source or the view has another type, so the layout must hold all eight ids.
        target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
        target.mRefund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'mRefund'", TextView.class);
        target.mRecommender = Utils.findRequiredViewAsType(source, R.id.recommender, "field 'mRecommender'", TextView.class);
        target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
        target.mMessage = Utils.findRequiredViewAsType(source,
                R.id.message, "field 'mMessage'", ImageView.class);
        target.mOutShop = Utils.findRequiredViewAsType(source,
                R.id.out_shop, "field 'mOutShop'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonthShopperItem target = this.target;
        // A second call to unbind throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field leaves the holder with no references to the row's views after
        // unbinding.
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
