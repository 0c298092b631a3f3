/*
 * View holder that inflates item_war_null_item and binds nothing, so every item shown with it
 * looks the same whatever its WarRoomItem holds.
 */
package com.prirara.zixun.activity.war_room.item;

import android.content.Context;
import android.view.View;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;

/**
 * 站位
 */
public class WarNullView extends BaseViewHolder<WarRoomItem> {

    public WarNullView(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindData(Context context, WarRoomItem item, int position) {
    }

    public static int getLayoutRes() {
        return R.layout.item_war_null_item;
    }
}
