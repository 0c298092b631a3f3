/*
 * Binds a ChannelPointsItem row to its views: the constructor finds each of the eight views by id
 * in the source view and stores it in the holder's field, and unbind sets all of them back to
 * null. findRequiredViewAsType fails on a missing id or a view of the wrong type and names the
 * field in its message, so the layout and these lookups must stay in step.
 */
package com.prirara.zixun.activity.satr_and_heart.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ChannelPointsItem_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
     */
    private ChannelPointsItem target;

    /**
     * Must be called on the UI thread, since it reads the view tree.
     */
    @UiThread
    public ChannelPointsItem_ViewBinding(ChannelPointsItem target, View source) {
        this.target = target;

        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
        target.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
        target.mPointsTv = Utils.findRequiredViewAsType(source, R.id.points_tv, "field 'mPointsTv'", TextView.class);
        target.mPointsTvLab = Utils.findRequiredViewAsType(source, R.id.points_lab_tv, "field 'mPointsTvLab'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mOutShop = Utils.findRequiredViewAsType(source, R.id.out_shop, "field 'mOutShop'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChannelPointsItem target = this.target;
        // Calling unbind twice throws here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mName = null;
        target.mNickName = null;
        target.mShopper = null;
        target.mPointsTv = null;
        target.mPointsTvLab = null;
        target.mTime = null;
        target.mOutShop = null;
    }
}
