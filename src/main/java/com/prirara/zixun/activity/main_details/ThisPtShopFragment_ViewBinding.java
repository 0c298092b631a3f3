/*
 * Binds ThisPtShopFragment's refresh layout, list, three tab buttons and button bar into the
 * fragment's fields, and sends clicks on the buttons to its onClick(View). Its only constructor
 * takes the fragment's inflated root view. Every id must be present there with the right type, or
 * binding fails. unbind reverses the work, once.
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

public class ThisPtShopFragment_ViewBinding implements Unbinder {
  private ThisPtShopFragment target;

  /**
   * The three button views are kept separately so unbind can clear their listeners after the
   * fragment's fields are nulled.
   */
  private View viewButton1;

  private View viewButton2;

  private View viewButton3;

  @UiThread
  public ThisPtShopFragment_ViewBinding(final ThisPtShopFragment target, View source) {
    this.target = target;

    View view;
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Each button is fetched once, cast into its CheckedTextView field and given a debouncing
    // listener that drops rapid repeat clicks.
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
    view = Utils.findRequiredView(source, R.id.button3, "field 'mButton3' and method 'onClick'");
    target.mButton3 = Utils.castView(view, R.id.button3, "field 'mButton3'", CheckedTextView.class);
    viewButton3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mButtonLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThisPtShopFragment target = this.target;
    // unbind may run only once; target is nulled before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mButton3 = null;
    target.mButtonLayout = null;

    // The listeners hold the fragment, so removing them stops the views from keeping it reachable.
    viewButton1.setOnClickListener(null);
    viewButton1 = null;
    viewButton2.setOnClickListener(null);
    viewButton2 = null;
    viewButton3.setOnClickListener(null);
    viewButton3 = null;
  }
}
