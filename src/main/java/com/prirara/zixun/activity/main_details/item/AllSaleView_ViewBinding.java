/*
 * Attaches and releases the AllSaleView money field: the constructor looks up R.id.money in the
 * source view as a TextView and stores it on the target, and unbind nulls it, throwing
 * IllegalStateException if called a second time.
 */
package com.prirara.zixun.activity.main_details.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class AllSaleView_ViewBinding implements Unbinder {

    private AllSaleView target;

    @UiThread
    public AllSaleView_ViewBinding(AllSaleView target, View source) {
        this.target = target;

        target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllSaleView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mMoney = null;
    }
}
