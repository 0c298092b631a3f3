/*
 * View holder for the item_war_image_one layout. Its bindData is empty, so the inflated layout
 * shows unchanged and no WarRoomItem field is read.
 */
package com.prirara.zixun.activity.war_room.item;

import android.content.Context;
import android.view.View;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;

/**
 * 图片Item
 */
public class WarImageOneView extends BaseViewHolder<WarRoomItem> {
    public WarImageOneView(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindData(Context context, WarRoomItem item, int position) {
    }

    public static int getLayoutRes() {
        return R.layout.item_war_image_one;
    }
}
