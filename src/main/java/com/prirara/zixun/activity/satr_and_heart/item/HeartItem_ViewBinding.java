/*
 * Binds a HeartItem card to its views: the constructor finds each of the eleven views by id in the
 * source view and stores it in the holder's field, and unbind sets every one of them back to null.
 * findRequiredViewAsType fails on a missing id or on a view whose type does not match, naming the
 * field in its message, so mMore must really be a LinearLayout and the others the types listed.
 * The variant rows that bindItem inflates are not bound here; HeartItem looks those views up
 * itself with findViewById.
 */
package com.prirara.zixun.activity.satr_and_heart.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class HeartItem_ViewBinding implements Unbinder {
    /**
     * Set for as long as the bindings are live; unbind nulls it so that a repeated call can be
     * detected.
     */
    private HeartItem target;

    /**
     * Touches the view tree, so it must run on the UI thread.
     */
    @UiThread
    public HeartItem_ViewBinding(HeartItem target, View source) {
        this.target = target;

        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
        target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", TextView.class);
        target.mMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMore'", LinearLayout.class);
        target.mButtonGoods = Utils.findRequiredViewAsType(source, R.id.button_goods, "field 'mButtonGoods'", TextView.class);
        target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", ImageView.class);
        target.mTime2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'mTime2'", TextView.class);
        target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
        target.mRewardText2 = Utils.findRequiredViewAsType(source, R.id.reward_text2, "field 'mRewardText2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeartItem target = this.target;
        // Only the first unbind succeeds; any later call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        target.mTime = null;
        target.mImage = null;
        target.mTitle = null;
        target.mPrice = null;
        target.mButton = null;
        target.mMore = null;
        target.mButtonGoods = null;
        target.mTop = null;
        target.mTime2 = null;
        target.mTip = null;
        target.mRewardText2 = null;
    }
}
