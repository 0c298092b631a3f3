/*
 * Callback that BaseViewHolder invokes with the clicked item view and its adapter position.
 */
package com.prirara.zixun.base;

import android.view.View;

/**
 * <p>
 * 列表点击
 */
public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
