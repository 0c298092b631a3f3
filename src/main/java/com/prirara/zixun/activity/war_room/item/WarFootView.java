/*
 * A row that shows the item's name as its only text, drawn in the text9 color.
 */
package com.prirara.zixun.activity.war_room.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;

public class WarFootView extends BaseViewHolder<WarRoomItem> {

    /**
     * This holder is paired with this layout, which must contain a TextView with id text for
     * binding to succeed.
     */
    public static int getFootLayoutId() {
        return R.layout.item_recycleview_foot_transparent;
    }

    @BindView(R.id.text)
    TextView mText;

    public WarFootView(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindData(Context context, WarRoomItem data, int position) {
        mText.setText(data.getName());
        mText.setTextColor(context.getResources().getColor(R.color.text9));
    }
}
