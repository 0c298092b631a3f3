/*
 * Displays one leaderboard row: avatar, name, extra-info count, and either a medal image for ranks
 * 1 to 3 or the rank number. Tapping the name or the avatar posts the same EventBus event, code
 * 1032, carrying the item's sequence as a Long for whichever subscriber handles it.
 */
package com.prirara.zixun.activity.war_room.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.ViewUtils;
import com.prirara.zixun.utils.ViewUtils2;

public class WarRankItemPosView extends BaseViewHolder<WarRoomItem> {

    public static int getRankPosLayoutId() {
        return R.layout.item_war_rank_pos;
    }

    @BindView(R.id.pos)
    TextView mPos;
    @BindView(R.id.pos_image)
    ImageView mPosImage;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.name)
    TextView mName;

    public WarRankItemPosView(View itemView) {
        super(itemView);
        // Both the rank and the count get the number typeface, but only the rank gets the extra
        // text style.
        ViewUtils2.setNumberTypeface(mPos, mCount);
        ViewUtils.applyTextStyle(new TextView[]{mPos});
    }

    @Override
    protected void bindData(Context context, final WarRoomItem data, int position) {
        ImageLoader.loadImage(data.getImageUrl(), mImage);
        mCount.setText(data.getExtraInfo());
        mName.setText(data.getName());
        if (data.getLevel() == 1) {
            mPosImage.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike the GONE used in WarCardItem, keeps the hidden view's space, so
            // the row's other views keep their positions whether a medal or a number is shown.
            mPos.setVisibility(View.INVISIBLE);
            mPosImage.setImageResource(R.mipmap.icon_reward_one);
        } else if (data.getLevel() == 2) {
            mPosImage.setVisibility(View.VISIBLE);
            mPos.setVisibility(View.INVISIBLE);
            mPosImage.setImageResource(R.mipmap.icon_reward_two);
        } else if (data.getLevel() == 3) {
            mPosImage.setVisibility(View.VISIBLE);
            mPos.setVisibility(View.INVISIBLE);
            mPosImage.setImageResource(R.mipmap.icon_reward_three);
        } else {
            mPosImage.setVisibility(View.INVISIBLE);
            mPos.setVisibility(View.VISIBLE);
            // Any level outside 1 to 3, such as 0 or 12, falls through to this branch and is
            // printed as text.
            mPos.setText("" + data.getLevel());
        }
        // Listeners are replaced on each bind, so they capture the item currently bound rather
        // than one from an earlier bind.
        mName.setOnClickListener(view -> postNameClick(data, view));
        mImage.setOnClickListener(view -> postImageClick(data, view));
    }

    /**
     * The view argument is not used, and name and image taps produce identical events.
     */
    private static void postNameClick(final WarRoomItem data, View view) {
        EventCode event = new EventCode(1032);
        event.setData(Long.valueOf(data.getSequence()));
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    private static void postImageClick(final WarRoomItem data, View view) {
        EventCode event = new EventCode(1032);
        event.setData(Long.valueOf(data.getSequence()));
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
}
