/*
 * Binds a compact product card: the image and name, one of two badge images chosen by status code,
 * and a tap that opens WarDetailActivity with page type 1. Statuses 6 and 5 show the first badge
 * slot, 8 and 7 the second, and -1 hides both.
 */
package com.prirara.zixun.activity.war_room.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.loopeer.shadow.ShadowView;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.war_room.WarDetailActivity;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ImageLoader;

public class WarBeforeView extends BaseViewHolder<WarRoomItem> {

    @BindView(R.id.card_view)
    ShadowView mCardView;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.type1)
    ImageView mType1;
    @BindView(R.id.type2)
    ImageView mType2;

    public WarBeforeView(View view) {
        super(view);
    }

    @Override
    protected void bindData(final Context context, final WarRoomItem item, int position) {
        ImageLoader.load(item.getImageUrl(), mImage);
        mName.setText(item.getName());
        // Each handled status sets both badge visibilities, since a recycled holder may still show
        // the other slot. For status 6, type1 shows the now image and type2 is GONE.
        if (item.getStatus() == 6){
            mType1.setVisibility(View.VISIBLE);
            mType2.setVisibility(View.GONE);
            mType1.setImageResource(R.mipmap.image_war_room_now);
        }else if (item.getStatus() == 5){
            mType1.setVisibility(View.VISIBLE);
            mType2.setVisibility(View.GONE);
            mType1.setImageResource(R.mipmap.image_war_room_hot);
        }else if (item.getStatus() == 8){
            mType1.setVisibility(View.GONE);
            mType2.setVisibility(View.VISIBLE);
            mType2.setImageResource(R.mipmap.image_war_room_show0);
        }else if (item.getStatus() == 7){
            mType1.setVisibility(View.GONE);
            mType2.setVisibility(View.VISIBLE);
            mType2.setImageResource(R.mipmap.image_war_room_end);
        }else if (item.getStatus() == -1){
            mType1.setVisibility(View.GONE);
            mType2.setVisibility(View.GONE);
        }

        // The listener captures this bind's item, so the detail screen receives that item's
        // status, name, spu and time.
        mCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WarDetailActivity.class);
                intent.putExtra("pageType", 1);
                intent.putExtra("status", item.getStatus());
                intent.putExtra("title", item.getName());
                intent.putExtra("spu", item.getSpu());
                intent.putExtra("time", item.getTime());
                context.startActivity(intent);
            }
        });
    }

    public static int getLayoutId() {
        return R.layout.item_war_before;
    }

}
