/*
 * Shows a goods row for selection: image, title and sales quantity, plus the formatted benefit and
 * its label when the commission type allows. bindData fills the views and sets a click listener. A
 * tap opens CommodityDetailsActivity with the row's title, sku, shop name, shop avatar and sort
 * order. ButterKnife binds the fields through GoodsSelectItem_ViewBinding.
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
import com.prirara.zixun.utils.MoneyUtils;

public class GoodsSelectItem extends BaseViewHolder<GoodsData> {

    @BindView(R.id.day_count)
    TextView mDayCount;
    @BindView(R.id.month_count)
    TextView mMonthCount;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.layout)
    ConstraintLayout mLayout;
    @BindView(R.id.tip_day_count)
    TextView mTipCount;

    public GoodsSelectItem(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindData(Context context, GoodsData data, int position) {
        // Concatenating "" makes a String, so setText takes its text form whatever numeric type
        // getSaleQty returns.
        this.mMonthCount.setText(data.getSaleQty() + "");

        Glide.with(context).load(data.getImage())
                .apply(new RequestOptions().placeholder(R.mipmap.icon_8888))
                .apply(new RequestOptions().error(R.mipmap.icon_8888))
                .into(this.mImage);

        // 设置售卖标题
        this.mTitle.setText(data.getGoodsName());

        // Commission type 0, which GoodsAdapter stores from its selectedCount, shows the benefit
        // formatted by MoneyUtils next to its unit label. Any other value blanks both texts, so a
        // recycled view keeps no amount from an earlier row.
        if (data.getCommissionType() == 0) {
            this.mDayCount.setText(MoneyUtils.format(data.getBenefit()));
            this.mTipCount.setText("元/佣金");
        } else {
            this.mDayCount.setText("");
            this.mTipCount.setText("");
        }

        // Set again on each bind, replacing the earlier listener and capturing this row's data.
        // Unlike GoodsItem, no pageType extra is sent.
        this.mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent s = new Intent(context, CommodityDetailsActivity.class);
                s.putExtra("title", data.getGoodsName());
                s.putExtra("sku", data.getSku());
                // Here low and high carry the shop name and avatar, unlike GoodsItem, which passes
                // DateUtils.getTodayDate().
                s.putExtra("low", data.getShopName());
                s.putExtra("high", data.getShopAvatar());
                s.putExtra("elite", data.getSortOrder());
                context.startActivity(s);
            }
        });
    }

    public static int getLayoutId() {
        return R.layout.item_goods_select_item;
    }

}
