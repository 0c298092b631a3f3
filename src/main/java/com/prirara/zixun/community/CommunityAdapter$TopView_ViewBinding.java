/*
 * Fills a CommunityAdapter.TopView holder with the header views of the community summary row:
 * three value texts, their three tip labels, a background view and a status-bar height view. The
 * constructor finds them by id under the source view. unbind nulls them and the target so the
 * holder no longer keeps the row's views alive, and it throws if called a second time.
 */
package com.prirara.zixun.community;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;

public class CommunityAdapter$TopView_ViewBinding implements Unbinder {
  private CommunityAdapter.TopView target;

  @UiThread
  public CommunityAdapter$TopView_ViewBinding(CommunityAdapter.TopView target, View source) {
    this.target = target;

    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
    target.mSevenTotal = Utils.findRequiredViewAsType(source, R.id.seven_total, "field 'mSevenTotal'", TextView.class);
    // mViewBg is looked up as a plain View with no class check because the holder only sets its
    // background; every other lookup here also verifies the class.
    target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
    target.mMonthTotal = Utils.findRequiredViewAsType(source, R.id.month_total, "field 'mMonthTotal'", TextView.class);
    target.mTipTotal = Utils.findRequiredViewAsType(source, R.id.tip_total, "field 'mTipTotal'", TextView.class);
    target.mTipSevenTotal = Utils.findRequiredViewAsType(source, R.id.tip_seven_total, "field 'mTipSevenTotal'", TextView.class);
    target.mTipMonthTotal = Utils.findRequiredViewAsType(source, R.id.tip_month_total, "field 'mTipMonthTotal'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", StatusBarHeightView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityAdapter.TopView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotal = null;
    target.mSevenTotal = null;
    target.mViewBg = null;
    target.mMonthTotal = null;
    target.mTipTotal = null;
    target.mTipSevenTotal = null;
    target.mTipMonthTotal = null;
    target.mTitleBar = null;
  }
}
