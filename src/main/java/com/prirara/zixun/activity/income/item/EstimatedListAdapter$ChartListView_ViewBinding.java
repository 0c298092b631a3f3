package com.prirara.zixun.activity.income.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

/**
 * Binds name, money and the root ConstraintLayout of a list row. A missing id or mismatched view
 * type throws during binding.
 */
public class EstimatedListAdapter$ChartListView_ViewBinding implements Unbinder {
  private EstimatedListAdapter.ChartListView target;

  @UiThread
  public EstimatedListAdapter$ChartListView_ViewBinding(EstimatedListAdapter.ChartListView target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EstimatedListAdapter.ChartListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes repeated unbind calls throw instead of nulling the fields twice.
    this.target = null;

    target.mName = null;
    target.mMoney = null;
    target.constraintLayout = null;
  }
}
