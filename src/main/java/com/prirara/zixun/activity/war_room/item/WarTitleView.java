/*
 * View holder for item_war_title that shows the item's pictureTag in the time text view. The
 * gradient background is set once in the constructor, so binding the same holder to another item
 * changes only the text.
 */
package com.prirara.zixun.activity.war_room.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;

public class WarTitleView extends BaseViewHolder<WarRoomItem> {

    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.text_bg)
    View mView;

    public WarTitleView(View itemView) {
        super(itemView);
        mView.setBackgroundResource(R.drawable.shape_gradient_war_title);
    }

    @Override
    protected void bindData(Context context, WarRoomItem item, int position) {
        mTime.setText(item.getPictureTag());
    }

    public static int getLayoutRes() {
        return R.layout.item_war_title;
    }
}
