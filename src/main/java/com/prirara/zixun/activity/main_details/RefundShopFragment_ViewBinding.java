/*
 * Binds RefundShopFragment's seven view fields by looking up each id in the given root view and
 * casting it to the declared type. Any id that is missing or of the wrong type fails at bind time,
 * with a message naming the field. unbind nulls all seven fields and the stored target. A second
 * call to unbind throws, because the target is already gone. No listeners are attached, so there
 * is nothing else to release.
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

public class RefundShopFragment_ViewBinding implements Unbinder {
  private RefundShopFragment target;

  @UiThread
  public RefundShopFragment_ViewBinding(RefundShopFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mGoodsTop = Utils.findRequiredViewAsType(source, R.id.goods_top, "field 'mGoodsTop'", ConstraintLayout.class);
    target.mShopTop = Utils.findRequiredViewAsType(source, R.id.shop_top, "field 'mShopTop'", ConstraintLayout.class);
    target.mShopTip = Utils.findRequiredViewAsType(source, R.id.shop_tip, "field 'mShopTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundShopFragment target = this.target;
    // The null check doubles as the once-only guard for unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mName = null;
    target.mNickName = null;
    target.mGoodsTop = null;
    target.mShopTop = null;
    target.mShopTip = null;
  }
}
