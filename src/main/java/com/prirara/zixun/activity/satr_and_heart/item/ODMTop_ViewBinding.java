/*
 * Wires an ODMTop's view fields to the views in its item layout and clears them again. The
 * constructor looks up each id under source, checks the view's type and assigns it to the matching
 * field. unbind nulls those same fields once and throws IllegalStateException if called a second
 * time.
 */
package com.prirara.zixun.activity.satr_and_heart.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ODMTop_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; a null value is what marks the
   * bindings as cleared.
   */
  private ODMTop target;

  @UiThread
  public ODMTop_ViewBinding(ODMTop target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view has another
    // type, so the layout must contain every id listed here.
    target.mBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'mBg'", ImageView.class);
    target.mReward = Utils.findRequiredViewAsType(source, R.id.reward, "field 'mReward'", TextView.class);
    target.mRewardValue1 = Utils.findRequiredViewAsType(source, R.id.reward_value1, "field 'mRewardValue1'", TextView.class);
    target.mRewardCoefficient1Value = Utils.findRequiredViewAsType(source, R.id.reward_coefficient1_value, "field 'mRewardCoefficient1Value'", TextView.class);
    target.mRewardValue2 = Utils.findRequiredViewAsType(source, R.id.reward_value2, "field 'mRewardValue2'", TextView.class);
    target.mRewardCoefficient2Value = Utils.findRequiredViewAsType(source, R.id.reward_coefficient2_value, "field 'mRewardCoefficient2Value'", TextView.class);
    target.mRewardCoefficient3Value = Utils.findRequiredViewAsType(source, R.id.reward_coefficient3_value, "field 'mRewardCoefficient3Value'", TextView.class);
    target.mSaleMoney1Text = Utils.findRequiredViewAsType(source, R.id.sale_money1_text, "field 'mSaleMoney1Text'", TextView.class);
    target.mRewardCoefficient3 = Utils.findRequiredViewAsType(source, R.id.reward_coefficient3, "field 'mRewardCoefficient3'", TextView.class);
    target.mSaleMoney1 = Utils.findRequiredViewAsType(source, R.id.sale_money1, "field 'mSaleMoney1'", TextView.class);
    target.mCurrentSale = Utils.findRequiredViewAsType(source, R.id.current_sale, "field 'mCurrentSale'", TextView.class);
    // mLineY is bound to line5 and mLineX to line6; ODMTop sets the first from guideYPercents and
    // the second from guideXPercents.
    target.mLineY = Utils.findRequiredViewAsType(source, R.id.line5, "field 'mLineY'", Guideline.class);
    target.mLineX = Utils.findRequiredViewAsType(source, R.id.line6, "field 'mLineX'", Guideline.class);
    target.mConstrain = Utils.findRequiredViewAsType(source, R.id.constraintlayout, "field 'mConstrain'", ConstraintLayout.class);
    target.mTipSaleMoney2 = Utils.findRequiredViewAsType(source, R.id.tip_sale_money2, "field 'mTipSaleMoney2'", TextView.class);
    target.mRewardCoefficient2 = Utils.findRequiredViewAsType(source, R.id.reward_coefficient2, "field 'mRewardCoefficient2'", TextView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMore'", ImageView.class);
    target.mUnit1 = Utils.findRequiredViewAsType(source, R.id.unit1, "field 'mUnit1'", TextView.class);
    // current_tip is the only field here without the m prefix; ODMTop.bindData sets its text
    // whenever the item has thresholds.
    target.current_tip = Utils.findRequiredViewAsType(source, R.id.current_tip, "field 'current_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local and cleared before the fields are nulled, so a repeated call fails at the
    // check.
    ODMTop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the layout's views.
    target.mBg = null;
    target.mReward = null;
    target.mRewardValue1 = null;
    target.mRewardCoefficient1Value = null;
    target.mRewardValue2 = null;
    target.mRewardCoefficient2Value = null;
    target.mRewardCoefficient3Value = null;
    target.mSaleMoney1Text = null;
    target.mRewardCoefficient3 = null;
    target.mSaleMoney1 = null;
    target.mCurrentSale = null;
    target.mLineY = null;
    target.mLineX = null;
    target.mConstrain = null;
    target.mTipSaleMoney2 = null;
    target.mRewardCoefficient2 = null;
    target.mMore = null;
    target.mUnit1 = null;
    target.current_tip = null;
  }
}
