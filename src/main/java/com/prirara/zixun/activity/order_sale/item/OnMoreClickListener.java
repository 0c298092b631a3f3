/*
 * Reports an item's expand or collapse tap with its adapter position.
 */
package com.prirara.zixun.activity.order_sale.item;

/**
 * 订单条目更多点击事件
 */
public interface OnMoreClickListener {
    void onMoreClick(int position);
}
