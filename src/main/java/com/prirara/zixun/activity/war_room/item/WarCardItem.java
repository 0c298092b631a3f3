/*
 * Shows one ranked row of a card list: a WarRoomItem's name plus either a medal icon or a plain
 * rank number. Ranks 1 to 3 show the reward image and remove the number from the layout, and any
 * other rank does the reverse.
 */
package com.prirara.zixun.activity.war_room.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ViewUtils2;

public class WarCardItem extends BaseViewHolder<WarRoomItem> {

    public static int getCardLayoutId() {
        return R.layout.item_war_card_item;
    }

    @BindView(R.id.pos)
    TextView mPos;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.image)
    ImageView mImage;

    public WarCardItem(View itemView) {
        super(itemView);
        // mPos is used right after super(itemView), so the base constructor must already have
        // filled the @BindView fields, or this call would receive null.
        ViewUtils2.setNumberTypeface(mPos);
    }

    @Override
    protected void bindData(Context context, WarRoomItem data, int position) {
        mName.setText(data.getName());
        if (data.getLevel() == 1) {
            mImage.setVisibility(View.VISIBLE);
            mPos.setVisibility(View.GONE);
            mImage.setImageResource(R.mipmap.icon_reward_one);
        } else if (data.getLevel() == 2) {
            mImage.setVisibility(View.VISIBLE);
            mPos.setVisibility(View.GONE);
            mImage.setImageResource(R.mipmap.icon_reward_two);
        } else if (data.getLevel() == 3) {
            mImage.setVisibility(View.VISIBLE);
            mPos.setVisibility(View.GONE);
            mImage.setImageResource(R.mipmap.icon_reward_three);
        } else {
            mImage.setVisibility(View.GONE);
            mPos.setVisibility(View.VISIBLE);
            // Level 7, 0 or any value outside 1 to 3 ends up here as text. String concatenation
            // hands setText characters instead of a number that setText(int) would look up as a
            // string resource.
            mPos.setText("" + data.getLevel());
        }
    }
}
