/*
 * Binds the six views that ShopOrderSaleFragment uses, looking each one up by id under the given
 * root view, and releases them on unbind. Butter Knife's findRequiredViewAsType throws if an id is
 * missing or has another type, so a layout change surfaces at bind time instead of as a later null
 * field.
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

public class ShopOrderSaleFragment_ViewBinding implements Unbinder {
  private ShopOrderSaleFragment target;

  @UiThread
  public ShopOrderSaleFragment_ViewBinding(ShopOrderSaleFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mGoodsTop = Utils.findRequiredViewAsType(source, R.id.goods_top, "field 'mGoodsTop'", ConstraintLayout.class);
    target.mShopTop = Utils.findRequiredViewAsType(source, R.id.shop_top, "field 'mShopTop'", ConstraintLayout.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderSaleFragment target = this.target;
    // Unbinding works only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the views it had bound.
    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mGoodsTop = null;
    target.mShopTop = null;
    target.mNickName = null;
    target.mName = null;
  }
}
