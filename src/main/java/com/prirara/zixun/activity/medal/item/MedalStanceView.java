/*
 * Raw-typed view holder inflated from item_medal_stance. bind ignores its item, so the row shows
 * only its fixed layout.
 */
package com.prirara.zixun.activity.medal.item;

import android.content.Context;
import android.view.View;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;

public class MedalStanceView extends BaseViewHolder {
    public static int getLayoutId() {

        return R.layout.item_medal_stance;
    }

    public MedalStanceView(View itemView) {
        super(itemView);
    }

    @Override
    protected void bind(Context context, Object item, int position) {


    }
}
