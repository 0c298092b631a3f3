/*
 * Binds an activity row's title, date and state text views and its card container to the ItemView
 * holder's fields. unbind clears all four fields and refuses a second call.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class YiJiaPlanEventAdapter$ItemView_ViewBinding implements Unbinder {
  private YiJiaPlanEventAdapter.ItemView target;

  @UiThread
  public YiJiaPlanEventAdapter$ItemView_ViewBinding(YiJiaPlanEventAdapter.ItemView target,
      View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'mTitleTv'", TextView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'mDateTv'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.stateTv, "field 'mStateTv'", TextView.class);
    // The card is bound as a plain View because the holder only sets a click listener on it.
    target.mCardView = Utils.findRequiredView(source, R.id.card_view, "field 'mCardView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    YiJiaPlanEventAdapter.ItemView target = this.target;
    // Throws once the bindings have already been cleared, because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mDateTv = null;
    target.mStateTv = null;
    target.mCardView = null;
  }
}
