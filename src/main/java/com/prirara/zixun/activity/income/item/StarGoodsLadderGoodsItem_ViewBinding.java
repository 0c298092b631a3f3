/*
 * Wires eight views of a StarGoodsLadderGoodsItem by id from the source view (five TextViews, two
 * ImageViews and one ConstraintLayout) and nulls all of them in unbind.
 */
package com.prirara.zixun.activity.income.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class StarGoodsLadderGoodsItem_ViewBinding implements Unbinder {

  private StarGoodsLadderGoodsItem target;

  @UiThread
  public StarGoodsLadderGoodsItem_ViewBinding(StarGoodsLadderGoodsItem target, View source) {
    this.target = target;

    // Lookups run in field order. The first missing or mistyped id throws and leaves every later
    // field unset.
    target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
    target.mRefund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'mRefund'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mImageP = Utils.findRequiredViewAsType(source, R.id.image_p, "field 'mImageP'", ImageView.class);
    // The holder field mGoodsName is filled from R.id.title, so the field name and the id differ.
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.title, "field 'mGoodsName'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarGoodsLadderGoodsItem target = this.target;
    // unbind works only once; after that target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSale = null;
    target.mRefund = null;
    target.mCount = null;
    target.mImage = null;
    target.mImageP = null;
    target.mGoodsName = null;
    target.mDate = null;
    target.mLayout = null;
  }
}
