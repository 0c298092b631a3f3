/*
 * Binds the order fragment's refresh layout, list, two header panels and three labels from the
 * fragment's view into its fields; no clicks are bound. unbind nulls those fields, and it can run
 * once only, because a second call throws.
 */
package com.prirara.zixun.activity.main_details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class NewShopFragment_ViewBinding implements Unbinder {
  private NewShopFragment target;

  /**
   * Only a source view is taken, because a fragment's views come from its own inflated layout and
   * not from a window. Each id must be present, or the lookup fails here.
   */
  @UiThread
  public NewShopFragment_ViewBinding(NewShopFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mGoodsTop = Utils.findRequiredViewAsType(source, R.id.goods_top, "field 'mGoodsTop'", ConstraintLayout.class);
    target.mShopTop = Utils.findRequiredViewAsType(source, R.id.shop_top, "field 'mShopTop'", ConstraintLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mShopTip = Utils.findRequiredViewAsType(source, R.id.shop_tip, "field 'mShopTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above.
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mGoodsTop = null;
    target.mShopTop = null;
    target.mName = null;
    target.mNickName = null;
    target.mShopTip = null;
  }
}
