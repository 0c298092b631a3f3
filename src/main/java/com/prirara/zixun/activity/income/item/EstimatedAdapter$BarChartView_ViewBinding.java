/*
 * Fills and clears the five view fields of EstimatedAdapter.BarChartView for ButterKnife: four
 * TextViews and the ConstraintLayout whose constraints the holder rewrites on each bind. Fields
 * are assigned directly, so names such as mValeuBar must match the holder's fields exactly. unbind
 * nulls them all and throws if it runs twice.
 */
package com.prirara.zixun.activity.income.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class EstimatedAdapter$BarChartView_ViewBinding implements Unbinder {
  private EstimatedAdapter.BarChartView target;

  @UiThread
  public EstimatedAdapter$BarChartView_ViewBinding(EstimatedAdapter.BarChartView target,
      View source) {
    this.target = target;

    target.mView1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'mView1'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.value, "field 'mValue'", TextView.class);
    target.mValeuBar = Utils.findRequiredViewAsType(source, R.id.value_bar, "field 'mValeuBar'", TextView.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottom'", TextView.class);
    // The view with id constrain must be a ConstraintLayout, since bindItem clones and reapplies a
    // ConstraintSet on it; any other type makes this lookup throw.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constrain, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EstimatedAdapter.BarChartView target = this.target;
    // Guards against a double unbind, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView1 = null;
    target.mValue = null;
    target.mValeuBar = null;
    target.mBottom = null;
    target.constraintLayout = null;
  }
}
