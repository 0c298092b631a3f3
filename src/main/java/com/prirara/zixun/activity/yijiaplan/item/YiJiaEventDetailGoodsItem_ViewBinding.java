/*
 * ButterKnife view binding for `YiJiaEventDetailGoodsItem`. The constructor looks up each of its
 * 13 views by id inside `source` and assigns it to the matching holder field.
 * `findRequiredViewAsType` fails when a view is missing or of the wrong type, and the field name
 * is passed in so the error can name it. `unbind` nulls the same 13 fields and may be called only
 * once per binding.
 */
package com.prirara.zixun.activity.yijiaplan.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class YiJiaEventDetailGoodsItem_ViewBinding implements Unbinder {
  private YiJiaEventDetailGoodsItem target;

  @UiThread
  public YiJiaEventDetailGoodsItem_ViewBinding(YiJiaEventDetailGoodsItem target, View source) {
    // The target is kept so `unbind` can clear its fields later.
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSpecNum = Utils.findRequiredViewAsType(source, R.id.specNum, "field 'mSpecNum'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", TextView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMore'", LinearLayout.class);
    target.mButtonGoods = Utils.findRequiredViewAsType(source, R.id.button_goods, "field 'mButtonGoods'", TextView.class);
    target.mRewardText1 = Utils.findRequiredViewAsType(source, R.id.reward_text1, "field 'mRewardText1'", TextView.class);
    target.mRewardText2 = Utils.findRequiredViewAsType(source, R.id.reward_text2, "field 'mRewardText2'", TextView.class);
    target.mRewardText3 = Utils.findRequiredViewAsType(source, R.id.reward_text3, "field 'mRewardText3'", TextView.class);
    target.mRewardView1 = Utils.findRequiredViewAsType(source, R.id.reward_view1, "field 'mRewardView1'", LinearLayout.class);
    target.mRewardView2 = Utils.findRequiredViewAsType(source, R.id.reward_view2, "field 'mRewardView2'", LinearLayout.class);
    target.mRewardView3 = Utils.findRequiredViewAsType(source, R.id.reward_view3, "field 'mRewardView3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiJiaEventDetailGoodsItem target = this.target;
    // A second `unbind` finds the target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call is detected by the check above.
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mSpecNum = null;
    target.mPrice = null;
    target.mButton = null;
    target.mMore = null;
    target.mButtonGoods = null;
    target.mRewardText1 = null;
    target.mRewardText2 = null;
    target.mRewardText3 = null;
    target.mRewardView1 = null;
    target.mRewardView2 = null;
    target.mRewardView3 = null;
  }
}
