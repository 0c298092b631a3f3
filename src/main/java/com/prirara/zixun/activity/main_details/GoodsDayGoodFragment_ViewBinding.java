/*
 * Connects GoodsDayGoodFragment to its layout. The constructor finds each view by id in the source
 * view, checks its type and stores it in the matching fragment field, and unbind sets those fields
 * back to null. The fragment's view fields hold views only between these two calls.
 */
package com.prirara.zixun.activity.main_details;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class GoodsDayGoodFragment_ViewBinding implements Unbinder {
  private GoodsDayGoodFragment target;

  @UiThread
  public GoodsDayGoodFragment_ViewBinding(GoodsDayGoodFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mButton1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'mButton1'", CheckedTextView.class);
    target.mButton2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'mButton2'", CheckedTextView.class);
    target.mShopperLayout = Utils.findRequiredViewAsType(source, R.id.shopper_layout, "field 'mShopperLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDayGoodFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mShopperLayout = null;
  }
}
