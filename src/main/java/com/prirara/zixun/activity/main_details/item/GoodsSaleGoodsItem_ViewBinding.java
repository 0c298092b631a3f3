/*
 * Attaches a GoodsSaleGoodsItem holder to the views of its row. The constructor finds seven
 * required views in the given source view and stores them in the holder's fields, and unbind later
 * sets those fields back to null. Both steps follow ButterKnife's Unbinder contract, so unbind
 * runs once, after construction.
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

public class GoodsSaleGoodsItem_ViewBinding implements Unbinder {
  private GoodsSaleGoodsItem target;

  @UiThread
  public GoodsSaleGoodsItem_ViewBinding(GoodsSaleGoodsItem target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or the view has
    // another type. The message names the quoted field, so a layout mismatch fails here and not
    // later inside the holder.
    target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
    target.mRefund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'mRefund'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mImageP = Utils.findRequiredViewAsType(source, R.id.image_p, "field 'mImageP'", ImageView.class);
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.title, "field 'mGoodsName'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSaleGoodsItem target = this.target;
    // Reading target into a local and clearing it first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSale = null;
    target.mRefund = null;
    target.mCount = null;
    target.mImage = null;
    target.mImageP = null;
    target.mGoodsName = null;
    target.mLayout = null;
  }
}
