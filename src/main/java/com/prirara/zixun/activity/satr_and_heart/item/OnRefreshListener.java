/*
 * Single-method callback; each onRefresh call passes an int type to the implementer.
 */
package com.prirara.zixun.activity.satr_and_heart.item;

public interface OnRefreshListener {
    void onRefresh(int type);
}
