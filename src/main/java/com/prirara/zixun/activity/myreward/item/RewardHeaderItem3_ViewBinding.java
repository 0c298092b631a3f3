/*
 * Connects each view field of RewardHeaderItem3 to its view in the item layout, and releases them
 * again. The constructor looks up each view by id under source and casts it to the field's type. A
 * required lookup fails with an exception naming the field when the id is absent or the view has
 * another type. unbind nulls every field and forgets the target, so it can succeed only once.
 */
package com.prirara.zixun.activity.myreward.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class RewardHeaderItem3_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards means the bindings have been cleared.
   */
  private RewardHeaderItem3 target;

  /**
   * Runs on the UI thread and assigns all 21 view fields, so the layout must contain every id
   * listed here.
   */
  @UiThread
  public RewardHeaderItem3_ViewBinding(RewardHeaderItem3 target, View source) {
    this.target = target;

    target.mTipTitle = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'mTipTitle'", TextView.class);
    target.mTipCount = Utils.findRequiredViewAsType(source, R.id.tip_count, "field 'mTipCount'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMore'", ImageView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mCurrentPoint1 = Utils.findRequiredViewAsType(source, R.id.current_point1, "field 'mCurrentPoint1'", ImageView.class);
    target.mCurrentPoint2 = Utils.findRequiredViewAsType(source, R.id.current_point2, "field 'mCurrentPoint2'", ImageView.class);
    target.mCurrentPoint3 = Utils.findRequiredViewAsType(source, R.id.current_point3, "field 'mCurrentPoint3'", ImageView.class);
    target.mCurrentPoint4 = Utils.findRequiredViewAsType(source, R.id.current_point4, "field 'mCurrentPoint4'", ImageView.class);
    target.mCurrentPoint5 = Utils.findRequiredViewAsType(source, R.id.current_point5, "field 'mCurrentPoint5'", ImageView.class);
    target.mPtText1 = Utils.findRequiredViewAsType(source, R.id.pt_text1, "field 'mPtText1'", TextView.class);
    target.mPtText2 = Utils.findRequiredViewAsType(source, R.id.pt_text2, "field 'mPtText2'", TextView.class);
    target.mPtText3 = Utils.findRequiredViewAsType(source, R.id.pt_text3, "field 'mPtText3'", TextView.class);
    target.mPtText4 = Utils.findRequiredViewAsType(source, R.id.pt_text4, "field 'mPtText4'", TextView.class);
    target.mPtText5 = Utils.findRequiredViewAsType(source, R.id.pt_text5, "field 'mPtText5'", TextView.class);
    target.mPoint1 = Utils.findRequiredViewAsType(source, R.id.point1, "field 'mPoint1'", ImageView.class);
    target.mPoint2 = Utils.findRequiredViewAsType(source, R.id.point2, "field 'mPoint2'", ImageView.class);
    target.mPoint3 = Utils.findRequiredViewAsType(source, R.id.point3, "field 'mPoint3'", ImageView.class);
    target.mPoint4 = Utils.findRequiredViewAsType(source, R.id.point4, "field 'mPoint4'", ImageView.class);
    target.mPoint5 = Utils.findRequiredViewAsType(source, R.id.point5, "field 'mPoint5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardHeaderItem3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated call fail at the check above.
    this.target = null;

    // Nulling the fields drops the holder's references to the layout's views.
    target.mTipTitle = null;
    target.mTipCount = null;
    target.mContent = null;
    target.mNickName = null;
    target.mMore = null;
    target.mImage = null;
    target.mCurrentPoint1 = null;
    target.mCurrentPoint2 = null;
    target.mCurrentPoint3 = null;
    target.mCurrentPoint4 = null;
    target.mCurrentPoint5 = null;
    target.mPtText1 = null;
    target.mPtText2 = null;
    target.mPtText3 = null;
    target.mPtText4 = null;
    target.mPtText5 = null;
    target.mPoint1 = null;
    target.mPoint2 = null;
    target.mPoint3 = null;
    target.mPoint4 = null;
    target.mPoint5 = null;
  }
}
