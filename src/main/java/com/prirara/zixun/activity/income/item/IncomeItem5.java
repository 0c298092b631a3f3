/*
 * Binds the plainest leaderboard row for an IncomeGoodsItem: two name texts, two amount fields and
 * a role badge shown only for users whose type is not 0. A tap on the name posts an EventCode on
 * the default EventBus, and a tap on the row always opens ChartDetailsActivity with the item's
 * rank, update time, createTime and name.
 */
package com.prirara.zixun.activity.income.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.ChartDetailsActivity;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.community.CommunityStatHelper;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class IncomeItem5 extends BaseViewHolder<IncomeGoodsItem> {

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.sale)
    TextView mSale;
    @BindView(R.id.refund)
    TextView mRefund;


    @BindView(R.id.shopper)
    TextView mShopper;
    @BindView(R.id.layout)
    ConstraintLayout mLayout;


    public IncomeItem5(View itemView) {
        super(itemView);


    }

    @Override
    protected void bindItem(Context context, IncomeGoodsItem item, int position) {
        // Called on each bind, before the amount texts are set.
        ViewUtils2.setupAmountViews(mSale, mRefund);

        /** 主内容*/
        mName.setText(item.getBannerUrl());
        // Posts code 1032 with the item's createTime instead of opening the detail page the row
        // opens.
        mName.setOnClickListener(v -> onNameClicked(item, v));
        mNickName.setText(item.getShareUrl());


        /**主播销售额*/
        mSale.setText(item.getUnit());

        mRefund.setText(item.getSubUnit());

        /**该主播属于哪个店铺*/

        if (UserUtils.getUserType() == 0) {

            // User type 0 removes the badge from the layout and skips the role styling; any other
            // type shows and styles it.
            mShopper.setVisibility(View.GONE);

        } else {
            mShopper.setVisibility(View.VISIBLE);
            CommunityStatHelper.applyRoleStyle(item.getStatus(), mShopper, item.getType());

        }

        // Every rank opens the same activity; there is no routing by rank here.
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChartDetailsActivity.class);

                intent.putExtra("itemType", item.getRank());
                intent.putExtra("timestamp", item.getUpdateTime());
                intent.putExtra("userId", item.getCreateTime());

                intent.putExtra("name", item.getBannerUrl());
                context.startActivity(intent);
            }
        });


    }

    private static void onNameClicked(IncomeGoodsItem item, View v) {
        EventCode notifyCenterCode = new EventCode(1032);
        notifyCenterCode.setData(item.getCreateTime());
        EventBus.getDefault().post(notifyCenterCode);
    }


    public static int getLayoutId() {
        return R.layout.item_income_item5;
    }
}
