/*
 * Connects the item holder's title, date and state text views and its card view to their views in
 * the inflated row by resource id, and clears those fields again in unbind. Butter Knife's
 * required lookups fail at bind time when an id is missing from the layout or points to a view of
 * the wrong type.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class YiJiaPlanEventDetailAdapter$ItemView_ViewBinding implements Unbinder {
  private YiJiaPlanEventDetailAdapter.ItemView target;

  @UiThread
  public YiJiaPlanEventDetailAdapter$ItemView_ViewBinding(YiJiaPlanEventDetailAdapter.ItemView target,
      View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'mTitleTv'", TextView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'mDateTv'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.stateTv, "field 'mStateTv'", TextView.class);
    target.mCardView = Utils.findRequiredView(source, R.id.card_view, "field 'mCardView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    YiJiaPlanEventDetailAdapter.ItemView target = this.target;
    // A second unbind finds target already nulled by the first call and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mDateTv = null;
    target.mStateTv = null;
    target.mCardView = null;
  }
}
