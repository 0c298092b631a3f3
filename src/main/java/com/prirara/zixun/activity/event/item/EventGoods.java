/*
 * Fills one goods row of an event's sales list from an EventItem2: the image is loaded with Glide
 * and three texts are set. getLayout names the row layout to inflate.
 */
package com.prirara.zixun.activity.event.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;

/**
 * Goods row of the event sales page: image, goods name, sku and sold count.
 */
public class EventGoods extends BaseViewHolder<EventItem2> {

    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.desc)
    TextView mDesc;
    @BindView(R.id.count)
    TextView mCount;

    public EventGoods(View view) {
        super(view);
    }

    @Override
    protected void bind(Context context, EventItem2 item, int position) {
        // One icon serves as the placeholder while loading and as the error image, so a recycled
        // row shows it instead of the old picture.
        Glide.with(context).load(item.getImage())
                .apply(new RequestOptions().placeholder(R.mipmap.icon_8888))
                .apply(new RequestOptions().error(R.mipmap.icon_8888))
                .into(mImage);
        mTitle.setText(item.getGoodsTitle());
        mDesc.setText(item.getDesc());
        // count is a String, so setText shows it as text; an int argument would be treated as a
        // resource id.
        mCount.setText(item.getCount());
    }

    public static int getLayout() {
        return R.layout.item_event_goods;
    }
}
