package com.prirara.zixun.activity.income;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.activity.income.item.CoachChartItem1;
import com.prirara.zixun.activity.income.item.CoachChartItem2;
import com.prirara.zixun.activity.income.item.CultivateChartItem;
import com.prirara.zixun.activity.income.item.CultivateNewChartItem;
import com.prirara.zixun.activity.income.item.CultivateNewRefundChartItem;
import com.prirara.zixun.activity.income.item.CultivateRefundChartItem;
import com.prirara.zixun.activity.income.item.IncomeGoodsItem;
import com.prirara.zixun.activity.income.item.IncomeItem4;
import com.prirara.zixun.activity.income.item.IncomeItem5;
import com.prirara.zixun.activity.income.item.IncomeItem6;
import com.prirara.zixun.activity.income.item.RewardChartItem1;
import com.prirara.zixun.activity.income.item.RewardChartItem2;
import com.prirara.zixun.activity.income.item.ServiceChartData;
import com.prirara.zixun.activity.income.item.ServiceChartItem;
import com.prirara.zixun.activity.income.item.ServiceChartRefundItem;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.LineView;
import com.prirara.zixun.bean.service_consts.RankingItem;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartItem;
import com.prirara.zixun.utils.MoneyUtils;

/**
 * Adapter for the income screens that turns ranking entries and chart entries into rows. Each add
 * method sets a row id, which createItemHolder maps to a holder class.
 */
public class IncomeAdapter extends BaseAdapter {
    private static final int TYPE_SERVICE_CHART = 1;

    private static final int TYPE_SERVICE_REFUND = 2;

    private static final int TYPE_INCOME4 = 3;
    private static final int TYPE_INCOME6 = 4;
    private static final int TYPE_CULTIVATE_NEW = 5;
    private static final int TYPE_CULTIVATE_NEW_REFUND = 6;

    private static final int TYPE_CULTIVATE = 7;
    private static final int TYPE_CULTIVATE_REFUND = 8;
    private static final int TYPE_CULTIVATE_NEW_SALES = 9;
    private static final int TYPE_CULTIVATE_NEW_SALES_REFUND = 10;
    private static final int TYPE_INCOME5 = 11;

    private static final int TYPE_COACH1 = 12;
    private static final int TYPE_COACH2 = 13;
    private static final int TYPE_REWARD1 = 14;
    private static final int TYPE_REWARD2 = 15;
    private static final int TYPE_LINE = 20;

    private long userId;
    private int rankType;

    public IncomeAdapter(Context context, long userId, int rankType) {
        super(context);
        this.userId = userId;
        this.rankType = rankType;
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Each id passed to an item constructor in this class needs a case here. An id with no
        // case falls through to return null.
        switch (viewType) {
            case TYPE_SERVICE_CHART:
                return new ServiceChartItem(inflateFullWidthView(ServiceChartItem.getLayoutId()));
            case TYPE_SERVICE_REFUND:
                return new ServiceChartRefundItem(inflateFullWidthView(ServiceChartRefundItem.getLayoutId()));
            case TYPE_INCOME4:
                return new IncomeItem4(inflateFullWidthView(IncomeItem4.getLayoutId()));
            case TYPE_INCOME5:
                return new IncomeItem5(inflateFullWidthView(IncomeItem5.getLayoutId()));
            case TYPE_INCOME6:
                return new IncomeItem6(inflateFullWidthView(IncomeItem6.getLayoutId()));
            case TYPE_CULTIVATE_NEW:
                return new CultivateNewChartItem(inflateFullWidthView(CultivateNewChartItem.getLayoutRes()));
            case TYPE_CULTIVATE_NEW_REFUND:
                return new CultivateNewRefundChartItem(inflateFullWidthView(CultivateNewRefundChartItem.getLayoutRes()));

            case TYPE_CULTIVATE:
                return new CultivateChartItem(inflateFullWidthView(CultivateChartItem.getLayoutRes()));
            case TYPE_CULTIVATE_REFUND:
                return new CultivateRefundChartItem(inflateFullWidthView(CultivateRefundChartItem.getLayoutId()));
            case TYPE_CULTIVATE_NEW_SALES:
                // TYPE_CULTIVATE_NEW_SALES reuses the holder and layout of TYPE_CULTIVATE_NEW, so
                // both ids render the same way.
                return new CultivateNewChartItem(inflateFullWidthView(CultivateNewChartItem.getLayoutRes()));
            case TYPE_CULTIVATE_NEW_SALES_REFUND:
                return new CultivateNewRefundChartItem(inflateFullWidthView(CultivateNewRefundChartItem.getLayoutRes()));

            case TYPE_COACH1:
                return new CoachChartItem1(inflateFullWidthView(CoachChartItem1.getLayoutRes()));
            case TYPE_COACH2:
                return new CoachChartItem2(inflateFullWidthView(CoachChartItem2.getLayoutRes()));
            case TYPE_REWARD1:
                return new RewardChartItem1(inflateFullWidthView(RewardChartItem1.getLayoutId()));
            case TYPE_REWARD2:
                return new RewardChartItem2(inflateFullWidthView(RewardChartItem2.getLayoutId()));
            case TYPE_LINE:
                return new LineView(inflateFullWidthView(LineView.getLayoutRes()), 16);


        }
        return null;
    }

    /**
     * The shop user on rankingItem must be non-null. The sales and return prices are passed
     * through unformatted, while income and deduct are stored as formatted strings.
     */
    public void addRankingIncomeItem(RankingItem rankingItem, int ranking) {
        // The literal 11 equals TYPE_INCOME5, so createItemHolder builds an IncomeItem5 for this
        // row; if that constant changes, this literal and the matching ones below must change with
        // it.
        IncomeGoodsItem item = new IncomeGoodsItem(11);
        item.setUserId(this.userId);
        item.setRankType(ranking);
        item.setShopUserId(rankingItem.getShopUser().getId());
        item.setRealName(rankingItem.getShopUser().getRealName());
        item.setNickName(rankingItem.getShopUser().getNickName());
        item.setPlusAmount(rankingItem.getSalesPrice());
        item.setMinusAmount(rankingItem.getReturnPrice());
        item.setIncome(MoneyUtils.formatMoney(rankingItem.getIncome()));
        // The deduction always shows as negative: a deduct of 5 or -5 both become "-" followed by
        // formatMoney(5).
        item.setDeduct("-" + MoneyUtils.formatMoney(Math.abs(rankingItem.getDeduct())));

        items.add(item);

        notifyItemsChanged();

    }

    public void addRankingSalesItem(RankingItem rankingItem, int ranking) {
        IncomeGoodsItem item = new IncomeGoodsItem(11);
        item.setUserId(this.userId);
        item.setRankType(ranking);
        item.setShopUserId(rankingItem.getShopUser().getId());
        item.setRealName(rankingItem.getShopUser().getRealName());
        item.setNickName(rankingItem.getShopUser().getNickName());
        item.setPlusAmount(rankingItem.getSalesPrice());
        item.setMinusAmount(rankingItem.getReturnPrice());

        items.add(item);

        notifyItemsChanged();

    }

    public void addServiceChartItem(ServiceConstsChartItem data, int type) {
        // 14 and 15 equal TYPE_REWARD1 and TYPE_REWARD2, so service chart rows are shown by the
        // RewardChartItem holders. Type 0 picks 14, and any other type picks 15.
        IncomeGoodsItem item = new IncomeGoodsItem(type == 0 ? 14 : 15);

        // The shop user, inviter and mu shop user on data are all dereferenced, so each must be
        // non-null or this call throws a NullPointerException.
        item.setRealName(data.getShopUser().getRealName());
        item.setShopUserId(data.getShopUser().getId());


        item.setChartType(type);

        item.setSoNo(data.getSoNo());
        item.setOrderPayDate(data.getOrderPayDate());
        item.setNickName(data.getShopUser().getNickName());
        item.setInviterName(data.getInviter().getRealName());
        item.setMuShopUserName(data.getMuShopUser().getRealName());
        // A type of 0 fills the plus amount, and every other type fills the minus amount. The
        // return confirm date below is set only when the type is exactly 1.
        if (type == 0) {
            item.setPlusAmount(data.getSalesPrice());
        } else {
            item.setMinusAmount(data.getReturnPrice());
        }
        if (type == 1) {
            item.setReturnConfirmDate(data.getReturnConfirmDate());
        }

        items.add(item);

        // Every add notifies the adapter right away, so adding rows in a loop triggers one refresh
        // per row.
        notifyItemsChanged();
    }

    public void addCoachChartItem(ServiceConstsChartItem data, int type) {
        // 12 and 13 equal TYPE_COACH1 and TYPE_COACH2. Type 0 gives the plus row, and any other
        // type gives the minus row.
        IncomeGoodsItem item = new IncomeGoodsItem(type == 0 ? 12 : 13);

        item.setRealName(data.getShopUser().getRealName());
        item.setShopUserId(data.getShopUser().getId());


        item.setChartType(type);

        item.setSoNo(data.getSoNo());
        item.setNickName(data.getShopUser().getNickName());
        item.setInviterName(data.getInviter().getRealName());
        item.setMuShopUserName(data.getMuShopUser().getRealName());
        item.setOrderPayDate(data.getOrderPayDate());
        if (type == 0) {
            item.setPlusAmount(data.getBenefitPlus());
        } else {
            item.setMinusAmount(data.getBenefitMinus());
        }
        if (type == 1) {
            item.setReturnConfirmDate(data.getReturnConfirmDate());
        }


        items.add(item);

        notifyItemsChanged();
    }

    public void addRankingBenefitItem(RankingItem rankingItem, int ranking) {
        IncomeGoodsItem item = new IncomeGoodsItem(11);
        item.setUserId(this.userId);
        item.setRankType(ranking);
        // The id comes from getShopUserId() rather than getShopUser().getId(), but getShopUser()
        // must still be non-null for the name lookups below.
        item.setShopUserId(rankingItem.getShopUserId());

        item.setRealName(rankingItem.getShopUser().getRealName());
        item.setNickName(rankingItem.getShopUser().getNickName());
        item.setPlusAmount(rankingItem.getBenefitPlus());
        item.setMinusAmount(rankingItem.getBenefitMinus());

        item.setIncome(MoneyUtils.formatMoney(rankingItem.getIncome()));
        item.setDeduct("-" + MoneyUtils.formatMoney(Math.abs(rankingItem.getDeduct())));

        items.add(item);

        notifyItemsChanged();
    }


    public void addCultivateNewChartItem(ServiceConstsChartItem data, int type) {
        ServiceChartData item = new ServiceChartData(type == 0 ? TYPE_CULTIVATE_NEW_SALES : TYPE_CULTIVATE_NEW_SALES_REFUND);
        item.setRealName(data.getShopUser().getRealName());
        item.setShopUserId(data.getShopUser().getId());
        item.setChartType(type);
        item.setSoNo(data.getSoNo());
        item.setOrderPayDate(data.getOrderPayDate());
        item.setUserName(data.getShopUser().getRealName());
        if (type == 0) {
            item.setAmount("+" + data.getSalesPrice().getValue());
        } else {
            // The minus sign is forced whatever sign the value has: a return value of -12.5 or
            // 12.5 both become "-12.5".
            item.setAmount("-" + ("" + data.getReturnPrice().getValue()).replace("-", ""));
        }
        if (type == 1) {
            item.setReturnConfirmDate(data.getReturnConfirmDate());
        }
        items.add(item);

        notifyItemsChanged();
    }


    public void addCultivateChartItem(ServiceConstsChartItem data, int type) {
        ServiceChartData item = new ServiceChartData(type == 0 ? TYPE_CULTIVATE : TYPE_CULTIVATE_REFUND);
        item.setRealName(data.getShopUser().getRealName());
        item.setShopUserId(data.getShopUser().getId());
        item.setChartType(type);
        item.setSoNo(data.getSoNo());
        item.setOrderPayDate(data.getOrderPayDate());
        // The user name here is the inviter's real name. The cultivate-new rows use the shop
        // user's real name instead.
        item.setUserName(data.getInviter().getRealName());
        if (type == 0) {
            // Any "+" already in the output is stripped first so only one sign remains: "+8.00"
            // and "8.00" both become "+8.00".
            item.setAmount("+" + data.getBenefitPlus().getOutput().replace("+", ""));
        } else {
            // Stripping "-" before prefixing one means "-8.00" and "8.00" both become "-8.00".
            item.setAmount("-" + data.getBenefitMinus().getOutput().replace("-", ""));
        }
        item.setNickName(data.getShopUser().getNickName());
        if (type == 1) {
            item.setReturnConfirmDate(data.getReturnConfirmDate());
        }
        items.add(item);

        notifyItemsChanged();
    }

    public void addRankingShopItem(RankingItem rankingItem, int ranking) {
        // 4 equals TYPE_INCOME6, so this row is built by IncomeItem6.
        IncomeGoodsItem item = new IncomeGoodsItem(4);
        item.setUserId(this.userId);
        item.setRankType(ranking);
        item.setShopUserId(rankingItem.getShopUserId());
        item.setShopEnd(rankingItem.getIsShopEnd());
        item.setShopValid(rankingItem.getIsShopVaild());

        item.setRealName(rankingItem.getShopUser().getRealName());
        item.setNickName(rankingItem.getShopUser().getNickName());
        item.setInviterName(rankingItem.getInviter().getRealName());
        item.setPlusAmount(rankingItem.getSalesPrice());
        item.setMinusAmount(rankingItem.getReturnPrice());
        item.setPayDate(rankingItem.getOrderPayDate());

        items.add(item);

        notifyItemsChanged();
    }

    public void addCultivateNewRefundItem(ServiceConstsChartItem data, int type) {
        // This uses the same holders as addCultivateNewChartItem, but under TYPE_CULTIVATE_NEW and
        // TYPE_CULTIVATE_NEW_REFUND rather than the SALES ids. Both pairs map to
        // CultivateNewChartItem and CultivateNewRefundChartItem.
        ServiceChartData item = new ServiceChartData(type == 0 ? TYPE_CULTIVATE_NEW : TYPE_CULTIVATE_NEW_REFUND);
        item.setRealName(data.getShopUser().getRealName());
        item.setShopUserId(data.getShopUser().getId());
        item.setChartType(type);
        item.setSoNo(data.getSoNo());
        item.setOrderPayDate(data.getOrderPayDate());
        item.setUserName(data.getShopUser().getRealName());
        if (type == 0) {
            item.setAmount("+" + data.getSalesPrice().getValue());
        } else {
            item.setAmount("-" + ("" + data.getReturnPrice().getValue()).replace("-", ""));
        }
        if (type == 1) {
            item.setReturnConfirmDate(data.getReturnConfirmDate());
        }
        items.add(item);

        notifyItemsChanged();
    }

    public void addServiceBenefitItem(ServiceConstsChartItem data, int type) {
        ServiceChartData item = new ServiceChartData(type == 0 ? TYPE_SERVICE_CHART : TYPE_SERVICE_REFUND);
        item.setRealName(data.getShopUser().getRealName());
        item.setShopUserId(data.getShopUser().getId());
        item.setChartType(type);
        item.setSoNo(data.getSoNo());
        item.setOrderPayDate(data.getOrderPayDate());
        if (type == 0) {
            item.setAmount("+" + data.getBenefitPlus().getOutput().replace("+", ""));
        } else {
            item.setAmount("-" + data.getBenefitMinus().getOutput().replace("-", ""));
        }
        item.setNickName(data.getShopUser().getNickName());
        if (type == 1) {
            item.setReturnConfirmDate(data.getReturnConfirmDate());
        }
        items.add(item);

        notifyItemsChanged();
    }

    public void addShopRankingItem(RankingItem rankingItem) {
        // 3 equals TYPE_INCOME4. This is the only add method that uses the rankType given to the
        // constructor; the others take the ranking argument instead.
        IncomeGoodsItem item = new IncomeGoodsItem(3);
        item.setUserId(this.userId);
        item.setRankType(this.rankType);
        item.setShopType(rankingItem.getShopType());
        item.setShopUserId(rankingItem.getShopUserId());

        item.setNickName(rankingItem.getShopUser().getNickName());
        item.setRealName(rankingItem.getShopUser().getRealName());
        item.setInviterName(rankingItem.getInviter().getRealName());
        item.setPlusAmount(rankingItem.getBenefitPlus());
        item.setMinusAmount(rankingItem.getBenefitMinus());
        item.setShopValid(rankingItem.getIsShopVaild());
        item.setShopEnd(rankingItem.getIsShopEnd());

        item.setIncome(MoneyUtils.formatMoney(rankingItem.getIncome()));
        item.setDeduct("-" + MoneyUtils.formatMoney(Math.abs(rankingItem.getDeduct())));

        items.add(item);

        notifyItemsChanged();
    }


    /**
     * This adds a divider row that carries no data and is rendered by LineView.
     */
    public void addLineItem() {
        ServiceChartData item = new ServiceChartData(TYPE_LINE);
        items.add(item);

        notifyItemsChanged();
    }

}
