/*
 * Connects the eight views of the ladder row layout to the fields of an ItemFloorView holder, then
 * clears them on unbind. The constructor looks up each id under the given root view and stores it
 * in the holder. unbind nulls those fields and forgets the holder, so it can succeed only once.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class StarGoodsSaleAdapter$ItemFloorView_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is set to null on unbind, which marks the bindings as cleared.
   */
  private StarGoodsSaleAdapter.ItemFloorView target;

  @UiThread
  public StarGoodsSaleAdapter$ItemFloorView_ViewBinding(
      StarGoodsSaleAdapter.ItemFloorView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing from the
    // layout or has another view type, so the layout must contain all eight ids.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'mNum'", TextView.class);
    target.mReward = Utils.findRequiredViewAsType(source, R.id.reward, "field 'mReward'", TextView.class);
    target.mRewardMore = Utils.findRequiredViewAsType(source, R.id.rewardMore, "field 'mRewardMore'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mButtonGoods = Utils.findRequiredViewAsType(source, R.id.button_goods, "field 'mButtonGoods'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarGoodsSaleAdapter.ItemFloorView target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is forgotten before its fields are cleared, so a repeat call fails at the check
    // above.
    this.target = null;

    // Nulling the fields stops the holder from keeping the inflated views alive.
    target.mImage = null;
    target.mTitle = null;
    target.mTime = null;
    target.mNum = null;
    target.mReward = null;
    target.mRewardMore = null;
    target.mMoney = null;
    target.mButtonGoods = null;
  }
}
