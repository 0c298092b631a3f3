/*
 * A plain rank row showing the avatar loaded from the item's image URL, the level as the rank
 * number, and the name. Tapping the name or avatar posts EventBus event 1032 with the item's
 * sequence, as WarRankItemPosView does, but there is no medal case here, so levels 1 to 3 also
 * appear as numbers.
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
import com.prirara.zixun.utils.ViewUtils2;

public class WarRankItemView extends BaseViewHolder<WarRoomItem> {

    public static int getRankLayoutId() {
        return R.layout.item_war_rank;
    }

    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.pos)
    TextView mPos;
    @BindView(R.id.name)
    TextView mName;

    public WarRankItemView(View itemView) {
        super(itemView);
        ViewUtils2.setNumberTypeface(mPos);
    }

    @Override
    protected void bindData(Context context, final WarRoomItem data, int position) {
        ImageLoader.loadImage(data.getImageUrl(), mImage);
        // Concatenation makes the level text, so setText displays it instead of treating a number
        // as a resource id.
        mPos.setText("" + data.getLevel());
        mName.setText(data.getName());
        mName.setOnClickListener(view -> postNameClick(data, view));
        mImage.setOnClickListener(view -> postImageClick(data, view));
    }

    /**
     * The view parameter is unused, and both handlers post the same event.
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
