/*
 * Binds a ChannelItem row to its views: the constructor looks up each view by id in the source
 * view and stores it in the holder's matching field, and unbind sets those fields back to null.
 * findRequiredViewAsType fails when an id is missing or its view has another type, naming the
 * field in its message, so the layout must contain all seven ids with these widget types.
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

public class ChannelItem_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
     */
    private ChannelItem target;

    /**
     * View lookups must run on the UI thread.
     */
    @UiThread
    public ChannelItem_ViewBinding(ChannelItem target, View source) {
        this.target = target;

        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
        target.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mOutShop = Utils.findRequiredViewAsType(source, R.id.out_shop, "field 'mOutShop'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChannelItem target = this.target;
        // A second unbind finds target null and throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a later call fails even if one of the steps
        // below were to throw.
        this.target = null;

        target.mImage = null;
        target.mName = null;
        target.mNickName = null;
        target.mShopper = null;
        target.mCount = null;
        target.mTime = null;
        target.mOutShop = null;
    }
}
