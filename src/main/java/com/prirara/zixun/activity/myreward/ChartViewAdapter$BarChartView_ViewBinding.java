/*
 * Looks up the five child views of a bar-chart row by resource id and assigns them to the holder's
 * fields, failing at once if one is missing or has the wrong type. unbind later nulls those same
 * fields so the holder stops referencing the views.
 */
package com.prirara.zixun.activity.myreward;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ChartViewAdapter$BarChartView_ViewBinding implements Unbinder {
  private ChartViewAdapter.BarChartView target;

  @UiThread
  public ChartViewAdapter$BarChartView_ViewBinding(ChartViewAdapter.BarChartView target,
      View source) {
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
    ChartViewAdapter.BarChartView target = this.target;
    // target is set to null on the first call, so it also marks the bindings as cleared and a
    // second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView1 = null;
    target.mValue = null;
    target.mValeuBar = null;
    target.mBottom = null;
    target.constraintLayout = null;
  }
}
