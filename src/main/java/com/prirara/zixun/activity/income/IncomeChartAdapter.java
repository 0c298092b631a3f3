/*
 * Builds the rows of an income chart list. Callers append records one at a time through the add
 * methods. Each add method copies fields from a ServiceConstsChartItem into an IncomeGoodsItem or
 * ServiceChartData built with one of the type constants, appends it to the inherited items list
 * and refreshes the list. createItemHolder maps those same constants to holder classes, each
 * inflated at full width from its own layout. Rows appear in the order the add calls are made. In
 * every add method, a type of 0 gives a sale or gain row and any other value gives a refund row.
 */
package com.prirara.zixun.activity.income;

import android.content.Context;
import android.view.ViewGroup;

import com.prirara.zixun.activity.income.item.CoachChartItem1;
import com.prirara.zixun.activity.income.item.CoachChartItem2;
import com.prirara.zixun.activity.income.item.CoachHeartChartItem1;
import com.prirara.zixun.activity.income.item.CoachHeartChartItem2;
import com.prirara.zixun.activity.income.item.CultivateChartItem;
import com.prirara.zixun.activity.income.item.CultivateNewChartItem;
import com.prirara.zixun.activity.income.item.CultivateNewRefundChartItem;
import com.prirara.zixun.activity.income.item.CultivateRefundChartItem;
import com.prirara.zixun.activity.income.item.IncomeGoodsItem;
import com.prirara.zixun.activity.income.item.RewardChartItem1;
import com.prirara.zixun.activity.income.item.RewardChartItem2;
import com.prirara.zixun.activity.income.item.ServiceChartData;
import com.prirara.zixun.activity.income.item.ServiceChartItem;
import com.prirara.zixun.activity.income.item.ServiceChartRefundItem;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.LineView;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartItem;
import com.prirara.zixun.utils.MoneyUtils;

public class IncomeChartAdapter extends BaseAdapter {

    private static final int TYPE_SERVICE_SALE = 1;
    //单线
    private static final int TYPE_LINE = 2;
    private static final int TYPE_SERVICE_REFUND = 3;
    //栽培
    private static final int TYPE_CULTIVATE = 4;
    private static final int TYPE_CULTIVATE_REFUND = 5;
    private static final int TYPE_CULTIVATE_NEW = 6;
    private static final int TYPE_CULTIVATE_NEW_REFUND = 7;
    //教练
    private static final int TYPE_COACH_1 = 8;
    //教练
    private static final int TYPE_COACH_2 = 9;
    /**
     * The constants only need to be distinct and to match between the add methods and
     * createItemHolder; the coach-heart pair is declared before the reward pair but takes 12 and
     * 13, while the reward pair takes 10 and 11.
     */
    private static final int TYPE_COACH_HEART_1 = 12;
    private static final int TYPE_COACH_HEART_2 = 13;
    //奖励
    private static final int TYPE_REWARD_1 = 10;
    //奖励
    private static final int TYPE_REWARD_2 = 11;


    public IncomeChartAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Each type constant has its own case, and a view type with no case falls through to the
        // final return of null, so a new constant used by an add method needs a matching case
        // here.
        switch(viewType) {
            case TYPE_SERVICE_SALE:
                return new ServiceChartItem(inflateFullWidthView(ServiceChartItem.getLayoutId()));
            case TYPE_LINE:
                return new LineView(inflateFullWidthView(LineView.getLayoutRes()), 16);
            case TYPE_SERVICE_REFUND:
                return new ServiceChartRefundItem(inflateFullWidthView(ServiceChartRefundItem.getLayoutId()));
            case TYPE_CULTIVATE:
                return new CultivateChartItem(inflateFullWidthView(CultivateChartItem.getLayoutRes()));
            case TYPE_CULTIVATE_REFUND:
                return new CultivateRefundChartItem(inflateFullWidthView(CultivateRefundChartItem.getLayoutId()));
            case TYPE_CULTIVATE_NEW:
                return new CultivateNewChartItem(inflateFullWidthView(CultivateNewChartItem.getLayoutRes()));
            case TYPE_CULTIVATE_NEW_REFUND:
                return new CultivateNewRefundChartItem(inflateFullWidthView(CultivateNewRefundChartItem.getLayoutRes()));
            case TYPE_COACH_1:
                return new CoachChartItem1(inflateFullWidthView(CoachChartItem1.getLayoutRes()));
            case TYPE_COACH_2:
                return new CoachChartItem2(inflateFullWidthView(CoachChartItem2.getLayoutRes()));
            case TYPE_REWARD_1:
                return new RewardChartItem1(inflateFullWidthView(RewardChartItem1.getLayoutId()));
            case TYPE_REWARD_2:
                return new RewardChartItem2(inflateFullWidthView(RewardChartItem2.getLayoutId()));
            case TYPE_COACH_HEART_1:
                return  new CoachHeartChartItem1(inflateFullWidthView(CoachHeartChartItem1.getLayoutRes()));
            case TYPE_COACH_HEART_2:
                return new CoachHeartChartItem2(inflateFullWidthView(CoachHeartChartItem2.getLayoutRes()));
        }
        return null;
    }

    /**
     * A type of 0 gives TYPE_REWARD_1 with the sales price in minPrice, and any other value gives
     * TYPE_REWARD_2 with the return price in maxPrice. The return-confirm date is copied only when
     * type is exactly 1, so a type of 2 yields a refund row with no description. The level keeps
     * the raw type. shopUser, inviter and muShopUser are dereferenced without checks, so each must
     * be non-null.
     */
    public void addRewardRecord(ServiceConstsChartItem item, int type){
        IncomeGoodsItem incomeGoodsItem = new IncomeGoodsItem(type == 0 ? TYPE_REWARD_1:TYPE_REWARD_2);
        // IncomeGoodsItem's fields are used as plain slots: bannerUrl holds the shop user's real
        // name, createTime the user id, ladderText the order number, name the pay date, shareUrl the
        // nickname, linkUrl the inviter's real name and rewardText the getMuShopUser real name.
        incomeGoodsItem.setBannerUrl(item.getShopUser().getRealName());
        incomeGoodsItem.setCreateTime(item.getShopUser().getId());
        incomeGoodsItem.setLevel(type);
        incomeGoodsItem.setLadderText(item.getSoNo());
        incomeGoodsItem.setName(item.getOrderPayDate());
        incomeGoodsItem.setShareUrl(item.getShopUser().getNickName());
        incomeGoodsItem.setLinkUrl(item.getInviter().getRealName());
        incomeGoodsItem.setRewardText(item.getMuShopUser().getRealName());
        if(type == 0){
            incomeGoodsItem.setMinPrice(item.getSalesPrice());
        } else {
            incomeGoodsItem.setMaxPrice(item.getReturnPrice());
        }

        if(type == 1){
            incomeGoodsItem.setDescription(item.getReturnConfirmDate());//退货时间
        }
        // Each add appends at the end and calls notifyDataSetChanged, so adding n records
        // refreshes the whole list n times.
        items.add(incomeGoodsItem);
        notifyDataSetChanged();

    }

    /**
     * Uses the same slot mapping as addRewardRecord but takes the amounts from the benefit fields:
     * benefitPlus goes into minPrice with TYPE_COACH_1 when type is 0, and benefitMinus goes into
     * maxPrice with TYPE_COACH_2 otherwise.
     */
    public void addCoachRecord(ServiceConstsChartItem item, int type){
        IncomeGoodsItem incomeGoodsItem = new IncomeGoodsItem(type == 0 ? TYPE_COACH_1:TYPE_COACH_2);
        incomeGoodsItem.setBannerUrl(item.getShopUser().getRealName());
        incomeGoodsItem.setCreateTime(item.getShopUser().getId());
        incomeGoodsItem.setLevel(type);
        incomeGoodsItem.setLadderText(item.getSoNo());
        incomeGoodsItem.setShareUrl(item.getShopUser().getNickName());
        incomeGoodsItem.setLinkUrl(item.getInviter().getRealName());
        incomeGoodsItem.setRewardText(item.getMuShopUser().getRealName());
        incomeGoodsItem.setName(item.getOrderPayDate());

        if(type == 0){
            incomeGoodsItem.setMinPrice(item.getBenefitPlus()); //收益
        } else {
            incomeGoodsItem.setMaxPrice(item.getBenefitMinus()); //收益 减分
        }

        if(type == 1){
            incomeGoodsItem.setDescription(item.getReturnConfirmDate());//退货时间
        }
        items.add(incomeGoodsItem);
        notifyDataSetChanged();

    }

    /**
     * Works like addCoachRecord with the heart types 12 and 13, except that linkUrl is never set,
     * so the inviter is not read and this method does not need it to be non-null.
     */
    public void addCoachHeartRecord(ServiceConstsChartItem item, int type){
        IncomeGoodsItem incomeGoodsItem = new IncomeGoodsItem(type == 0 ? TYPE_COACH_HEART_1:TYPE_COACH_HEART_2);
        incomeGoodsItem.setBannerUrl(item.getShopUser().getRealName());
        incomeGoodsItem.setCreateTime(item.getShopUser().getId());
        incomeGoodsItem.setLevel(type);
        incomeGoodsItem.setLadderText(item.getSoNo());
        incomeGoodsItem.setShareUrl(item.getShopUser().getNickName());
        incomeGoodsItem.setRewardText(item.getMuShopUser().getRealName());
        incomeGoodsItem.setName(item.getOrderPayDate());

        if(type == 0){
            incomeGoodsItem.setMinPrice(item.getBenefitPlus()); //收益
        } else {
            incomeGoodsItem.setMaxPrice(item.getBenefitMinus()); //收益 减分
        }

        if(type == 1){
            incomeGoodsItem.setDescription(item.getReturnConfirmDate());//退货时间
        }
        items.add(incomeGoodsItem);
        notifyDataSetChanged();

    }


    /**
     * Builds a ServiceChartData row rather than an IncomeGoodsItem. The money text is a sign
     * chosen by type followed by formatMoney of the absolute value, so the sign of the stored
     * value never shows. For example, a benefitMinus of -12.5 becomes "-" plus formatMoney(12.5),
     * and a benefitPlus of 8 becomes "+" plus formatMoney(8).
     */
    public void addServiceRecord(ServiceConstsChartItem item, int type){
        ServiceChartData serviceChartData = new ServiceChartData(type == 0 ? TYPE_SERVICE_SALE:TYPE_SERVICE_REFUND);
        serviceChartData.setName(item.getShopUser().getRealName());
        serviceChartData.setItemId(item.getShopUser().getId());
        serviceChartData.setStatus(type);
        serviceChartData.setOrderId(item.getSoNo());
        serviceChartData.setTime(item.getOrderPayDate());
        if(type == 0) {
            serviceChartData.setMoney("+" + MoneyUtils.formatMoney(Math.abs(item.getBenefitPlus().getValue())));
        } else {
            serviceChartData.setMoney("-" + MoneyUtils.formatMoney(Math.abs(item.getBenefitMinus().getValue())));
        }
        serviceChartData.setNickname(item.getShopUser().getNickName());
        if(type == 1){
            serviceChartData.setRefundTime(item.getReturnConfirmDate());//退货时间
        }
        items.add(serviceChartData);
        notifyDataSetChanged();

    }

    /**
     * Works like addServiceRecord with the cultivate types 4 and 5, and also stores the inviter's
     * real name as butlers, so the inviter must be non-null here.
     */
    public void addCultivateRecord(ServiceConstsChartItem item, int type){
        ServiceChartData serviceChartData = new ServiceChartData(type == 0 ? TYPE_CULTIVATE:TYPE_CULTIVATE_REFUND);
        serviceChartData.setName(item.getShopUser().getRealName());
        serviceChartData.setItemId(item.getShopUser().getId());
        serviceChartData.setStatus(type);
        serviceChartData.setOrderId(item.getSoNo());
        serviceChartData.setTime(item.getOrderPayDate());
        serviceChartData.setButlers(item.getInviter().getRealName());
        if(type == 0) {
            serviceChartData.setMoney("+" + MoneyUtils.formatMoney(Math.abs(item.getBenefitPlus().getValue())));
        } else {
            serviceChartData.setMoney("-" + MoneyUtils.formatMoney(Math.abs(item.getBenefitMinus().getValue())));
        }
        serviceChartData.setNickname(item.getShopUser().getNickName());
        if(type == 1){
            serviceChartData.setRefundTime(item.getReturnConfirmDate());//退货时间
        }
        items.add(serviceChartData);
        notifyDataSetChanged();

    }

    public void addCultivateNewRecord(ServiceConstsChartItem item, int type){
        ServiceChartData serviceChartData = new ServiceChartData(type == 0 ? TYPE_CULTIVATE_NEW:TYPE_CULTIVATE_NEW_REFUND);
        serviceChartData.setName(item.getShopUser().getRealName());
        serviceChartData.setItemId(item.getShopUser().getId());
        serviceChartData.setStatus(type);
        serviceChartData.setOrderId(item.getSoNo());
        serviceChartData.setTime(item.getOrderPayDate());
        serviceChartData.setButlers(item.getInviter().getRealName());

        if(type == 0) {
            // The sales price is concatenated raw, without formatMoney or Math.abs, so the text is
            // the value's default string form after "+".
            serviceChartData.setMoney("+" + item.getSalesPrice().getValue());
        } else {
            // The refund amount is turned into text and every minus sign is stripped before a
            // single "-" is prefixed, which acts like Math.abs: a value printing as -30.0 and one
            // printing as 30.0 both give "-30.0". Unlike the other ServiceChartData builders, this
            // one sets no nickname.
            serviceChartData.setMoney("-" + ("" + item.getReturnPrice().getValue()).replace("-",""));
        }

        if(type == 1){
            serviceChartData.setRefundTime(item.getReturnConfirmDate());//退货时间
        }
        items.add(serviceChartData);
        notifyDataSetChanged();

    }

    /**
     * Appends a TYPE_LINE row with no fields set, which createItemHolder turns into a LineView.
     */
    public void addLineChart(){
        ServiceChartData serviceChartData = new ServiceChartData(TYPE_LINE);
        items.add(serviceChartData);
        notifyDataSetChanged();

    }


}
