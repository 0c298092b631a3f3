/*
 * Shows one monthly row of a member's sales and refunds from a MonthItem, and turns taps into
 * EventBus events. bindData fills the text views, picks the colours and the closed-shop icon from
 * isShopEnd, and wires the listeners. A tap on the name posts code 1032 with the user id, while a
 * tap on the sales or refund amount builds a SaleParam and posts code 1036. The type given at
 * construction decides whether an amount tap posts anything, and how the statistic type, elite
 * flag and date format of the SaleParam are set.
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
import com.prirara.zixun.bean.grand.MonthItem;
import com.prirara.zixun.community.CommunityStatHelper;
import com.prirara.zixun.main.SaleParam;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class MonthOtherItem extends BaseViewHolder<ChartDetailData> {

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
     * Only 1, 2, 5 and 6 lead to a posted sale event; with any other value the amount tap handlers
     * post nothing.
     */
    private int type;

    public MonthOtherItem(View itemView, int type) {
        super(itemView);
        this.type = type;
    }

    @Override
    protected void bindData(final Context context, final ChartDetailData data, int position) {
        // Number styling runs before the null check, so it is applied even to a row that has no
        // MonthItem.
        ViewUtils2.applyNumberStyle(mMoney, mRefund);
        final MonthItem item = data.getMonthItem();
        // With no MonthItem the method returns at once, so a reused holder keeps the texts and
        // listeners of the row it showed last.
        if (item == null) return;
        // The name fields are written only when a shop user exists; unlike the shopper rows, there
        // is no placeholder text here.
        if (item.getShopUser() != null) {
            mNickname.setText(item.getShopUser().getNickName());
            mName.setText(item.getShopUser().getRealName());
        }


        if (item.getInviter() != null)
            mRecommender.setText(item.getInviter().getRealName());

        // Both amounts are read through getValue with no guard, so salesPrice and returnPrice must
        // both be present on every MonthItem.
        mMoney.setText(MoneyUtils.formatMoney(item.getSalesPrice().getValue()));
        mRefund.setText("- " + MoneyUtils.formatMoney(item.getReturnPrice().getValue()));

        CommunityStatHelper.applyRoleStyle(item.getShopType(), mShopper, item.getIsShopEnd());
        // An isShopEnd of exactly 1 shows the closed-shop icon and colours the name and amount
        // with text6. Any other value hides the icon with INVISIBLE, which keeps its space, and
        // uses text0.
        if (item.getIsShopEnd() == 1) {
            mOutShop.setVisibility(View.VISIBLE);
            applyHighlightColor(mName, mMoney);
        } else {
            mOutShop.setVisibility(View.INVISIBLE);
            applyNormalColor(mName, mMoney);
        }
        // The lambda captures this bind's item, so a tap reports the user that was shown when the
        // listener was set.
        mName.setOnClickListener(v -> sendUserIdEvent(item, v));
        mMoney.setClickable(type == 1 || type == 2);
        mRefund.setClickable(type == 1 || type == 2);

        mMoney.setOnClickListener(v -> sendSaleEvent(item, v));
        // The refund tap builds the same SaleParam as sendSaleEvent: origin 1, the shop user's id
        // and real name, the shop id, and the item time as the timestamp.
        mRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退款
                if (item.getShopUser() == null) return;
                if (type == 1 || type == 2) {
                    SaleParam param = new SaleParam();
                    //用户id
                    param.setId(item.getShopUser().getId());
                    //名称
                    param.setName(item.getShopUser().getRealName());
                    //微店id
                    param.setShopId(item.getShopId());
                    param.setOrigin(1);
                    param.setDate(item.getData());
                    param.setTimeStamp(item.getTime());
                    // Types 1 and 2 send showElite 0, while types 5 and 6 below send 1.
                    param.setShowElite(0);
                    // Type 1 maps to statistic type 1 and type 2 maps to 0.
                    param.setStatisticType(type == 1 ? 1 : 0);
                    // The raw date set above is replaced by the timestamp formatted for the type.
                    // For example, type 1 gives yyyy-MM and type 2 gives yyyy-MM-dd.
                    param.setDate(formatDate(param.getTimeStamp(), type));

                    EventCode event = new EventCode(1036);
                    event.setData(param);
                    EventBus.getDefault().post(event);
                    return;
                }
                if (type == 5 || type == 6) {
                    SaleParam param = new SaleParam();
                    //名称
                    param.setName(item.getShopUser().getRealName());
                    //微店合作id
                    param.setShopId(item.getShopId());
                    //传递用户id
                    param.setId(item.getShopUser().getId());
                    //传递时间戳
                    param.setOrigin(1);
                    param.setDate(item.getData());
                    param.setTimeStamp(item.getTime());
                    param.setShowElite(1);
                    //更新类型
                    param.setStatisticType(type == 5 ? 1 : 0);
                    param.setDate(formatDate(param.getTimeStamp(), type));
                    EventCode event = new EventCode(1036);
                    event.setData(param);
                    EventBus.getDefault().post(event);

                }
            }
        });
        // The message icon is hidden on every bind that gets past the null check.
        mMessage.setVisibility(View.INVISIBLE);
    }

    /**
     * Posts code 1032 with the shop user's id, sending 0L as the id when there is no shop user.
     */
    private static void sendUserIdEvent(MonthItem item, View v) {
        EventCode code = new EventCode(1032);
        code.setData(item.getShopUser() != null ? item.getShopUser().getId() : 0L);
        EventBus.getDefault().post(code);
    }

    /**
     * Works the same way as the refund tap. It returns without posting when there is no shop user;
     * otherwise it builds a SaleParam for types 1 and 2 with showElite 0, or for types 5 and 6
     * with showElite 1, and posts it with code 1036.
     */
    private void sendSaleEvent(MonthItem item, View v) {
        //销售额
        if (item.getShopUser() == null) return;
        if (type == 1 || type == 2) {
            SaleParam param = new SaleParam();
            //名称
            param.setName(item.getShopUser().getRealName());
            //微店合作id
            param.setShopId(item.getShopId());
            //传递用户id
            param.setId(item.getShopUser().getId());
            //传递时间戳
            param.setOrigin(1);
            param.setDate(item.getData());
            param.setTimeStamp(item.getTime());
            param.setShowElite(0);
            //更新类型
            param.setStatisticType(type == 1 ? 1 : 0);
            param.setDate(formatDate(param.getTimeStamp(), type));
            EventCode event = new EventCode(1036);
            event.setData(param);
            EventBus.getDefault().post(event);
            return;
        }
        if (type == 5 || type == 6) {
            SaleParam param = new SaleParam();
            //名称
            param.setName(item.getShopUser().getRealName());
            //微店合作id
            param.setShopId(item.getShopId());
            //传递用户id
            param.setId(item.getShopUser().getId());
            //传递时间戳
            param.setOrigin(1);
            param.setDate(item.getData());
            param.setTimeStamp(item.getTime());
            param.setShowElite(1);
            //更新类型
            param.setStatisticType(type == 5 ? 1 : 0);
            param.setDate(formatDate(param.getTimeStamp(), type));
            EventCode event = new EventCode(1036);
            event.setData(param);
            EventBus.getDefault().post(event);

        }

    }

    /**
     * Only the type decides the pattern. Types 1 and 5 give statistic type 1 and a year-month
     * pattern, and every other type gives year-month-day; for example, type 6 formats the
     * timestamp as yyyy-MM-dd.
     */
    private String formatDate(long timeStamp, int type) {
        int statisticType = type == 1 || type == 5 ? 1 : 0;
        //YYYY-MM-DD/MM
        String format1 = statisticType == 1 ? "yyyy-MM" : "yyyy-MM-dd";

        return DateUtils.formatDate(timeStamp, format1);
    }

    /**
     * Sets the text6 colour resource on each given view, reading the resources from that view's
     * own context.
     */
    private void applyHighlightColor(TextView... textViews) {
        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setTextColor(textViews[i].getContext().getResources().getColor(R.color.text6));
        }
    }

    /**
     * Works like applyHighlightColor but with text0, which undoes the highlight when a holder is
     * reused for an open shop.
     */
    private void applyNormalColor(TextView... textViews) {
        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setTextColor(textViews[i].getContext().getResources().getColor(R.color.text0));
        }

    }

    /**
     * The holder's view must be inflated from this layout, and the layout's ids must match the
     * bound fields.
     */
    @LayoutRes
    public static int getLayoutId() {
        return R.layout.item_month_other;
    }

}
