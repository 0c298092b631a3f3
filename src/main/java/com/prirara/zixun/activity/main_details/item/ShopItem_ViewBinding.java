/*
 * Finds the nine ShopItem views by id when constructed and sets them back to null in unbind. Each
 * lookup requires the view to exist with the stated type, and unbind can succeed only once.
 */
package com.prirara.zixun.activity.main_details.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ShopItem_ViewBinding implements Unbinder {
  private ShopItem target;

  @UiThread
  public ShopItem_ViewBinding(ShopItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted field name goes into that error message, so a broken layout points
    // at the field it affects.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", ImageView.class);
    target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mInvite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'mInvite'", TextView.class);
    target.mRefund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'mRefund'", TextView.class);
    target.mOut = Utils.findRequiredViewAsType(source, R.id.out, "field 'mOut'", ImageView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopItem target = this.target;
    // A second unbind finds target already null and throws instead of clearing again. target is
    // dropped before the fields, so the binding stops holding the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mShopper = null;
    target.mTop = null;
    target.mSale = null;
    target.mNickName = null;
    target.mInvite = null;
    target.mRefund = null;
    target.mOut = null;
    target.mLayout = null;
  }
}
