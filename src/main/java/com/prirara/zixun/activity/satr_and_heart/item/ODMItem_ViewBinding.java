/*
 * Assigns ODMItem's view fields from the layout under source and nulls them on unbind. Each lookup
 * throws if its id is absent or the view has another type. unbind works once and throws
 * IllegalStateException on a second call, because target is cleared first.
 */
package com.prirara.zixun.activity.satr_and_heart.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ODMItem_ViewBinding implements Unbinder {
  private ODMItem target;

  @UiThread
  public ODMItem_ViewBinding(ODMItem target, View source) {
    this.target = target;

    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", TextView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMore'", LinearLayout.class);
    target.mButtonGoods = Utils.findRequiredViewAsType(source, R.id.button_goods, "field 'mButtonGoods'", TextView.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", ImageView.class);
    target.mTime2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'mTime2'", TextView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    // mRewardText1 is bound to the reward_text id, so the field name and the id name differ.
    target.mRewardText1 = Utils.findRequiredViewAsType(source, R.id.reward_text, "field 'mRewardText1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ODMItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above instead of
    // nulling again.
    this.target = null;

    target.mTime = null;
    target.mImage = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mButton = null;
    target.mMore = null;
    target.mButtonGoods = null;
    target.mTop = null;
    target.mTime2 = null;
    target.mTip = null;
    target.mRewardText1 = null;
  }
}
