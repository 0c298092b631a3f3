/*
 * Fills the view fields of one StarAwardAdapter.ItemView from its inflated row view and clears
 * them again on unbind; ItemView.bind uses these fields, so they must be set before bind runs.
 */
package com.prirara.zixun.activity.myreward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class StarAwardAdapter$ItemView_ViewBinding implements Unbinder {
  private StarAwardAdapter.ItemView target;

  @UiThread
  public StarAwardAdapter$ItemView_ViewBinding(StarAwardAdapter.ItemView target, View source) {
    this.target = target;

    // Lookups search only the row view passed in, and each one throws if its id is absent or the
    // view has another type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mSaleCount = Utils.findRequiredViewAsType(source, R.id.sale_count, "field 'mSaleCount'", TextView.class);
    target.mRefundCount = Utils.findRequiredViewAsType(source, R.id.refund_count, "field 'mRefundCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarAwardAdapter.ItemView target = this.target;
    // Setting target to null first makes any later unbind fail at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mSaleCount = null;
    target.mRefundCount = null;
  }
}
