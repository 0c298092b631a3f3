/*
 * Builds ranking list rows from RankingItem records and shows them through three holder types.
 * Each add method fills one IncomeGoodsItem with the adapter's timestamp and a rank, copies record
 * fields into generic slots, appends the row and refreshes the whole list. Income, sales and
 * benefit rows use the IncomeItem5 layout, order rows use IncomeItem6, and shop rows use
 * IncomeItem4. Values given through the constructor and setters are copied into a row at the
 * moment it is added, so they must be set before the add calls that read them.
 */
package com.prirara.zixun.activity.income;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.activity.income.item.IncomeGoodsItem;
import com.prirara.zixun.activity.income.item.IncomeItem4;
import com.prirara.zixun.activity.income.item.IncomeItem5;
import com.prirara.zixun.activity.income.item.IncomeItem6;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.service_consts.RankingItem;
import com.prirara.zixun.utils.MoneyUtils;

/**
 * 排行榜item适配器
 */

public class RankingAdapter extends BaseAdapter {
    private int rankType;
    /**
     * Becomes the rank of every row added by addShopItem, whereas the other add methods take a
     * position on each call.
     */
    private int rankPosition;
    private long timestamp;
    /**
     * Defaults to 1, and addShopItem copies it into the row's selectedIndex.
     */
    private int mode = 1;
    /**
     * Null until setShopLabel is called; addShopItem stores whatever value it holds at that moment
     * in the row's coverUrl.
     */
    String shopLabel;
    private static final int TYPE_ITEM4 = 1;
    private static final int TYPE_ITEM5 = 2;
    private static final int TYPE_ITEM6 = 3;
    private static final int TYPE_ITEM7 = 4;

    public RankingAdapter(Context context, int rankType, int rankPosition, long timestamp) {
        super(context);
        this.rankType = rankType;
        this.rankPosition = rankPosition;
        this.timestamp = timestamp;
    }

    public void setShopLabel(String shopLabel) {
        this.shopLabel = shopLabel;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM4: return new IncomeItem4(inflateFullWidthView(IncomeItem4.getLayoutId()));
            case TYPE_ITEM5: return new IncomeItem5(inflateFullWidthView(IncomeItem5.getLayoutId()));
            case TYPE_ITEM6: return new IncomeItem6(inflateFullWidthView(IncomeItem6.getLayoutId()));
            // Any other view type gets no holder. Every add method uses one of the three types
            // handled above.
            default: return null;
        }
    }

    public void addIncomeItem(RankingItem data, int position) {
        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_ITEM5);
        item.setUpdateTime(timestamp);
        item.setRank(position);
        // Slots hold other data: the shop user's id goes into createTime, the real name into
        // bannerUrl and the nickname into shareUrl. All add methods use the same name mapping.
        item.setCreateTime(data.getShopUser().getId());
        item.setStatus(data.getShopType());
        item.setType(data.getIsShopEnd());
        item.setBannerUrl(data.getShopUser().getRealName());
        item.setShareUrl(data.getShopUser().getNickName());
        item.setMinPrice(data.getSalesPrice());
        item.setMaxPrice(data.getReturnPrice());
        // 收益
        item.setUnit(MoneyUtils.formatMoney(data.getIncome()));
        // 扣款
        item.setSubUnit("-" + MoneyUtils.formatMoney(Math.abs(data.getDeduct())));
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Same as addIncomeItem but without income and deduct, so unit and subUnit stay unset.
     */
    public void addSalesItem(RankingItem data, int position) {
        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_ITEM5);
        item.setUpdateTime(timestamp);
        item.setRank(position);
        item.setCreateTime(data.getShopUser().getId());
        item.setStatus(data.getShopType());
        item.setType(data.getIsShopEnd());
        item.setBannerUrl(data.getShopUser().getRealName());
        item.setShareUrl(data.getShopUser().getNickName());
        item.setMinPrice(data.getSalesPrice());
        item.setMaxPrice(data.getReturnPrice());
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Benefit plus and minus go into the minPrice and maxPrice slots, which hold sales and return
     * prices in the income and sales rows.
     */
    public void addBenefitItem(RankingItem data, int position) {
        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_ITEM5);
        item.setUpdateTime(timestamp);
        item.setRank(position);
        item.setCreateTime(data.getShopUser().getId());
        item.setStatus(data.getShopType());
        item.setType(data.getIsShopEnd());
        item.setBannerUrl(data.getShopUser().getRealName());
        item.setShareUrl(data.getShopUser().getNickName());
        // 收益
        item.setUnit(MoneyUtils.formatMoney(data.getIncome()));
        // 扣款
        item.setSubUnit("-" + MoneyUtils.formatMoney(Math.abs(data.getDeduct())));
        item.setMinPrice(data.getBenefitPlus());
        item.setMaxPrice(data.getBenefitMinus());
        items.add(item);
        notifyDataSetChanged();
    }

    public void addOrderItem(RankingItem data, int position) {
        // Order rows use the IncomeItem6 layout and take createTime from getShopUserId() rather
        // than from the shop user object.
        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_ITEM6);
        item.setUpdateTime(timestamp);
        item.setRank(position);
        item.setCreateTime(data.getShopUserId());
        // 店铺状态
        item.setType(data.getIsShopEnd());
        item.setQuantity(data.getIsShopVaild());
        item.setBannerUrl(data.getShopUser().getRealName());
        item.setShareUrl(data.getShopUser().getNickName());
        item.setLinkUrl(data.getInviter().getRealName());
        item.setMinPrice(data.getSalesPrice());
        item.setMaxPrice(data.getReturnPrice());
        // 日期
        item.setIconUrl(data.getOrderPayDate());
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Shop rows are the only ones on the IncomeItem4 layout. They take their rank from
     * rankPosition, and the values of mode and shopLabel at the time of the call.
     */
    public void addShopItem(RankingItem data) {
        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_ITEM4);
        item.setUpdateTime(timestamp);
        item.setRank(rankPosition);
        item.setSelectedIndex(mode);
        // 店铺类型
        item.setStatus(data.getShopType());
        item.setType(data.getIsShopEnd());
        item.setQuantity(data.getIsShopVaild());
        item.setShareUrl(data.getShopUser().getNickName());
        item.setBannerUrl(data.getShopUser().getRealName());
        item.setCreateTime(data.getShopUser().getId());
        item.setLinkUrl(data.getInviter().getRealName());
        item.setMinPrice(data.getBenefitPlus());
        item.setMaxPrice(data.getBenefitMinus());
        item.setUnit(MoneyUtils.formatMoney(data.getIncome()));
        // Math.abs gives exactly one leading minus whatever the sign: a deduct of 30 or -30 both
        // become "-" followed by the formatted 30. Income and benefit rows build subUnit the same
        // way.
        item.setSubUnit("-" + MoneyUtils.formatMoney(Math.abs(data.getDeduct())));
        item.setCoverUrl(shopLabel);
        items.add(item);
        notifyDataSetChanged();
    }

    public void addEmptyItem() {
        // A row with only its view type set, drawn with the IncomeItem5 layout. No timestamp, rank
        // or field values are copied in.
        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_ITEM5);
        items.add(item);
        notifyDataSetChanged();
    }
}
