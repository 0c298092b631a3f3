/*
 * Fills the seven view fields of SaleAdapter.HotGoodsItem from a hot-goods row and clears them on
 * unbind. It must run before bindData, which reads all of these fields.
 */
package com.prirara.zixun.activity.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class SaleAdapter$HotGoodsItem_ViewBinding implements Unbinder {
  private SaleAdapter.HotGoodsItem target;

  @UiThread
  public SaleAdapter$HotGoodsItem_ViewBinding(SaleAdapter.HotGoodsItem target, View source) {
    this.target = target;

    // Each lookup searches the row view and throws an exception naming the field if the id is
    // missing or the view has another type; for example, layout must be a ConstraintLayout.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mBenefit = Utils.findRequiredViewAsType(source, R.id.benefit, "field 'mBenefit'", TextView.class);
    target.mTipCount = Utils.findRequiredViewAsType(source, R.id.tip_count, "field 'mTipCount'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mTipBenefit = Utils.findRequiredViewAsType(source, R.id.tip_benefit, "field 'mTipBenefit'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleAdapter.HotGoodsItem target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After clearing, the holder no longer refers to the row's views, and a later bindData would
    // find null fields.
    target.mImage = null;
    target.mName = null;
    target.mBenefit = null;
    target.mTipCount = null;
    target.mCount = null;
    target.mTipBenefit = null;
    target.mLayout = null;
  }
}
