/*
 * View holder with an empty bindData and no layout method; it shows whatever view it was
 * constructed with.
 */
package com.prirara.zixun.activity.war_room.item;

import android.content.Context;
import android.view.View;

import com.prirara.zixun.base.BaseViewHolder;

public class WarPlaceholderView extends BaseViewHolder<WarRoomItem> {
    public WarPlaceholderView(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindData(Context context, WarRoomItem item, int position) {

    }
}
