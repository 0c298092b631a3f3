/*
 * Connects a ShopSaleGoodsFragment to its layout by finding the refresh layout and the list by id
 * under the given root and assigning them to the fragment's fields; unbind clears both fields and
 * throws if it has already run.
 */
package com.prirara.zixun.activity.shop_sale_goods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class ShopSaleGoodsFragment_ViewBinding implements Unbinder {
  private ShopSaleGoodsFragment target;

  @UiThread
  public ShopSaleGoodsFragment_ViewBinding(ShopSaleGoodsFragment target, View source) {
    this.target = target;

    // A missing view or a wrong type stops binding with an error naming the field.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSaleGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
  }
}
