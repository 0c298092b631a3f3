/*
 * Binds a leaderboard row that has no position medal or number: name texts, two amount fields, a
 * role badge and an out-shop marker for an IncomeGoodsItem. Taps on the name or the badge post an
 * EventCode on the default EventBus. A tap on the row calls openItemDetail, which sends ranks 5
 * and 7 to StarAwardActivity, rank 1 items at or after a cutoff time to
 * IncomeTrainingChartActivity, rank 9 to StarAwardActivity with an extra activity id, and
 * everything else to ChartDetailsActivity.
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
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.community.CommunityStatHelper;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class IncomeItem4 extends BaseViewHolder<IncomeGoodsItem> {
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
    @BindView(R.id.shopper)
    TextView mShopper;
    @BindView(R.id.layout)
    ConstraintLayout mLayout;
    @BindView(R.id.out_shop)
    ImageView mOutShop;

    public IncomeItem4(View itemView) {
        super(itemView);

    }

    @Override
    protected void bindItem(Context context, IncomeGoodsItem item, int position) {

        // Called on each bind before the amount texts below are set.
        ViewUtils2.setupAmountViews(mSale, mRefund);

        /**主内容*/
        mName.setText(item.getBannerUrl());
        mName.setOnClickListener(v -> onNameClicked(item, v));
        mNickName.setText(item.getShareUrl());
        mRecommender.setText(item.getLinkUrl());

        /**主播销售额*/
        mSale.setText(item.getUnit());
        mRefund.setText(item.getSubUnit());

        /**该主播属于哪个店铺*/
        CommunityStatHelper.applyRoleStyle(item.getStatus(), mShopper, item.getType());
        // Same event as the name tap: code 1032 carrying the item's createTime.
        mShopper.setOnClickListener(v -> onShopperClicked(item, v));


        // Only type 1 shows the out-shop marker; both branches set it so recycled rows stay
        // correct.
        if (item.getType() == 1) {
            mOutShop.setVisibility(View.VISIBLE);

        } else {
            mOutShop.setVisibility(View.INVISIBLE);
        }

        mLayout.setOnClickListener(v -> openItemDetail(item, context, v));
        // The message icon stays hidden on every bind.
        mMessage.setVisibility(View.INVISIBLE);
    }


    /**
     * Posts code 1032 with createTime on the default EventBus; the view argument is not read.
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

    public static int getLayoutId() {
        return R.layout.item_income_item4;
    }


    /**
     * 点击item，进入详情页
     */
    private static void openItemDetail(IncomeGoodsItem incomeGoodsItem, Context context, View view) {

        // Ranks 5 and 7 get no "activityId"; rank 9 is handled apart below because it also needs
        // getCoverUrl.
        if (incomeGoodsItem.getRank() == 5 || incomeGoodsItem.getRank() == 7) {

            /**点击 各种 排行榜Item 详情跳转*/
            Intent intent = new Intent(context, StarAwardActivity.class);
            intent.putExtra("timestamp", incomeGoodsItem.getUpdateTime());
            intent.putExtra("itemType", incomeGoodsItem.getRank());
            intent.putExtra("userId", incomeGoodsItem.getCreateTime());
            context.startActivity(intent);

            return;
        }

        // 从该时间戳起的数据进入训练图表页
        long time = 1554048000000l;

        if (incomeGoodsItem.getRank() == 1) {

            // A rank-1 item older than the cutoff skips this branch and ends in
            // ChartDetailsActivity; only this target gets "dataType".
            if (incomeGoodsItem.getUpdateTime() >= time) {
                Intent intent = new Intent(context, IncomeTrainingChartActivity.class);
                intent.putExtra("itemType", incomeGoodsItem.getRank());


                intent.putExtra("timestamp", incomeGoodsItem.getUpdateTime());
                intent.putExtra("dataType", incomeGoodsItem.getSelectedIndex());


                intent.putExtra("userId", incomeGoodsItem.getCreateTime());

                intent.putExtra("name", incomeGoodsItem.getBannerUrl());
                context.startActivity(intent);

                return;
            }


        }
        // Reached only when the rank is not 5, 7 or a new rank 1. Same target as 5 and 7 but with
        // "activityId" taken from getCoverUrl.
        if (incomeGoodsItem.getRank() == 9) {
            Intent intent = new Intent(context, StarAwardActivity.class);
            intent.putExtra("timestamp", incomeGoodsItem.getUpdateTime());
            intent.putExtra("userId", incomeGoodsItem.getCreateTime());
            intent.putExtra("itemType", incomeGoodsItem.getRank());
            intent.putExtra("activityId",incomeGoodsItem.getCoverUrl());
            context.startActivity(intent);
            return;
        }



        // Fallback for all other ranks and for old rank-1 items.
        Intent intent = new Intent(context, ChartDetailsActivity.class);

        intent.putExtra("itemType", incomeGoodsItem.getRank());
        intent.putExtra("timestamp", incomeGoodsItem.getUpdateTime());
        intent.putExtra("userId", incomeGoodsItem.getCreateTime());

        intent.putExtra("name", incomeGoodsItem.getBannerUrl());
        context.startActivity(intent);
    }

}
