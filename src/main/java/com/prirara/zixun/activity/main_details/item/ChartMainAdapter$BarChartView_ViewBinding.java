/*
 * Attaches the five view fields of ChartMainAdapter.BarChartView from an item view and releases
 * them again. Each lookup uses findRequiredViewAsType with the field name as its description, so
 * an absent or wrongly typed view makes binding throw at once instead of failing later. unbind
 * drops the stored target before nulling the fields, so a second unbind throws
 * IllegalStateException.
 */
package com.prirara.zixun.activity.main_details.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ChartMainAdapter$BarChartView_ViewBinding implements Unbinder {

    private ChartMainAdapter.BarChartView target;

    @UiThread
    public ChartMainAdapter$BarChartView_ViewBinding(ChartMainAdapter.BarChartView target, View source) {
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
        ChartMainAdapter.BarChartView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the reference first is what sends any repeat call into the check above, even
        // while the holder itself stays alive.
        this.target = null;

        target.mView1 = null;
        target.mValue = null;
        target.mValeuBar = null;
        target.mBottom = null;
        target.constraintLayout = null;
    }
}
