/*
 * Connects OrderRefundItem's view fields to the views of its row layout and clears them on unbind.
 * The constructor finds each id in the source view and checks its type. unbind nulls the target
 * reference first, then each field, and a second call throws.
 */
package com.prirara.zixun.activity.main_details.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class OrderRefundItem_ViewBinding implements Unbinder {
    /**
     * This holds the holder until unbind. A null value marks the bindings as already cleared.
     */
    private OrderRefundItem target;

    /**
     * A lookup throws, naming the field, when an id is absent from source or the view has another
     * type.
     */
    @UiThread
    public OrderRefundItem_ViewBinding(OrderRefundItem target, View source) {
        this.target = target;
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
        target.mOrder = Utils.findRequiredViewAsType(source, R.id.order, "field 'mOrder'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mRefundTime = Utils.findRequiredViewAsType(source, R.id.refund_time, "field 'mRefundTime'", TextView.class);
        target.mMoreLayout = Utils.findRequiredViewAsType(source, R.id.goods_layout, "field 'mMoreLayout'", LinearLayout.class);
        target.mMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMore'", TextView.class);
        target.mInvite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'mInvite'", TextView.class);
        target.mTipInvite = Utils.findRequiredViewAsType(source, R.id.tip_invite, "field 'mTipInvite'", TextView.class);
    }

    /**
     * Because target is nulled first, a repeated unbind reaches the null check and throws rather
     * than clearing twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderRefundItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mName = null;
        target.mPrice = null;
        target.mOrder = null;
        target.mTime = null;
        target.mRefundTime = null;
        target.mMoreLayout = null;
        target.mMore = null;
        target.mInvite = null;
        target.mTipInvite = null;
    }
}
