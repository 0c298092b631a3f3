/*
 * Builds the rows of an income listing: each add method copies fields from a RankingItem or
 * ServiceConstsChartItem into a row model, appends it to the inherited items list and refreshes
 * the list, and createItemHolder later turns each row's code into the matching holder. Ranking
 * rows are IncomeGoodsItem objects whose general-purpose setters carry ranking values, while order
 * rows are ServiceChartData objects that carry signed amount text built here. The userId and
 * rankType given at construction, and shopLabel once set, are copied into rows built afterwards,
 * so setShopLabel has to run before addShopRankingItem for the label to reach those rows.
 */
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
 * The codes below are shared by the row models and createItemHolder; the numeric literals passed
 * to IncomeGoodsItem further down (3, 4, 11 to 15) equal TYPE_INCOME4, TYPE_INCOME6, TYPE_INCOME5
 * and the coach and reward codes.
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

    /**
     * Copied into the updateTime slot of the rows built by the addRanking methods and
     * addShopRankingItem, not the row's own shop user id.
     */
    private long userId;
    /**
     * Read only by addShopRankingItem, which stores it as the row's rank in place of a list
     * position.
     */
    private int rankType;
    /**
     * The activity whose shop rows open its goods (rank 9), as RankingAdapter's shopLabel.
     */
    private String shopLabel;

    public IncomeAdapter(Context context, long userId, int rankType) {
        super(context);
        this.userId = userId;
        this.rankType = rankType;
    }

    /**
     * Only affects rows added after this call, because addShopRankingItem copies the current value
     * into each new row.
     */
    public void setShopLabel(String shopLabel) {
        this.shopLabel = shopLabel;
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Codes 5 and 9 build the same CultivateNewChartItem holder and 6 and 10 the same
        // CultivateNewRefundChartItem, so the two cultivate-new add methods differ only in the
        // code they store.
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
        // Any code not listed above falls through to null, so each row model must carry one of the
        // listed codes.
        return null;
    }

    /**
     * Builds an income ranking row; ranking is the position shown, and the income and deduction
     * are turned into unit and subUnit text here rather than in the holder.
     */
    public void addRankingIncomeItem(RankingItem rankingItem, int ranking) {
        IncomeGoodsItem item = new IncomeGoodsItem(11);
        item.setUpdateTime(this.userId);
        item.setRank(ranking);
        item.setStatus(rankingItem.getShopType());
        item.setType(rankingItem.getIsShopEnd());
        // The shop user's id, real name and nickname go into the createTime, bannerUrl and
        // shareUrl slots; getShopUser() must return non-null or this throws NullPointerException.
        item.setCreateTime(rankingItem.getShopUser().getId());
        item.setBannerUrl(rankingItem.getShopUser().getRealName());
        item.setShareUrl(rankingItem.getShopUser().getNickName());
        item.setMinPrice(rankingItem.getSalesPrice());
        item.setMaxPrice(rankingItem.getReturnPrice());
        item.setUnit(MoneyUtils.formatMoney(rankingItem.getIncome()));
        // Math.abs makes the sign independent of how the deduction is stored: a deduct of -12 or
        // 12 both give "-" followed by the formatted 12.
        item.setSubUnit("-" + MoneyUtils.formatMoney(Math.abs(rankingItem.getDeduct())));

        items.add(item);

        // Each add refreshes the whole list, so the row shows as soon as the call returns; adding
        // n rows in a loop refreshes n times.
        notifyDataSetChanged();

    }

    /**
     * Same code and fields as addRankingIncomeItem but without unit and subUnit, so no income or
     * deduction text is set.
     */
    public void addRankingSalesItem(RankingItem rankingItem, int ranking) {
        IncomeGoodsItem item = new IncomeGoodsItem(11);
        item.setUpdateTime(this.userId);
        item.setRank(ranking);
        item.setStatus(rankingItem.getShopType());
        item.setType(rankingItem.getIsShopEnd());
        item.setCreateTime(rankingItem.getShopUser().getId());
        item.setBannerUrl(rankingItem.getShopUser().getRealName());
        item.setShareUrl(rankingItem.getShopUser().getNickName());
        item.setMinPrice(rankingItem.getSalesPrice());
        item.setMaxPrice(rankingItem.getReturnPrice());

        items.add(item);

        notifyDataSetChanged();

    }

    /**
     * Adds one service order row: type 0 is a sale and gets code 14 with the sales price, any
     * other type gets code 15 with the return price.
     */
    public void addServiceChartItem(ServiceConstsChartItem data, int type) {
        IncomeGoodsItem item = new IncomeGoodsItem(type == 0 ? 14 : 15);

        item.setBannerUrl(data.getShopUser().getRealName());
        item.setCreateTime(data.getShopUser().getId());


        item.setLevel(type);

        item.setLadderText(data.getSoNo());
        item.setName(data.getOrderPayDate());
        item.setShareUrl(data.getShopUser().getNickName());
        // shopUser, inviter and muShopUser are all dereferenced, so each must be non-null.
        item.setLinkUrl(data.getInviter().getRealName());
        item.setRewardText(data.getMuShopUser().getRealName());
        if (type == 0) {
            item.setMinPrice(data.getSalesPrice());
        } else {
            item.setMaxPrice(data.getReturnPrice());
        }
        // Unlike the branch above, only exactly 1 records the return confirm date, so a type of 2
        // gets a refund row without that date.
        if (type == 1) {
            item.setDescription(data.getReturnConfirmDate());
        }

        items.add(item);

        notifyDataSetChanged();
    }

    /**
     * Same shape as addServiceChartItem with codes 12 and 13, but the amounts are benefitPlus for
     * type 0 and benefitMinus for any other type.
     */
    public void addCoachChartItem(ServiceConstsChartItem data, int type) {
        IncomeGoodsItem item = new IncomeGoodsItem(type == 0 ? 12 : 13);

        item.setBannerUrl(data.getShopUser().getRealName());
        item.setCreateTime(data.getShopUser().getId());


        item.setLevel(type);

        item.setLadderText(data.getSoNo());
        item.setShareUrl(data.getShopUser().getNickName());
        item.setLinkUrl(data.getInviter().getRealName());
        item.setRewardText(data.getMuShopUser().getRealName());
        item.setName(data.getOrderPayDate());
        if (type == 0) {
            item.setMinPrice(data.getBenefitPlus());
        } else {
            item.setMaxPrice(data.getBenefitMinus());
        }
        if (type == 1) {
            item.setDescription(data.getReturnConfirmDate());
        }


        items.add(item);

        notifyDataSetChanged();
    }

    /**
     * Differs from addRankingIncomeItem in taking the id from getShopUserId() and the amounts from
     * benefitPlus and benefitMinus rather than the sales and return prices.
     */
    public void addRankingBenefitItem(RankingItem rankingItem, int ranking) {
        IncomeGoodsItem item = new IncomeGoodsItem(11);
        item.setUpdateTime(this.userId);
        item.setRank(ranking);
        item.setStatus(rankingItem.getShopType());
        item.setType(rankingItem.getIsShopEnd());
        item.setCreateTime(rankingItem.getShopUserId());

        item.setBannerUrl(rankingItem.getShopUser().getRealName());
        item.setShareUrl(rankingItem.getShopUser().getNickName());
        item.setMinPrice(rankingItem.getBenefitPlus());
        item.setMaxPrice(rankingItem.getBenefitMinus());

        item.setUnit(MoneyUtils.formatMoney(rankingItem.getIncome()));
        item.setSubUnit("-" + MoneyUtils.formatMoney(Math.abs(rankingItem.getDeduct())));

        items.add(item);

        notifyDataSetChanged();
    }


    /**
     * Builds a ServiceChartData row with code 9 for type 0 or 10 otherwise; the amount becomes
     * signed text here rather than in the holder.
     */
    public void addCultivateNewChartItem(ServiceConstsChartItem data, int type) {
        ServiceChartData item = new ServiceChartData(type == 0 ? TYPE_CULTIVATE_NEW_SALES : TYPE_CULTIVATE_NEW_SALES_REFUND);
        item.setName(data.getShopUser().getRealName());
        item.setItemId(data.getShopUser().getId());
        item.setStatus(type);
        item.setOrderId(data.getSoNo());
        item.setTime(data.getOrderPayDate());
        // butlers gets the shop user's own real name, whereas addCultivateChartItem uses the
        // inviter's.
        item.setButlers(data.getShopUser().getRealName());
        if (type == 0) {
            // The sales value is prefixed as it is: a value of 30 gives "+30".
            item.setMoney("+" + data.getSalesPrice().getValue());
        } else {
            // Any minus in the return value is removed before one is prefixed, so -30 and 30 both
            // give "-30".
            item.setMoney("-" + ("" + data.getReturnPrice().getValue()).replace("-", ""));
        }
        if (type == 1) {
            item.setRefundTime(data.getReturnConfirmDate());
        }
        items.add(item);

        notifyDataSetChanged();
    }


    public void addCultivateChartItem(ServiceConstsChartItem data, int type) {
        ServiceChartData item = new ServiceChartData(type == 0 ? TYPE_CULTIVATE : TYPE_CULTIVATE_REFUND);
        item.setName(data.getShopUser().getRealName());
        item.setItemId(data.getShopUser().getId());
        item.setStatus(type);
        item.setOrderId(data.getSoNo());
        item.setTime(data.getOrderPayDate());
        item.setButlers(data.getInviter().getRealName());
        if (type == 0) {
            // Stripping a plus before adding one means output text "+8" or "8" both give "+8"; the
            // minus branch does the same with "-".
            item.setMoney("+" + data.getBenefitPlus().getOutput().replace("+", ""));
        } else {
            item.setMoney("-" + data.getBenefitMinus().getOutput().replace("-", ""));
        }
        item.setNickname(data.getShopUser().getNickName());
        if (type == 1) {
            item.setRefundTime(data.getReturnConfirmDate());
        }
        items.add(item);

        notifyDataSetChanged();
    }

    /**
     * Uses code 4 and puts the valid flag in quantity and the order pay date in iconUrl; no unit
     * or subUnit text is set.
     */
    public void addRankingShopItem(RankingItem rankingItem, int ranking) {
        IncomeGoodsItem item = new IncomeGoodsItem(4);
        item.setUpdateTime(this.userId);
        item.setRank(ranking);
        item.setCreateTime(rankingItem.getShopUserId());
        item.setType(rankingItem.getIsShopEnd());
        item.setQuantity(rankingItem.getIsShopVaild());

        item.setBannerUrl(rankingItem.getShopUser().getRealName());
        item.setShareUrl(rankingItem.getShopUser().getNickName());
        item.setLinkUrl(rankingItem.getInviter().getRealName());
        item.setMinPrice(rankingItem.getSalesPrice());
        item.setMaxPrice(rankingItem.getReturnPrice());
        item.setIconUrl(rankingItem.getOrderPayDate());

        items.add(item);

        notifyDataSetChanged();
    }

    /**
     * Identical to addCultivateNewChartItem except that it stores codes 5 and 6; both code pairs
     * map to the same holders.
     */
    public void addCultivateNewRefundItem(ServiceConstsChartItem data, int type) {
        ServiceChartData item = new ServiceChartData(type == 0 ? TYPE_CULTIVATE_NEW : TYPE_CULTIVATE_NEW_REFUND);
        item.setName(data.getShopUser().getRealName());
        item.setItemId(data.getShopUser().getId());
        item.setStatus(type);
        item.setOrderId(data.getSoNo());
        item.setTime(data.getOrderPayDate());
        item.setButlers(data.getShopUser().getRealName());
        if (type == 0) {
            item.setMoney("+" + data.getSalesPrice().getValue());
        } else {
            item.setMoney("-" + ("" + data.getReturnPrice().getValue()).replace("-", ""));
        }
        if (type == 1) {
            item.setRefundTime(data.getReturnConfirmDate());
        }
        items.add(item);

        notifyDataSetChanged();
    }

    /**
     * Codes 1 and 2 build ServiceChartItem and ServiceChartRefundItem; no butlers value is set
     * here, unlike the cultivate rows.
     */
    public void addServiceBenefitItem(ServiceConstsChartItem data, int type) {
        ServiceChartData item = new ServiceChartData(type == 0 ? TYPE_SERVICE_CHART : TYPE_SERVICE_REFUND);
        item.setName(data.getShopUser().getRealName());
        item.setItemId(data.getShopUser().getId());
        item.setStatus(type);
        item.setOrderId(data.getSoNo());
        item.setTime(data.getOrderPayDate());
        if (type == 0) {
            item.setMoney("+" + data.getBenefitPlus().getOutput().replace("+", ""));
        } else {
            item.setMoney("-" + data.getBenefitMinus().getOutput().replace("-", ""));
        }
        item.setNickname(data.getShopUser().getNickName());
        if (type == 1) {
            item.setRefundTime(data.getReturnConfirmDate());
        }
        items.add(item);

        notifyDataSetChanged();
    }

    /**
     * Takes no position argument: the rank slot gets the adapter's rankType, and coverUrl gets
     * shopLabel as it stands at this call, null if setShopLabel was never called.
     */
    public void addShopRankingItem(RankingItem rankingItem) {
        IncomeGoodsItem item = new IncomeGoodsItem(3);
        item.setUpdateTime(this.userId);
        item.setRank(this.rankType);
        item.setStatus(rankingItem.getShopType());
        item.setCreateTime(rankingItem.getShopUserId());
        item.setCoverUrl(shopLabel);

        item.setShareUrl(rankingItem.getShopUser().getNickName());
        item.setBannerUrl(rankingItem.getShopUser().getRealName());
        item.setLinkUrl(rankingItem.getInviter().getRealName());
        item.setMinPrice(rankingItem.getBenefitPlus());
        item.setMaxPrice(rankingItem.getBenefitMinus());
        item.setQuantity(rankingItem.getIsShopVaild());
        item.setType(rankingItem.getIsShopEnd());

        item.setUnit(MoneyUtils.formatMoney(rankingItem.getIncome()));
        item.setSubUnit("-" + MoneyUtils.formatMoney(Math.abs(rankingItem.getDeduct())));

        items.add(item);

        notifyDataSetChanged();
    }


    /**
     * Adds a separator row with code 20, which createItemHolder builds as a LineView; the data
     * object carries no other fields.
     */
    public void addLineItem() {
        ServiceChartData item = new ServiceChartData(TYPE_LINE);
        items.add(item);

        notifyDataSetChanged();
    }

}
