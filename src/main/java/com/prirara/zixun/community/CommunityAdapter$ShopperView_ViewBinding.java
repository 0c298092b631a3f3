/*
 * Binds a CommunityAdapter.ShopperView row: the constructor puts six views found under the source
 * view into the holder's fields, and unbind resets the same six to null. The holder later fills
 * the text views and attaches its click handler to mView, so these references must exist before
 * the holder is bound to data.
 */
package com.prirara.zixun.community;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class CommunityAdapter$ShopperView_ViewBinding implements Unbinder {
  private CommunityAdapter.ShopperView target;

  @UiThread
  public CommunityAdapter$ShopperView_ViewBinding(CommunityAdapter.ShopperView target,
      View source) {
    this.target = target;

    target.mMonth = Utils.findRequiredViewAsType(source, R.id.month, "field 'mMonth'", TextView.class);
    target.mShopCount = Utils.findRequiredViewAsType(source, R.id.shop_count, "field 'mShopCount'", TextView.class);
    target.mRShopCount = Utils.findRequiredViewAsType(source, R.id.r_shop_count, "field 'mRShopCount'", TextView.class);
    target.mRate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRate'", TextView.class);
    // mView is the row's ConstraintLayout container, not a TextView. The class passed here must
    // match the layout's element, or the lookup throws.
    target.mView = Utils.findRequiredViewAsType(source, R.id.view, "field 'mView'", ConstraintLayout.class);
    target.mOpening = Utils.findRequiredViewAsType(source, R.id.opening, "field 'mOpening'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityAdapter.ShopperView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMonth = null;
    target.mShopCount = null;
    target.mRShopCount = null;
    target.mRate = null;
    target.mView = null;
    target.mOpening = null;
  }
}
