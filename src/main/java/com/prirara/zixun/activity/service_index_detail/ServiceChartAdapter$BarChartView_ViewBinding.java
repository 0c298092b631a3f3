/*
 * Butter Knife binding for one chart bar row. The constructor finds the five views in the inflated
 * row and stores them on the holder, and unbind clears them again. Each binding serves one holder,
 * and unbind may run only once.
 */
package com.prirara.zixun.activity.service_index_detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ServiceChartAdapter$BarChartView_ViewBinding implements Unbinder {
  private ServiceChartAdapter.BarChartView target;

  @UiThread
  public ServiceChartAdapter$BarChartView_ViewBinding(ServiceChartAdapter.BarChartView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and names the field in the message.
    target.mView1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'mView1'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.value, "field 'mValue'", TextView.class);
    target.mValeuBar = Utils.findRequiredViewAsType(source, R.id.value_bar, "field 'mValeuBar'", TextView.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottom'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constrain, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceChartAdapter.BarChartView target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView1 = null;
    target.mValue = null;
    target.mValeuBar = null;
    target.mBottom = null;
    target.constraintLayout = null;
  }
}
