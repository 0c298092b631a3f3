/*
 * Attaches a HistoryShopItem holder to its thirteen views. The constructor finds each one in
 * source and assigns it to the matching field. unbind sets every field back to null so the holder
 * keeps no view references after its row is released.
 */
package com.prirara.zixun.activity.main_details.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class HistoryShopItem_ViewBinding implements Unbinder {
  private HistoryShopItem target;

  @UiThread
  public HistoryShopItem_ViewBinding(HistoryShopItem target, View source) {
    this.target = target;

    // Typed lookups throw IllegalStateException, naming the quoted field, when an id is missing or
    // the view has a different class.
    target.mRate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRate'", TextView.class);
    target.mNewCount = Utils.findRequiredViewAsType(source, R.id.new_count, "field 'mNewCount'", TextView.class);
    target.mReturnCount = Utils.findRequiredViewAsType(source, R.id.return_count, "field 'mReturnCount'", TextView.class);
    target.mTipRefundCount = Utils.findRequiredViewAsType(source, R.id.tip_return_count, "field 'mTipRefundCount'", TextView.class);
    target.mTrainingProgress = Utils.findRequiredViewAsType(source, R.id.p_rate, "field 'mTrainingProgress'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'mNext'", ImageView.class);
    target.mTipPRate = Utils.findRequiredViewAsType(source, R.id.tip_p_rate, "field 'mTipPRate'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mTipRate = Utils.findRequiredViewAsType(source, R.id.tip_rate, "field 'mTipRate'", TextView.class);
    target.mNewSale = Utils.findRequiredViewAsType(source, R.id.new_sale, "field 'mNewSale'", TextView.class);
    // mLine2 and mNext2 are plain View fields, so findRequiredView is used without a type check.
    // It still throws if the id is absent.
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mNext2 = Utils.findRequiredView(source, R.id.next2, "field 'mNext2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryShopItem target = this.target;
    // A second call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRate = null;
    target.mNewCount = null;
    target.mReturnCount = null;
    target.mTipRefundCount = null;
    target.mTrainingProgress = null;
    target.mTime = null;
    target.mNext = null;
    target.mTipPRate = null;
    target.mLayout = null;
    target.mTipRate = null;
    target.mNewSale = null;
    target.mLine2 = null;
    target.mNext2 = null;
  }
}
