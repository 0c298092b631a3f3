/*
 * Connects the holder's annotated fields to views in its item layout and later releases them. The
 * constructor looks up each id in the source view as a required view of the stated type, so
 * construction fails if any id is missing or has another type. unbind nulls the same fields so the
 * holder stops referencing those views, and it may run only once per binding.
 */
package com.prirara.zixun.activity.myreward.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * cleared.
 */
public class RewardHeaderItem4_ViewBinding implements Unbinder {
  private RewardHeaderItem4 target;

  @UiThread
  public RewardHeaderItem4_ViewBinding(RewardHeaderItem4 target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when the view is absent or of the
    // wrong type.
    target.incomeTv = Utils.findRequiredViewAsType(source, R.id.incomeTv, "field 'incomeTv'", TextView.class);
    target.incomeTipTv = Utils.findRequiredViewAsType(source, R.id.incomeTipTv, "field 'incomeTipTv'", TextView.class);
    target.mCurrentPoint1 = Utils.findRequiredViewAsType(source, R.id.current_point1, "field 'mCurrentPoint1'", ImageView.class);
    target.mCurrentPoint2 = Utils.findRequiredViewAsType(source, R.id.current_point2, "field 'mCurrentPoint2'", ImageView.class);
    target.mCurrentPoint42 = Utils.findRequiredViewAsType(source, R.id.current_point42, "field 'mCurrentPoint42'", ImageView.class);
    target.mCurrentPoint3 = Utils.findRequiredViewAsType(source, R.id.current_point3, "field 'mCurrentPoint3'", ImageView.class);
    target.mCurrentPoint43 = Utils.findRequiredViewAsType(source, R.id.current_point43, "field 'mCurrentPoint43'", ImageView.class);
    target.mCurrentPoint4 = Utils.findRequiredViewAsType(source, R.id.current_point4, "field 'mCurrentPoint4'", ImageView.class);
    target.mCurrentPoint5 = Utils.findRequiredViewAsType(source, R.id.current_point5, "field 'mCurrentPoint5'", ImageView.class);
    target.mPtText1 = Utils.findRequiredViewAsType(source, R.id.pt_text1, "field 'mPtText1'", TextView.class);
    target.mPtText2 = Utils.findRequiredViewAsType(source, R.id.pt_text2, "field 'mPtText2'", TextView.class);
    target.mPtText42 = Utils.findRequiredViewAsType(source, R.id.pt_text42, "field 'mPtText42'", TextView.class);
    target.mPtText3 = Utils.findRequiredViewAsType(source, R.id.pt_text3, "field 'mPtText3'", TextView.class);
    target.mPtText43 = Utils.findRequiredViewAsType(source, R.id.pt_text43, "field 'mPtText43'", TextView.class);
    target.mPtText4 = Utils.findRequiredViewAsType(source, R.id.pt_text4, "field 'mPtText4'", TextView.class);
    target.mPtText5 = Utils.findRequiredViewAsType(source, R.id.pt_text5, "field 'mPtText5'", TextView.class);
    target.mPoint1 = Utils.findRequiredViewAsType(source, R.id.point1, "field 'mPoint1'", ImageView.class);
    target.mPoint2 = Utils.findRequiredViewAsType(source, R.id.point2, "field 'mPoint2'", ImageView.class);
    target.mPoint42 = Utils.findRequiredViewAsType(source, R.id.point42, "field 'mPoint42'", ImageView.class);
    target.mPoint3 = Utils.findRequiredViewAsType(source, R.id.point3, "field 'mPoint3'", ImageView.class);
    target.mPoint43 = Utils.findRequiredViewAsType(source, R.id.point43, "field 'mPoint43'", ImageView.class);
    target.mPoint4 = Utils.findRequiredViewAsType(source, R.id.point4, "field 'mPoint4'", ImageView.class);
    target.mPoint5 = Utils.findRequiredViewAsType(source, R.id.point5, "field 'mPoint5'", ImageView.class);
    // mWhat is looked up like the others, so the layout must provide the what id as well.
    target.mWhat = Utils.findRequiredViewAsType(source, R.id.what, "field 'mWhat'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardHeaderItem4 target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the check above catches any later call.
    this.target = null;

    // Each field assigned in the constructor is reset here; a field added to one list must also be
    // added to the other.
    target.incomeTv = null;
    target.incomeTipTv = null;
    target.mCurrentPoint1 = null;
    target.mCurrentPoint2 = null;
    target.mCurrentPoint42 = null;
    target.mCurrentPoint3 = null;
    target.mCurrentPoint43 = null;
    target.mCurrentPoint4 = null;
    target.mCurrentPoint5 = null;
    target.mPtText1 = null;
    target.mPtText2 = null;
    target.mPtText42 = null;
    target.mPtText3 = null;
    target.mPtText43 = null;
    target.mPtText4 = null;
    target.mPtText5 = null;
    target.mPoint1 = null;
    target.mPoint2 = null;
    target.mPoint42 = null;
    target.mPoint3 = null;
    target.mPoint43 = null;
    target.mPoint4 = null;
    target.mPoint5 = null;
    target.mWhat = null;
  }
}
