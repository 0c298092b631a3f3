/*
 * Binds one income leaderboard row to an IncomeGoodsItem: a medal icon or a number for the
 * position, name texts, two amount fields, a role badge and an out-shop marker. The base holder
 * calls bindItem for each row. Taps on the name or the badge post an EventCode on the default
 * EventBus. A tap anywhere on the row goes to openItemDetail, which picks one of three detail
 * activities from the item's rank and update time and passes the item's fields as Intent extras.
 */
package com.prirara.zixun.activity.income.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.ChartDetailsActivity;
import com.prirara.zixun.activity.income.IncomeTrainingChartActivity;
import com.prirara.zixun.activity.myreward.StarAwardActivity;
import com.prirara.zixun.activity.service_manager.ThemeColors;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.community.CommunityStatHelper;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class IncomeItem2 extends BaseViewHolder<IncomeGoodsItem> {
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.recommender)
    TextView mRecommender;
    @BindView(R.id.message)
    ImageView mMessage;
    @BindView(R.id.sale)
    TextView mSale;
    @BindView(R.id.refund)
    TextView mRefund;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.shopper)
    TextView mShopper;
    @BindView(R.id.layout)
    ConstraintLayout mLayout;
    @BindView(R.id.out_shop)
    ImageView mOutShop;

    public IncomeItem2(View itemView) {
        super(itemView);

        // mText must already be bound when super returns, so this line depends on the base
        // constructor having run the view binding; otherwise mText is still null here.
        ThemeColors.setTextColorsToTheme(mText);

    }

    @Override
    protected void bindItem(Context context, IncomeGoodsItem item, int position) {

        // Runs on every bind, before the amount texts are set below, so a recycled row gets the
        // same setup as a new one.
        ViewUtils2.setupAmountViews(mSale, mRefund);

        /*收益排行榜前三名*/
        mImage.setVisibility(item.getStock() < 4 ? View.VISIBLE : View.INVISIBLE);
        // mImage and mText switch together around 4: stock 3 shows only the medal and stock 5
        // shows only the text "5"; 0 or a negative value also counts as below 4 and shows a medal.
        mText.setVisibility(item.getStock() >= 4 ? View.VISIBLE : View.INVISIBLE);
        // Only 1 and 2 have their own icons, and every other value gets icon_reward_three, so
        // stock 3, 0 or 7 all set the third icon; for 4 and up it is set but hidden.
        mImage.setBackgroundResource(item.getStock() == 1 ? R.mipmap.icon_reward_one : item.getStock() == 2 ? R.mipmap.icon_reward_two : R.mipmap.icon_reward_three);
        // Concatenating with "" turns the int into a string, so the text overload of setText is
        // used rather than the resource-id overload.
        mText.setText(item.getStock() + "");
        /** 主内容*/
        mName.setText(item.getBannerUrl());
        // The listener is set again on each bind, so a recycled row always reports the item it
        // currently shows.
        mName.setOnClickListener(v -> onNameClicked(item, v));
        mNickName.setText(item.getShareUrl());
        mRecommender.setText(item.getLinkUrl());

        /**主播销售额*/
        mSale.setText(item.getUnit());
        mRefund.setText(item.getSubUnit());
        /**该主播属于哪个店铺*/
        CommunityStatHelper.applyRoleStyle(item.getStatus(), mShopper, item.getType());
        // The badge posts exactly the same event as the name, so both taps reach the same
        // subscribers with the same createTime payload.
        mShopper.setOnClickListener(v -> onShopperClicked(item, v));


        // Both branches set visibility, so a recycled row cannot keep the marker from an item of
        // another type; INVISIBLE keeps the marker's space in the layout.
        if (item.getType() == 1) {
            mOutShop.setVisibility(View.VISIBLE);

        } else {
            mOutShop.setVisibility(View.INVISIBLE);
        }

        mLayout.setOnClickListener(v -> openItemDetail(item, context, v));
        // The message icon is hidden on every bind whatever the item holds.
        mMessage.setVisibility(View.INVISIBLE);
    }

    /**
     * Wraps the item's createTime, the same value sent as "userId" in the detail Intents, in an
     * EventCode with code 1032 and posts it on the default EventBus; the clicked view is not used.
     */
    private static void onNameClicked(IncomeGoodsItem item, View v) {
        EventCode notifyCenterCode = new EventCode(1032);
        notifyCenterCode.setData(item.getCreateTime());
        EventBus.getDefault().post(notifyCenterCode);
    }

    private static void onShopperClicked(IncomeGoodsItem item, View v) {

            EventCode notifyCenterCode = new EventCode(1032);
            notifyCenterCode.setData(item.getCreateTime());
            EventBus.getDefault().post(notifyCenterCode);
    }

    /**
     * Layout resource this holder expects; its views must carry every id bound in
     * IncomeItem2_ViewBinding.
     */
    public static int getLayoutId() {
        return R.layout.item_income_item2;
    }


    /**
     * 点击item，进入详情页
     */
    private static void openItemDetail(IncomeGoodsItem incomeGoodsItem, Context context, View view) {

        // Ranks 5, 7 and 9 go to StarAwardActivity and return at once, so none of them reaches the
        // rank-1 check or the fallback.
        if (incomeGoodsItem.getRank() == 5 || incomeGoodsItem.getRank() == 7||incomeGoodsItem.getRank() == 9) {

            /**点击 各种 排行榜Item 详情跳转*/
            Intent intent = new Intent(context, StarAwardActivity.class);
            intent.putExtra("timestamp", incomeGoodsItem.getUpdateTime());
            intent.putExtra("userId", incomeGoodsItem.getCreateTime());
            intent.putExtra("itemType", incomeGoodsItem.getRank());
            context.startActivity(intent);
            return;
        }

        if (incomeGoodsItem.getRank() == 1) {
            // 从该时间戳起的数据进入训练图表页
            long time = 1554048000000l;

            // A rank-1 item opens the training chart only when its updateTime is at or after this
            // cutoff; an older rank-1 item falls through to ChartDetailsActivity below. Only this
            // target also gets "dataType" from getSelectedIndex.
            if (incomeGoodsItem.getUpdateTime() >= time) {
                Intent intent = new Intent(context, IncomeTrainingChartActivity.class);
                intent.putExtra("itemType", incomeGoodsItem.getRank());
                intent.putExtra("dataType", incomeGoodsItem.getSelectedIndex());


                intent.putExtra("timestamp", incomeGoodsItem.getUpdateTime());
                intent.putExtra("userId", incomeGoodsItem.getCreateTime());

                intent.putExtra("name", incomeGoodsItem.getBannerUrl());
                context.startActivity(intent);
                return;
            }
        }

        // Fallback for every other rank, and for rank 1 items older than the cutoff: the same
        // extras as the training chart except "dataType".
        Intent intent = new Intent(context, ChartDetailsActivity.class);

        intent.putExtra("itemType", incomeGoodsItem.getRank());
        intent.putExtra("timestamp", incomeGoodsItem.getUpdateTime());
        intent.putExtra("userId", incomeGoodsItem.getCreateTime());

        intent.putExtra("name", incomeGoodsItem.getBannerUrl());
        context.startActivity(intent);
    }


    /**
     * Applies one color resource to each given view, looked up through that view's own context; an
     * empty argument list does nothing.
     */
    private void setTextColorsToText6(TextView... views) {

        for (int i = 0; i < views.length; i++) {
            views[i].setTextColor(views[i].getContext().getResources().getColor(R.color.text6));
        }

    }

    private void setTextColorsToText0(TextView... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setTextColor(views[i].getContext().getResources().getColor(R.color.text0));
        }
    }
}
