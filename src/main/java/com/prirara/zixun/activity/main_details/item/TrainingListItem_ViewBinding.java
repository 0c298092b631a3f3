/*
 * Finds the ten TrainingListItem views by id when built, which are the nine views ShopItem uses
 * plus time. unbind sets them back to null and succeeds only once.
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

public class TrainingListItem_ViewBinding implements Unbinder {
  private TrainingListItem target;

  @UiThread
  public TrainingListItem_ViewBinding(TrainingListItem target, View source) {
    this.target = target;

    // Every id must be present in source with the stated class, or construction fails with an
    // error naming the field. The layout passed in must therefore hold all ten views.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", ImageView.class);
    target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mInvite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'mInvite'", TextView.class);
    target.mRefund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'mRefund'", TextView.class);
    target.mOut = Utils.findRequiredViewAsType(source, R.id.out, "field 'mOut'", ImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingListItem target = this.target;
    // A second unbind throws here, because the first one set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mShopper = null;
    target.mTop = null;
    target.mSale = null;
    target.mNickName = null;
    target.mInvite = null;
    target.mRefund = null;
    target.mOut = null;
    target.mTime = null;
    target.mLayout = null;
  }
}
