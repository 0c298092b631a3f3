/*
 * Connects the nine view fields of GoodsDetailsItem to views found in an inflated row, and clears
 * them again on unbind. The constructor is marked to run on the UI thread, with the row's root
 * view as source. unbind may be called only once.
 */
package com.prirara.zixun.activity.goods.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class GoodsDetailsItem_ViewBinding implements Unbinder {
    /**
     * Kept until unbind so the holder's fields can be cleared; null marks the binding as released.
     */
    private GoodsDetailsItem target;

    @UiThread
    public GoodsDetailsItem_ViewBinding(GoodsDetailsItem target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up each id under source and casts it to the given class. If
        // the view is missing or of another type, it throws, and the quoted field name appears in
        // the message.
        target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
        target.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GoodsDetailsItem target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so this binding no longer
        // refers to the holder.
        this.target = null;

        target.mMoney = null;
        target.mName = null;
        target.mNickName = null;
        target.mShopper = null;
        target.mTime = null;
        target.mImage = null;
        target.mTitle = null;
        target.mPrice = null;
        target.mCount = null;
    }
}
