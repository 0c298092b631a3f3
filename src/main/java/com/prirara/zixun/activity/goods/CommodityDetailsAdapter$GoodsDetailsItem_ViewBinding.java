/*
 * Fills a GoodsDetailsItem holder's ten view fields from one row view and clears them in unbind.
 * Each lookup requires the id to exist with the declared type, so a row layout missing one fails
 * as soon as the holder is created.
 */
package com.prirara.zixun.activity.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class CommodityDetailsAdapter$GoodsDetailsItem_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  private CommodityDetailsAdapter.GoodsDetailsItem target;

  @UiThread
  public CommodityDetailsAdapter$GoodsDetailsItem_ViewBinding(
      CommodityDetailsAdapter.GoodsDetailsItem target, View source) {
    this.target = target;

    // Ids are looked up under the row view only, so ids such as time or title can also appear in
    // the activity layout without clashing.
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mOutOrder = Utils.findRequiredViewAsType(source, R.id.out_order, "field 'mOutOrder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // No listeners are set by this binding, so unbind only clears fields.
    CommodityDetailsAdapter.GoodsDetailsItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoney = null;
    target.mName = null;
    target.mNickName = null;
    target.mShopper = null;
    target.mTime = null;
    target.mImage = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mCount = null;
    target.mOutOrder = null;
  }
}
