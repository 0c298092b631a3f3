/*
 * Binds one reward record's goods to a list row, writing the goods name to a text view and loading
 * the goods image into the image view through Glide.
 */
package com.prirara.zixun.activity.myreward.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;

public class GoodsView extends BaseViewHolder<RewardRecord>{
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.name)
    TextView mName;
    public GoodsView(View itemView) {
        super(itemView);
    }

    @Override
    protected void bind(Context context, RewardRecord data, int position) {
        // Reads data.getGoods() twice, so the record must carry a non-null goods object.
        mName.setText(data.getGoods().getGoodsName());
        Glide.with(context).load(data.getGoods().getImage()).into(mImage);
    }

    public static int getLayoutId() {
        return R.layout.item_award_rules_goods;
    }
}
