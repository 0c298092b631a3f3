/*
 * Renders one ranking row from an IncomeGoodsItem. bindItem writes the item's fields into the
 * row's text views, picks either a medal image or a plain rank number, styles a role badge through
 * setRoleStyle, and greys the row when the item's type is 1. Three click targets are wired on each
 * bind: the name and the badge both post the same EventBus event carrying the item's create time,
 * and the whole row opens StarAwardActivity with extras taken from the item. The constructor
 * themes the rank text once, because bindItem never changes that view's color.
 */
package com.prirara.zixun.activity.yijiaplan.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.item.IncomeGoodsItem;
import com.prirara.zixun.activity.myreward.StarAwardActivity;
import com.prirara.zixun.activity.service_manager.ThemeColors;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.utils.ViewUtils2;

public class YiJiaSaleIncomeRankingItem extends BaseViewHolder<IncomeGoodsItem> {

    @BindView(R.id.image)
    ImageView mImage;

    @BindView(R.id.name)
    TextView mName;

    @BindView(R.id.nickname)
    TextView mNickName;

    @BindView(R.id.recommender)
    TextView mRecommender;
    @BindView(R.id.out_shop)
    TextView mOutShop;

    @BindView(R.id.sale)
    TextView mSale;

    @BindView(R.id.refund)
    TextView mRefund;

    @BindView(R.id.shopper)
    TextView mShopper;

    @BindView(R.id.text)
    TextView mText;

    @BindView(R.id.layout)
    ConstraintLayout mLayout;

    public YiJiaSaleIncomeRankingItem(View itemView) {
        super(itemView);
        ThemeColors.setTextColorsToTheme(mText);
    }

    @Override
    protected void bindItem(Context context, IncomeGoodsItem item, int position) {
        ViewUtils2.applyNumberStyle(mSale, mRefund);

        // Stock serves as the rank here: below 4 the image shows and the number is hidden,
        // otherwise the reverse. For example, 2 shows the second medal and 7 shows the text 7.
        mImage.setVisibility(item.getStock() < 4 ? View.VISIBLE : View.INVISIBLE);
        mText.setVisibility(item.getStock() < 4 ? View.INVISIBLE : View.VISIBLE);
        // Values other than 1 and 2 fall through to the third image, so 3, 0 and any negative
        // value all get it; the background is set even when the image is invisible.
        mImage.setBackgroundResource(item.getStock() == 1 ? R.mipmap.icon_reward_one : item.getStock() == 2 ? R.mipmap.icon_reward_two : R.mipmap.icon_reward_three);
        mText.setText(item.getStock() + "");

        mName.setText(item.getBannerUrl());
        mNickName.setText(item.getShareUrl());
        mRecommender.setText(item.getLinkUrl());
        mSale.setText(item.getUnit());
        mRefund.setText(item.getSubUnit());
        setRoleStyle(item.getStatus(), mShopper, item.getType());
        mName.setOnClickListener(getOnNameClick(item));
        mShopper.setOnClickListener(getOnShopperClick(item));
        // Both branches set the visibility and every color, so a recycled row never keeps the look
        // of its previous item.
        if (item.getType() == 1) {
            mOutShop.setVisibility(View.VISIBLE);
            mName.setTextColor(context.getResources().getColor(R.color.text9));
            mNickName.setTextColor(context.getResources().getColor(R.color.text9));
            mRecommender.setTextColor(context.getResources().getColor(R.color.text9));
            mSale.setTextColor(context.getResources().getColor(R.color.text9));
        } else {
            mOutShop.setVisibility(View.INVISIBLE);
            mName.setTextColor(context.getResources().getColor(R.color.text0));
            mNickName.setTextColor(context.getResources().getColor(R.color.text6));
            mRecommender.setTextColor(context.getResources().getColor(R.color.text6));
            mSale.setTextColor(context.getResources().getColor(R.color.text3));
        }
        mLayout.setOnClickListener(getAwardOnClick(context, item));
    }

    /**
     * Uses the same event code and payload as getOnShopperClick, so tapping the name or the badge
     * has the same effect.
     */
    private static View.OnClickListener getOnNameClick(IncomeGoodsItem item) {
        return v -> {
            EventCode event = new EventCode(1032);
            event.setData(item.getCreateTime());
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
        };
    }

    private static View.OnClickListener getOnShopperClick(IncomeGoodsItem item) {
        return v -> {
            EventCode event = new EventCode(1032);
            event.setData(item.getCreateTime());
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
        };
    }

    /**
     * Both activityId and activityID carry the cover URL value, so the started activity can read
     * either key.
     */
    private static View.OnClickListener getAwardOnClick(Context context, IncomeGoodsItem item) {
        return v -> {
            Intent intent = new Intent(context, StarAwardActivity.class);
            intent.putExtra("activityId", item.getCoverUrl());
            intent.putExtra("timestamp", item.getUpdateTime());
            intent.putExtra("userId", item.getCreateTime());
            intent.putExtra("itemType", item.getRank());
            intent.putExtra("activityID", item.getCoverUrl());
            context.startActivity(intent);
        };
    }

    /**
     * When type is 0, text and border follow status: 0, 1, 2 and 3 each have their own color and
     * border, and any other value uses the youke pair. For other types only the label still
     * follows status, and the colors stay text9 grey. For example, status 2 with type 0 gives the
     * theme color, the theme border and 运营管家; status 2 with type 1 gives text9 grey with the same
     * label.
     */
    public void setRoleStyle(int status, TextView tv, int type) {
        if (type == 0) {
            tv.setTextColor(tv.getContext().getResources().getColor(
                    status == 0 ? R.color.blue : status == 1 ? R.color.pink :
                            status == 2 ? R.color.theme : status == 3 ? R.color.pink2 : R.color.youke));
            tv.setBackgroundResource(status == 0 ? R.drawable.shape_border_blue_2 :
                    status == 1 ? R.drawable.shape_border_pink_2 :
                            status == 2 ? R.drawable.shape_border_theme_2 :
                                    status == 3 ? R.drawable.shape_border_pink2_2 : R.drawable.shape_border_youke_2);
        } else {
            tv.setTextColor(tv.getContext().getResources().getColor(R.color.text9));
            tv.setBackgroundResource(R.drawable.shape_border_text9_2);
        }
        tv.setText(status == 0 ? "店主" : status == 1 ? "服务管家" : status == 2 ? "运营管家" : status == 3 ? "VIP" : "游客");
    }

    public static int getLayoutId() {
        return R.layout.item_yijia_saleincome_ranking_item;
    }
}
