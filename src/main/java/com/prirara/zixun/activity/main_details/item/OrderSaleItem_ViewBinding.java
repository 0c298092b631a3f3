/*
 * Connects OrderSaleItem's view fields to its row layout and clears them again. The constructor
 * assigns each field from a typed lookup in the source view. unbind nulls the target first, then
 * every field, and throws if it is called again.
 */
package com.prirara.zixun.activity.main_details.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class OrderSaleItem_ViewBinding implements Unbinder {
    /**
     * This becomes null after unbind, which marks the bindings as cleared.
     */
    private OrderSaleItem target;

    /**
     * A missing id or a view of another type makes the lookup throw, naming the field.
     */
    @UiThread
    public OrderSaleItem_ViewBinding(OrderSaleItem target, View source) {
        this.target = target;
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mOrder = Utils.findRequiredViewAsType(source, R.id.order, "field 'mOrder'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
        target.mMoreLayout = Utils.findRequiredViewAsType(source, R.id.goods_layout, "field 'mMoreLayout'", LinearLayout.class);
        target.mMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMore'", TextView.class);
    }

    /**
     * A second call finds target null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderSaleItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mName = null;
        target.mOrder = null;
        target.mTime = null;
        target.mPrice = null;
        target.mMoreLayout = null;
        target.mMore = null;
    }
}
