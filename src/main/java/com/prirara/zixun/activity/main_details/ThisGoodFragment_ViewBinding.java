/*
 * Binds the refresh layout, list, two checkable buttons and shopper block of ThisGoodFragment by
 * id under the given root view, and releases them in unbind. Butter Knife's findRequiredViewAsType
 * throws if an id is missing or the view has a different type, so any mismatch with fragment_pull
 * fails at bind time.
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

public class ThisGoodFragment_ViewBinding implements Unbinder {
  private ThisGoodFragment target;

  @UiThread
  public ThisGoodFragment_ViewBinding(ThisGoodFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mButton1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'mButton1'", CheckedTextView.class);
    target.mButton2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'mButton2'", CheckedTextView.class);
    target.mShopperLayout = Utils.findRequiredViewAsType(source, R.id.shopper_layout, "field 'mShopperLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThisGoodFragment target = this.target;
    // unbind may run only once; after target is cleared, another call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to its bound views once unbinding runs.
    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mShopperLayout = null;
  }
}
