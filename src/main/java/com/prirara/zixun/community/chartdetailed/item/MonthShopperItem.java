/*
 * Shows one monthly shopper row from an Increment: the plus and minus counts, the member's names
 * and inviter, a role badge and a closed-shop marker. bindData keeps the Increment in a field.
 * Both tap handlers read that field to post code 1032 with the shop user's id, or 0L when there is
 * no shop user.
 */
package com.prirara.zixun.community.chartdetailed.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.bean.community.shopper.Increment;
import com.prirara.zixun.community.CommunityStatHelper;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class MonthShopperItem extends BaseViewHolder<ChartDetailData> {
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.refund)
    TextView mRefund;
    @BindView(R.id.recommender)
    TextView mRecommender;
    @BindView(R.id.nickname)
    TextView mNickname;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.shopper)
    TextView mShopper;
    @BindView(R.id.message)
    ImageView mMessage;
    @BindView(R.id.out_shop)
    ImageView mOutShop;


    /**
     * Holds the last bound Increment. The click handlers read it at tap time, so they report
     * whichever row this holder showed last.
     */
    Increment increment;

    public MonthShopperItem(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindData(Context context, ChartDetailData data, int position) {
        ViewUtils2.applyNumberStyle(mMoney, mRefund);
        // There is no null check, so every row given to this holder must have an Increment set.
        increment = data.getIncrement();

        // The counts are turned into plain text by joining them with an empty string, with no
        // money formatting.
        mMoney.setText(increment.getIncrementPlus() + "");

        mRefund.setText(increment.getIncrementMinus() + "");

        // A missing user falls back to the placeholder "匿名", so text from the previous row is
        // never left behind.
        mName.setText(increment.getShopUser() == null ? "匿名" : increment.getShopUser().getRealName());
        mNickname.setText(increment.getShopUser() == null ? "匿名" : increment.getShopUser().getNickName());

        mRecommender.setText(increment.getInviter() == null ? "匿名" : increment.getInviter().getRealName());

        // A closed shop greys its role badge, as the icon and colours below mark it.
        CommunityStatHelper.applyRoleStyle(increment.getShopType(), mShopper, increment.getIsShopEnd());


        // An isShopEnd of exactly 1 shows the out-shop icon and colours the name and plus count
        // with text6. Otherwise the icon is INVISIBLE and text0 restores the normal colour.
        if (increment.getIsShopEnd() == 1) {
            mOutShop.setVisibility(View.VISIBLE);
            applyHighlightColor(mName, mMoney);
        } else {
            mOutShop.setVisibility(View.INVISIBLE);
            applyNormalColor(mName, mMoney);
        }

        mShopper.setOnClickListener(this::onShopperClicked);
        mName.setOnClickListener(this::onNameClicked);
        mMessage.setVisibility(View.INVISIBLE);
    }

    /**
     * Both tap handlers post the same event, so a tap on the badge acts the same as a tap on the
     * name.
     */
    private void onShopperClicked(View v) {
        EventCode code = new EventCode(1032);
        code.setData(increment.getShopUser() == null ? 0L : increment.getShopUser().getId());
        EventBus.getDefault().post(code);
    }

    private void onNameClicked(View v) {
        EventCode code = new EventCode(1032);
        code.setData(increment.getShopUser() == null ? 0L : increment.getShopUser().getId());
        EventBus.getDefault().post(code);
    }

    @LayoutRes
    public static int getLayoutId() {
        return R.layout.item_month_shopper;
    }

    private void applyHighlightColor(TextView... textViews) {
        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setTextColor(textViews[i].getContext().getResources().getColor(R.color.text6));
        }
    }

    private void applyNormalColor(TextView... textViews) {
        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setTextColor(textViews[i].getContext().getResources().getColor(R.color.text0));
        }

    }
}
