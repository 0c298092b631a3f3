/*
 * View holder for item_heart_top_default, declared on the raw BaseViewHolder type; bindData
 * ignores its item, so the layout shows unchanged.
 */
package com.prirara.zixun.activity.satr_and_heart.item;

import android.content.Context;
import android.view.View;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;

public class HeartTopDefaultViewHolder extends BaseViewHolder {

    public HeartTopDefaultViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindData(Context context, Object item, int position) {

    }

    public static int getLayoutRes() {
        return R.layout.item_heart_top_default;
    }
}
