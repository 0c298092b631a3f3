/*
 * Wires a ChartAdapter.BarChartView holder to its layout: the constructor finds five required
 * views in source by id and stores each, cast to its type, in the matching holder field, and
 * unbind sets those fields back to null. Each binding can be unbound only once, because unbind
 * clears target first and throws when it finds it already null.
 */
package com.prirara.zixun.community;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ChartAdapter$BarChartView_ViewBinding implements Unbinder {
  private ChartAdapter.BarChartView target;

  @UiThread
  public ChartAdapter$BarChartView_ViewBinding(ChartAdapter.BarChartView target, View source) {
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
    ChartAdapter.BarChartView target = this.target;
    // A second call finds target already cleared and fails here, before it touches the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView1 = null;
    target.mValue = null;
    target.mValeuBar = null;
    target.mBottom = null;
    target.constraintLayout = null;
  }
}
