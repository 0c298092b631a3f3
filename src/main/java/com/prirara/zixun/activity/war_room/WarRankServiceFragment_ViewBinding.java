/*
 * Connects WarRankServiceFragment to its layout: the constructor stores each view found by id in
 * the fragment's fields and wires up the button, and unbind reverses all of it. The button is
 * looked up once, cast to TextView for mButton, and given a DebouncingOnClickListener. That
 * listener forwards clicks to the fragment's onClick, so rapid repeated taps don't each open the
 * time sheet.
 */
package com.prirara.zixun.activity.war_room;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class WarRankServiceFragment_ViewBinding implements Unbinder {
  private WarRankServiceFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View buttonView;

  @UiThread
  public WarRankServiceFragment_ViewBinding(final WarRankServiceFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mColumn1 = Utils.findRequiredViewAsType(source, R.id.column1, "field 'mColumn1'", TextView.class);
    target.mColumn2 = Utils.findRequiredViewAsType(source, R.id.column2, "field 'mColumn2'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
    target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mBottomName = Utils.findRequiredViewAsType(source, R.id.bottom_name, "field 'mBottomName'", TextView.class);
    target.mBottomCount = Utils.findRequiredViewAsType(source, R.id.bottom_count, "field 'mBottomCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarRankServiceFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mColumn1 = null;
    target.mColumn2 = null;
    target.mButton = null;
    target.mBottomName = null;
    target.mBottomCount = null;

    // Removing the listener stops a late click from reaching a fragment whose bound views are
    // already null.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
