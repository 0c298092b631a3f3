/*
 * Connects JxRefundItem's view fields to the views inside a row layout, and later disconnects
 * them. The constructor looks up each id in the source view and assigns the result to the matching
 * field. unbind drops the target and sets those fields back to null, and a second unbind throws.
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

public class JxRefundItem_ViewBinding implements Unbinder {
    /**
     * This is the holder being filled. It becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private JxRefundItem target;

    /**
     * Each lookup throws, naming the field, when the id is missing from source or the view has
     * another type, so the layout and the field types must agree.
     */
    @UiThread
    public JxRefundItem_ViewBinding(JxRefundItem target, View source) {
        this.target = target;
        target.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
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
     * target is cleared before the fields, so any later call hits the null check and throws
     * instead of passing silently.
     */
    @Override
    @CallSuper
    public void unbind() {
        JxRefundItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mShopper = null;
        target.mNickName = null;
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
