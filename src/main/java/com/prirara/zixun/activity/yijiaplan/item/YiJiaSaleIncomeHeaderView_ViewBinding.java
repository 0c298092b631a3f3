/*
 * Binds the incomeTv text view of a YiJiaSaleIncomeHeaderView by id, throwing if it is absent or
 * not a TextView; unbind clears it and throws if called a second time.
 */
package com.prirara.zixun.activity.yijiaplan.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class YiJiaSaleIncomeHeaderView_ViewBinding implements Unbinder {
  private YiJiaSaleIncomeHeaderView target;

  @UiThread
  public YiJiaSaleIncomeHeaderView_ViewBinding(YiJiaSaleIncomeHeaderView target, View source) {
    this.target = target;

    target.incomeTv = Utils.findRequiredViewAsType(source, R.id.incomeTv, "field 'incomeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be nulled before the view reference is cleared.
    YiJiaSaleIncomeHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.incomeTv = null;
  }
}
