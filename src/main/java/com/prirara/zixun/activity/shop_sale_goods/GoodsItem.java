/*
 * Fills one row of the shop sale goods list from a GoodsData. It loads the image, sets the name
 * and three numeric fields, and marks the first three positions with rank icons; its binding class
 * fills the view fields before bind runs, and getLayoutId names the row layout.
 */
package com.prirara.zixun.activity.shop_sale_goods;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.goods.item.GoodsData;
import com.prirara.zixun.base.BaseViewHolder;

public class GoodsItem extends BaseViewHolder<GoodsData> {

    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.month_count)
    TextView mMonthCount;
    @BindView(R.id.week_count)
    TextView mWeekCount;
    @BindView(R.id.day_count)
    TextView mDayCount;
    @BindView(R.id.top_image)
    ImageView mTopImage;

    public GoodsItem(View view) {
        super(view);
    }

    @Override
    protected void bind(Context context, GoodsData goodsData, int position) {
        // The same icon is shown while the image loads and if loading fails.
        Glide.with(context).load(goodsData.getImage())
                .apply(new RequestOptions().placeholder(R.mipmap.icon_8888))
                .apply(new RequestOptions().error(R.mipmap.icon_8888))
                .into(mImage);
        mTitle.setText(goodsData.getGoodsName());
        mMonthCount.setText(goodsData.getSaleQty() + "");
        mWeekCount.setText(goodsData.getMonthSaleQty() + "");
        // The third field is the difference of the two quantities, so 50 and 20 show 30.
        mDayCount.setText((goodsData.getSaleQty() - goodsData.getMonthSaleQty()) + "");
        //前三名显示排名图标
        mTopImage.setVisibility(position == 0 || position == 1 || position == 2 ? View.VISIBLE : View.GONE);
        // Positions 0, 1 and 2 map to the one, two and three icons; any other position gets
        // resource 0 and is hidden by the line above.
        mTopImage.setImageResource(position == 0 ? R.mipmap.icon_shop_sale_goods_one :
                position == 1 ? R.mipmap.icon_shop_sale_goods_two : position == 2 ? R.mipmap.icon_shop_sale_goods_three
                        : 0);

    }


    public static int getLayoutId() {
        return R.layout.item_shop_sale_goods_item;
    }
}
