/*
 * Binds the title row holder's text view by id and clears it on unbind. The lookup throws if the
 * view is missing or not a TextView.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class YiJiaSaleIncomeDetailsAdapter$TitleView_ViewBinding implements Unbinder {
  private YiJiaSaleIncomeDetailsAdapter.TitleView target;

  @UiThread
  public YiJiaSaleIncomeDetailsAdapter$TitleView_ViewBinding(YiJiaSaleIncomeDetailsAdapter.TitleView target,
      View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    YiJiaSaleIncomeDetailsAdapter.TitleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes the binding single use.
    this.target = null;

    target.mText = null;
  }
}
