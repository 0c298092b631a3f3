/*
 * Fills the six view fields of a CommodityHortAdapter.ItemView row from its item view by id, and
 * clears them again in unbind. Each lookup must find a view of the declared type, so the row
 * layout has to contain all six ids; mMoreLayout is taken from goods_layout.
 */
package com.prirara.zixun.activity.goods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class CommodityHortAdapter$ItemView_ViewBinding implements Unbinder {
  private CommodityHortAdapter.ItemView target;

  @UiThread
  public CommodityHortAdapter$ItemView_ViewBinding(CommodityHortAdapter.ItemView target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
    target.mMoreLayout = Utils.findRequiredViewAsType(source, R.id.goods_layout, "field 'mMoreLayout'", LinearLayout.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityHortAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the binding as cleared, so a repeated unbind throws.
    this.target = null;

    target.mName = null;
    target.mTime = null;
    target.mPrice = null;
    target.mShopper = null;
    target.mMoreLayout = null;
    target.mMore = null;
  }
}
