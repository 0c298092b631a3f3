/*
 * Connects the bar holder's four text views and its constraint layout to the row's views by
 * resource id, and clears them again in unbind. Each lookup is a required one, so a missing id or
 * a view of another class fails when the holder is created. The field named mValeuBar is matched
 * to the value_bar id.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class YiJiaSaleIncomeChartAdapter$BarChartView_ViewBinding implements Unbinder {
  private YiJiaSaleIncomeChartAdapter.BarChartView target;

  @UiThread
  public YiJiaSaleIncomeChartAdapter$BarChartView_ViewBinding(
      YiJiaSaleIncomeChartAdapter.BarChartView target, View source) {
    this.target = target;

    target.mView1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'mView1'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.value, "field 'mValue'", TextView.class);
    target.mValeuBar = Utils.findRequiredViewAsType(source, R.id.value_bar, "field 'mValeuBar'", TextView.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottom'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constrain, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiJiaSaleIncomeChartAdapter.BarChartView target = this.target;
    // Unbinding twice throws, since the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView1 = null;
    target.mValue = null;
    target.mValeuBar = null;
    target.mBottom = null;
    target.constraintLayout = null;
  }
}
