/*
 * Binds the month title TextView in a title row to the ItemTitleView holder's field. unbind clears
 * that field and throws if it is called a second time.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class YiJiaPlanEventAdapter$ItemTitleView_ViewBinding implements Unbinder {
  private YiJiaPlanEventAdapter.ItemTitleView target;

  @UiThread
  public YiJiaPlanEventAdapter$ItemTitleView_ViewBinding(YiJiaPlanEventAdapter.ItemTitleView target,
      View source) {
    this.target = target;

    // The lookup searches only within the given source view, which is the row being bound.
    target.mFirstTitleTv = Utils.findRequiredViewAsType(source, R.id.firstTitleTv, "field 'mFirstTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiJiaPlanEventAdapter.ItemTitleView target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstTitleTv = null;
  }
}
