/*
 * Binds a simpler leaderboard row for IncomeGoodsItem: a medal icon or number for the position,
 * two name texts, two amount fields and a role badge whose visibility depends on the current
 * user's type. A tap on the name posts an EventCode on the default EventBus. A tap on the row
 * always opens ChartDetailsActivity, whatever the rank.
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
import com.prirara.zixun.activity.service_manager.ThemeColors;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.community.CommunityStatHelper;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class IncomeItem3 extends BaseViewHolder<IncomeGoodsItem> {
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.nickname)
    TextView mNickName;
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

    public IncomeItem3(View itemView) {
        super(itemView);

        // mText is used here, so it must already be bound when the base constructor returns.
        ThemeColors.setTextColorsToTheme(mText);

    }

    @Override
    protected void bindItem(Context context, IncomeGoodsItem item, int position) {

        ViewUtils2.setupAmountViews(mSale, mRefund);

        /**收益排行榜前三名*/
        mImage.setVisibility(item.getStock() < 4 ? View.VISIBLE : View.INVISIBLE);
        // As in IncomeItem2: stock below 4 shows a medal (1 and 2 have their own icons, any other
        // value the third), and 4 or more shows the number as text instead.
        mText.setVisibility(item.getStock() >= 4 ? View.VISIBLE : View.INVISIBLE);
        mImage.setBackgroundResource(item.getStock() == 1 ? R.mipmap.icon_reward_one : item.getStock() == 2 ? R.mipmap.icon_reward_two : R.mipmap.icon_reward_three);
        mText.setText(item.getStock() + "");
        /** 主内容*/
        mName.setText(item.getBannerUrl());
        // Posts code 1032 with the item's createTime; the row itself opens the chart, so the name
        // tap does something else.
        mName.setOnClickListener(view -> postUserEvent(item, view));
        mNickName.setText(item.getShareUrl());

        /**主播销售额*/
        mSale.setText(item.getUnit());
        mRefund.setText(item.getSubUnit());

        /**该主播属于哪个店铺*/

        if (UserUtils.getUserType() == 0) {

            // A user type of 0 hides the badge with GONE, so it takes no space, and the role style
            // is not applied.
            mShopper.setVisibility(View.GONE);

        } else {
            mShopper.setVisibility(View.VISIBLE);
            // Visibility is set in both branches so a recycled row shows the badge again after a
            // user-type change.
            CommunityStatHelper.applyRoleStyle(item.getStatus(), mShopper, item.getType());

        }

        // No rank routing here: every row opens ChartDetailsActivity with its rank, update time,
        // createTime as "userId", and the banner text as "name".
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

    private static void postUserEvent(IncomeGoodsItem item, View view) {
        EventCode notifyCenterCode = new EventCode(1032);
        notifyCenterCode.setData(item.getCreateTime());
        EventBus.getDefault().post(notifyCenterCode);
    }

    public static int getLayoutId() {
        return R.layout.item_income_item3;
    }
}
