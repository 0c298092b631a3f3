/*
 * Binds ThisShopFragment's refresh layout, list, two tab buttons and shopper layout into its
 * fields, and wires both buttons to the fragment's onClick(View) through debouncing listeners.
 * Every id must exist in the given root view with the right type. unbind releases the fields and
 * listeners exactly once.
 */
package com.prirara.zixun.activity.main_details;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class ThisShopFragment_ViewBinding implements Unbinder {
  private ThisShopFragment target;

  /**
   * Kept so unbind can remove the click listeners, which hold the fragment.
   */
  private View viewButton1;

  private View viewButton2;

  @UiThread
  public ThisShopFragment_ViewBinding(final ThisShopFragment target, View source) {
    this.target = target;

    View view;
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Looked up once, then cast into the CheckedTextView field and given the listener; a missing
    // or mistyped view fails with this description.
    view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
    target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", CheckedTextView.class);
    viewButton1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'onClick'");
    target.mButton2 = Utils.castView(view, R.id.button2, "field 'mButton2'", CheckedTextView.class);
    viewButton2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mShopperLayout = Utils.findRequiredViewAsType(source, R.id.shopper_layout, "field 'mShopperLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThisShopFragment target = this.target;
    // Throws on a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mShopperLayout = null;

    viewButton1.setOnClickListener(null);
    viewButton1 = null;
    viewButton2.setOnClickListener(null);
    viewButton2 = null;
  }
}
