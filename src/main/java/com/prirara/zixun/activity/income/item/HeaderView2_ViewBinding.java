/*
 * Fills and clears the nine view fields of HeaderView2 for ButterKnife. Six are looked up as
 * TextViews with findRequiredViewAsType, which throws if an id is missing or has another type.
 * mViewBg, mLeftView and mRightView only need to exist, since they are fetched as plain View.
 * unbind nulls every field and throws if it has already run.
 */
package com.prirara.zixun.activity.income.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class HeaderView2_ViewBinding implements Unbinder {
  private HeaderView2 target;

  @UiThread
  public HeaderView2_ViewBinding(HeaderView2 target, View source) {
    this.target = target;

    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
    target.mTipTotal = Utils.findRequiredViewAsType(source, R.id.tip_total, "field 'mTipTotal'", TextView.class);
    target.mSevenTotal = Utils.findRequiredViewAsType(source, R.id.seven_total, "field 'mSevenTotal'", TextView.class);
    target.mTipSevenTotal = Utils.findRequiredViewAsType(source, R.id.tip_seven_total, "field 'mTipSevenTotal'", TextView.class);
    target.mYesterday = Utils.findRequiredViewAsType(source, R.id.yesterday, "field 'mYesterday'", TextView.class);
    target.mTipYesterday = Utils.findRequiredViewAsType(source, R.id.tip_yesterday, "field 'mTipYesterday'", TextView.class);
    // Plain View lookups, so any view type with these ids is accepted; HeaderView2 only sets a
    // background and click listeners on them.
    target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
    target.mLeftView = Utils.findRequiredView(source, R.id.leftView, "field 'mLeftView'");
    target.mRightView = Utils.findRequiredView(source, R.id.rightView, "field 'mRightView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderView2 target = this.target;
    // A second unbind throws, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotal = null;
    target.mTipTotal = null;
    target.mSevenTotal = null;
    target.mTipSevenTotal = null;
    target.mYesterday = null;
    target.mTipYesterday = null;
    target.mViewBg = null;
    target.mLeftView = null;
    target.mRightView = null;
  }
}
