/*
 * Wires the six view fields of ShoperChartActivity to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, so it has to run
 * after the activity's content view is in place. Each lookup is required and typed, so a missing
 * id or a wrong widget class fails at bind time, and the message names the quoted field.
 */
package com.prirara.zixun.community.chartdetailed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ShoperChartActivity_ViewBinding implements Unbinder {
    private ShoperChartActivity target;

    @UiThread
    public ShoperChartActivity_ViewBinding(ShoperChartActivity target) {
        this(target,target.getWindow().getDecorView());

    }

    @UiThread
    public ShoperChartActivity_ViewBinding(ShoperChartActivity target, View  source) {
        this.target=target;
        // Fields are assigned directly on the target, so none of them can be private in
        // ShoperChartActivity.
        target.mTitle= Utils.findRequiredViewAsType(source,R.id.title_textView,"field 'mTitle'",TextView.class);
        target.mButton1=Utils.findRequiredViewAsType(source,R.id.button1,"field 'mButton1'",TextView.class);
        target.mButton2=Utils.findRequiredViewAsType(source,R.id.button2,"field 'mButton2'",TextView.class);
        target.mButton3=Utils.findRequiredViewAsType(source,R.id.button3,"field 'mButton3'",TextView.class);
        target.mPager=Utils.findRequiredViewAsType(source,R.id.viewPager,"field 'mPager'",ViewPager.class);
        target.mRight=Utils.findRequiredViewAsType(source,R.id.right,"field 'mRight'",RelativeLayout.class);
    }

    /**
     * target is cleared before the fields, so a second unbind throws. Afterwards all six fields
     * are null and the activity must not use them.
     */
    @Override
    @CallSuper
    public void unbind(){
        ShoperChartActivity shoperChartActivity=this.target;
        if(shoperChartActivity==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target=null;
        shoperChartActivity.mTitle=null;
        shoperChartActivity.mButton1=null;
        shoperChartActivity.mButton2=null;
        shoperChartActivity.mButton3=null;
        shoperChartActivity.mPager=null;
        shoperChartActivity.mRight=null;
    }
}
