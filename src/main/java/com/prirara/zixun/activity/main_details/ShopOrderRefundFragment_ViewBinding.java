/*
 * Connects ShopOrderRefundFragment to its inflated layout: the constructor finds six required
 * views under source and assigns them to the fragment's fields, and unbind nulls them again. No
 * click listeners are bound, so no other view references need releasing.
 */
package com.prirara.zixun.activity.main_details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class ShopOrderRefundFragment_ViewBinding implements Unbinder {
    private ShopOrderRefundFragment target;

    @UiThread
    public ShopOrderRefundFragment_ViewBinding(ShopOrderRefundFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view has a different type, so the layout must contain all six.
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mGoodsTop = Utils.findRequiredViewAsType(source, R.id.goods_top, "field 'mGoodsTop'", ConstraintLayout.class);
        target.mShopTop = Utils.findRequiredViewAsType(source, R.id.shop_top, "field 'mShopTop'", ConstraintLayout.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopOrderRefundFragment target = this.target;
        // A second unbind call throws here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefresh = null;
        target.mRecyclerView = null;
        target.mGoodsTop = null;
        target.mShopTop = null;
        target.mNickName = null;
        target.mName = null;
    }
}
