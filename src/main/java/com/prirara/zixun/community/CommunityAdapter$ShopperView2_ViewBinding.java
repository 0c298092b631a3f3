/*
 * Looks up the month, shop count and sale text views for a CommunityAdapter.ShopperView2 row and
 * stores them in the holder, then clears them on unbind. Each lookup throws an exception if its id
 * is absent or is not a TextView.
 */
package com.prirara.zixun.community;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class CommunityAdapter$ShopperView2_ViewBinding implements Unbinder {
  private CommunityAdapter.ShopperView2 target;

  @UiThread
  public CommunityAdapter$ShopperView2_ViewBinding(CommunityAdapter.ShopperView2 target,
      View source) {
    this.target = target;

    target.mMonth = Utils.findRequiredViewAsType(source, R.id.month, "field 'mMonth'", TextView.class);
    target.mShopCount = Utils.findRequiredViewAsType(source, R.id.shop_count, "field 'mShopCount'", TextView.class);
    target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityAdapter.ShopperView2 target = this.target;
    // A null target means unbind has already run, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMonth = null;
    target.mShopCount = null;
    target.mSale = null;
  }
}
