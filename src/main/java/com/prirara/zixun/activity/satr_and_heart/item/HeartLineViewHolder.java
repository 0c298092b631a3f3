/*
 * View holder for item_heart_line whose bindData does nothing, so the row shows the layout
 * unchanged whatever HeartDetailBean it receives.
 */
package com.prirara.zixun.activity.satr_and_heart.item;

import android.content.Context;
import android.view.View;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;

public class HeartLineViewHolder extends BaseViewHolder<HeartDetailBean> {

    public HeartLineViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindData(Context context, HeartDetailBean item, int position) {

    }


    public static int getLayoutRes() {
        return R.layout.item_heart_line;
    }
}
