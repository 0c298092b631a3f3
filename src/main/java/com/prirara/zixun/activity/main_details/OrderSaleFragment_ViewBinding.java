/*
 * Ties the eight view fields of OrderSaleFragment to views found under the inflated layout root,
 * and releases them on unbind. Every lookup is required and type-checked, so a missing or mistyped
 * view throws during construction.
 */
package com.prirara.zixun.activity.main_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class OrderSaleFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, which also guards against a second unbind.
   */
  private OrderSaleFragment target;

  @UiThread
  public OrderSaleFragment_ViewBinding(OrderSaleFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mGoodsTop = Utils.findRequiredViewAsType(source, R.id.goods_top, "field 'mGoodsTop'", ConstraintLayout.class);
    target.mShopTop = Utils.findRequiredViewAsType(source, R.id.shop_top, "field 'mShopTop'", ConstraintLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mGoodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'mGoodsImage'", ImageView.class);
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'mGoodsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSaleFragment target = this.target;
    // Allows only one unbind; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment stops referencing the old views.
    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mGoodsTop = null;
    target.mShopTop = null;
    target.mName = null;
    target.mNickName = null;
    target.mGoodsImage = null;
    target.mGoodsName = null;
  }
}
