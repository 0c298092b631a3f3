/*
 * Connects HierarchServiceItem's package-private view fields to views found by id under a source
 * view. The constructor looks up each id and assigns it to the target, then unbind clears every
 * field again. The Butterknife Utils lookups throw if an id is absent or the view has a different
 * type. The message names the field, so a renamed layout id fails at bind time rather than later
 * with a null view.
 */
package com.prirara.zixun.main.layer.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class HierarchServiceItem_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null to mark the bindings as cleared.
   */
  private HierarchServiceItem target;

  /**
   * Must run on the UI thread. Every lookup is required, so the holder's layout must contain all
   * twenty-one ids.
   */
  @UiThread
  public HierarchServiceItem_ViewBinding(HierarchServiceItem target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'mBirthday'", TextView.class);
    target.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
    target.mSCount = Utils.findRequiredViewAsType(source, R.id.s_count, "field 'mSCount'", TextView.class);
    target.mQCount = Utils.findRequiredViewAsType(source, R.id.q_count, "field 'mQCount'", TextView.class);
    target.mInvite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'mInvite'", TextView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMore'", ConstraintLayout.class);
    target.mPtDay = Utils.findRequiredViewAsType(source, R.id.pt_day, "field 'mPtDay'", TextView.class);
    target.mMonthSale = Utils.findRequiredViewAsType(source, R.id.month_sale, "field 'mMonthSale'", TextView.class);
    target.mJsTime = Utils.findRequiredViewAsType(source, R.id.js_time, "field 'mJsTime'", TextView.class);
    target.mJsCount = Utils.findRequiredViewAsType(source, R.id.js_count, "field 'mJsCount'", TextView.class);
    target.mTextMore = Utils.findRequiredViewAsType(source, R.id.text_more, "field 'mTextMore'", TextView.class);
    target.mMoreImage = Utils.findRequiredViewAsType(source, R.id.more_image, "field 'mMoreImage'", ImageView.class);
    // These two use findRequiredView without a type, because the fields are plain View and any
    // view type is accepted.
    target.mSaleClick = Utils.findRequiredView(source, R.id.sale_click, "field 'mSaleClick'");
    target.mJsCountClick = Utils.findRequiredView(source, R.id.js_count_click, "field 'mJsCountClick'");
    target.mMoreButton = Utils.findRequiredViewAsType(source, R.id.more_button, "field 'mMoreButton'", ConstraintLayout.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", ImageView.class);
    target.mTipShopper = Utils.findRequiredViewAsType(source, R.id.tip_shopper, "field 'mTipShopper'", TextView.class);
  }

  /**
   * May be called once per binding. After that, the target's fields are null and any bound-view
   * access on it fails.
   */
  @Override
  @CallSuper
  public void unbind() {
    HierarchServiceItem target = this.target;
    // A second unbind call is rejected with this exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder drops its reference to the holder even though the
    // field writes follow.
    this.target = null;

    target.mImage = null;
    target.mName = null;
    target.mSale = null;
    target.mTime = null;
    target.mBirthday = null;
    target.mShopper = null;
    target.mSCount = null;
    target.mQCount = null;
    target.mInvite = null;
    target.mMore = null;
    target.mPtDay = null;
    target.mMonthSale = null;
    target.mJsTime = null;
    target.mJsCount = null;
    target.mTextMore = null;
    target.mMoreImage = null;
    target.mSaleClick = null;
    target.mJsCountClick = null;
    target.mMoreButton = null;
    target.mMessage = null;
    target.mTipShopper = null;
  }
}
