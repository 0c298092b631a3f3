/*
 * Links the five TextView fields of ChartBoutiqueSaleItem to views in its row. The constructor
 * finds each view by id in source and assigns it to the holder. unbind nulls those fields and may
 * be called once; a second call throws.
 */
package com.prirara.zixun.community.chartdetailed.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ChartBoutiqueSaleItem_ViewBinding implements Unbinder {
  private ChartBoutiqueSaleItem target;

  @UiThread
  public ChartBoutiqueSaleItem_ViewBinding(ChartBoutiqueSaleItem target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not a TextView, naming the field in
    // the error.
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'mOrderId'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mInvitation = Utils.findRequiredViewAsType(source, R.id.invitation, "field 'mInvitation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartBoutiqueSaleItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail the null check above.
    this.target = null;

    target.mMoney = null;
    target.mOrderId = null;
    target.mName = null;
    target.mTime = null;
    target.mInvitation = null;
  }
}
