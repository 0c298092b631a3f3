/*
 * Wires a HierarchItem's view fields to the views inside its row and clears them again. The
 * constructor looks up each id under source and assigns it to the matching field, and unbind nulls
 * the same fields. The constructor is marked for the UI thread, and unbind may run only once per
 * binding.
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

/**
 * Holds the bound holder until unbind; a null target marks the bindings as already cleared.
 */
public class HierarchItem_ViewBinding implements Unbinder {
  private HierarchItem target;

  /**
   * Every lookup is required: a missing id, or a view of the wrong class, throws at once with the
   * field name in the message. The row must therefore contain all thirty-two ids, each with a
   * matching view class.
   */
  @UiThread
  public HierarchItem_ViewBinding(HierarchItem target, View source) {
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
    // The two tap targets are looked up as plain View, so any view class is accepted for these
    // ids.
    target.mSaleClick = Utils.findRequiredView(source, R.id.sale_click, "field 'mSaleClick'");
    target.mJsCountClick = Utils.findRequiredView(source, R.id.js_count_click, "field 'mJsCountClick'");
    target.mMoreButton = Utils.findRequiredViewAsType(source, R.id.more_button, "field 'mMoreButton'", ConstraintLayout.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", ImageView.class);
    target.mGroupPoints = Utils.findRequiredViewAsType(source, R.id.group_points, "field 'mGroupPoints'", TextView.class);
    target.mTipGroupPoints = Utils.findRequiredViewAsType(source, R.id.tip_group_points, "field 'mTipGroupPoints'", TextView.class);
    target.mPersonalPoints = Utils.findRequiredViewAsType(source, R.id.personal_points, "field 'mPersonalPoints'", TextView.class);
    target.mTipPersonalPoints = Utils.findRequiredViewAsType(source, R.id.tip_personal_points, "field 'mTipPersonalPoints'", TextView.class);
    target.mPersonalChannPoints0 = Utils.findRequiredViewAsType(source, R.id.personalchann_points_tv0, "field 'mPersonalChannPoints0'", TextView.class);
    target.mPersonalChannPoints1 = Utils.findRequiredViewAsType(source, R.id.personalchann_points_tv1, "field 'mPersonalChannPoints1'", TextView.class);
    target.mPersonalOtherPoints0 = Utils.findRequiredViewAsType(source, R.id.personalother_points_tv0, "field 'mPersonalOtherPoints0'", TextView.class);
    target.mPersonalOtherPoints1 = Utils.findRequiredViewAsType(source, R.id.personalother_points_tv1, "field 'mPersonalOtherPoints1'", TextView.class);
    target.mPersonalLayout0 = Utils.findRequiredViewAsType(source, R.id.personal_cl0, "field 'mPersonalLayout0'", ConstraintLayout.class);
    target.mPersonalLayout1 = Utils.findRequiredViewAsType(source, R.id.personal_cl1, "field 'mPersonalLayout1'", ConstraintLayout.class);
    target.mPersonalCorner0 = Utils.findRequiredViewAsType(source, R.id.personal_points_corner_iv0, "field 'mPersonalCorner0'", ImageView.class);
    target.mPersonalCorner1 = Utils.findRequiredViewAsType(source, R.id.personal_points_corner_iv1, "field 'mPersonalCorner1'", ImageView.class);
  }

  /**
   * Clears the target reference before the fields, so a second call throws IllegalStateException
   * instead of nulling again. After unbind the holder's view fields are null, so a later bindItem
   * or expand callback on that holder would hit null views.
   */
  @Override
  @CallSuper
  public void unbind() {
    HierarchItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the holder no longer references
    // the row's views.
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
    target.mGroupPoints = null;
    target.mTipGroupPoints = null;
    target.mPersonalPoints = null;
    target.mTipPersonalPoints = null;
    target.mPersonalChannPoints0 = null;
    target.mPersonalChannPoints1 = null;
    target.mPersonalOtherPoints0 = null;
    target.mPersonalOtherPoints1 = null;
    target.mPersonalLayout0 = null;
    target.mPersonalLayout1 = null;
    target.mPersonalCorner0 = null;
    target.mPersonalCorner1 = null;
  }
}
