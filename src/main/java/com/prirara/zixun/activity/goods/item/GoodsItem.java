/*
 * Shows one goods row with an image, a title and monthly, weekly and daily sales counts, and opens
 * CommodityDetailsActivity when the row is tapped. ButterKnife fills the fields through
 * GoodsItem_ViewBinding. bindData both fills the views and installs the click listener, so each
 * bind also refreshes what a tap sends.
 */
package com.prirara.zixun.activity.goods.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.goods.CommodityDetailsActivity;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.DateUtils;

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
    @BindView(R.id.layout)
    ConstraintLayout mLayout;

    public GoodsItem(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindData(Context context, GoodsData data, int position) {
        // Glide shows icon_8888 while the image loads and again if loading fails; both apply calls
        // add their options to the same request.
        Glide.with(context).load(data.getImage())
                .apply(new RequestOptions().placeholder(R.mipmap.icon_8888))
                .apply(new RequestOptions().error(R.mipmap.icon_8888))
                .into(this.mImage);

        this.mTitle.setText(data.getGoodsName());
        // Concatenating "" makes a String, so setText shows the number itself whatever numeric
        // type the getter returns.
        this.mMonthCount.setText(data.getSaleQty() + "");
        this.mWeekCount.setText(data.getWeekSaleQty() + "");
        this.mDayCount.setText(data.getDailySaleQty() + "");

        // 点击事件
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent s = new Intent(context, CommodityDetailsActivity.class);
                s.putExtra("title", data.getGoodsName());
                s.putExtra("pageType", data.getOrderStatus());
                s.putExtra("sku", data.getSku());
                // low and high get the same value, today's date from DateUtils.
                s.putExtra("low", DateUtils.getTodayDate());
                s.putExtra("high", DateUtils.getTodayDate());
                s.putExtra("elite", data.getSortOrder());
                context.startActivity(s);
            }
        });
    }

    public static int getLayoutId() {
        return R.layout.item_goods_item;
    }

}
