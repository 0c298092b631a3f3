/*
 * Binds a GoodsData detail row to its views and posts an EventBus event when the name is tapped.
 * GoodsDetailsItem_ViewBinding fills the ButterKnife fields. bindData then writes one GoodsData
 * value into each view, styles the shopper label through CommunityStatHelper and colours the money
 * text by grade. GoodsAdapter builds this holder from getLayoutId() for TYPE_DETAILS rows.
 */
package com.prirara.zixun.activity.goods.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.community.CommunityStatHelper;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class GoodsDetailsItem extends BaseViewHolder<GoodsData> {

    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.shopper)
    TextView mShopper;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.count)
    TextView mCount;

    public GoodsDetailsItem(View itemView) {
        super(itemView);
        // Runs once per holder, not on each bind; the same views serve every row the holder later
        // shows.
        ViewUtils2.setupTextViews(this.mMoney, this.mPrice, this.mCount);
    }

    @Override
    protected void bindData(Context context, GoodsData data, int position) {
        LogUtils.debug((Object) data.toString());
        this.mName.setText(data.getSkuCode());
        this.mNickName.setText(data.getShopUrl());
        this.mTime.setText(data.getGoodsUrl());
        ImageLoader.loadImage(data.getImage(), this.mImage);
        this.mTitle.setText(data.getGoodsName());
        this.mPrice.setText(data.getUserName());
        this.mCount.setText(data.getShopId());
        // getCommonShopUser() must not be null here, because getIsShopEnd() is called on it
        // directly. GoodsAdapter.addGoods copies this value from the source Goods.
        CommunityStatHelper.applyRoleStyle(data.getRank(), this.mShopper, data.getCommonShopUser().getIsShopEnd());
        this.mMoney.setText(data.getRankIcon());
        // Grade 0 shows the money text in the theme colour and any other grade in text9. Both
        // branches set a colour, so a recycled view never keeps the previous row's colour.
        if (data.getGrade() == 0) {
            this.mMoney.setTextColor(context.getResources().getColor(R.color.theme));
        } else {
            this.mMoney.setTextColor(context.getResources().getColor(R.color.text9));
        }
        // Setting the listener on every bind replaces the old one, so a recycled view posts the
        // shop user id of the row it shows now.
        this.mName.setOnClickListener(view -> sendDetailsEvent(data, view));
    }

    /**
     * Posts EventCode 1032 carrying the row's shop user id; the tapped view is not used.
     */
    private static void sendDetailsEvent(GoodsData data, View v) {
        EventCode eventCode = new EventCode(1032);
        eventCode.setPayload1(data.getShopUserId());
        EventBus.getDefault().post(eventCode);
    }

    public static int getLayoutId() {
        return R.layout.item_goods_details_item;
    }

}
