/*
 * Turns LadderShopItem records into list rows of a single view type, each drawn by an
 * IncomeStarLadderShopItem holder. addShopItem copies the record's fields into a MainItemData,
 * appends it and refreshes the whole list. The holder receives viewMode and the click listener at
 * the moment it is created.
 */
package com.prirara.zixun.activity.income;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.activity.income.item.IncomeStarLadderShopItem;
import com.prirara.zixun.activity.main_details.item.ItemClickListener;
import com.prirara.zixun.activity.main_details.item.MainItemData;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.service_consts.LadderShopItem;

public class LadderShopAdapter extends BaseAdapter {
    private ItemClickListener helper;
    /**
     * Read only when a holder is created, so setViewMode changes rows whose holders are built
     * afterwards, not holders that already exist.
     */
    private int viewMode;
    private static final int TYPE_LADDER = 1;

    public LadderShopAdapter(Context context, int mode) {
        super(context);
        this.viewMode = mode;
    }

    public void setViewMode(int view) {
        this.viewMode = view;
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_LADDER:
                return new IncomeStarLadderShopItem(inflateFullWidthView(IncomeStarLadderShopItem.getLayoutId()), viewMode, helper);
            default:
                // addShopItem only adds TYPE_LADDER rows, so this branch is the only one its rows
                // reach.
                return null;
        }
    }

    public void addShopItem(LadderShopItem data) {
        if (data == null) return;
        MainItemData shopItem = new MainItemData(TYPE_LADDER);
        shopItem.setDetailId(data.getShopUserId());
        //店铺id
        shopItem.setShopId(data.getShopId());
        // sourceId and detailId both take getShopUserId().
        shopItem.setSourceId(data.getShopUserId());
        // The shopUser and inviter objects are read directly, so a record needs both to be
        // non-null.
        shopItem.setName(data.getShopUser().getRealName());
        shopItem.setNickName(data.getShopUser().getNickName());
        shopItem.setQuantity(data.getShopType());
        //关闭状态
        shopItem.setRank(data.getIsShopEnd());
        // The refund string set below gets exactly one leading minus through Math.abs: a returnQty
        // of 3 or -3 both give "-3". The sale string is the plain decimal of saleQty.
        shopItem.setOut(data.isReturnShop());
        //专员
        shopItem.setInvite(data.getInviter().getRealName());
        //成交量
        shopItem.setSale("" + data.getSaleQty());
        //退量
        shopItem.setRefund("-" + Math.abs(data.getReturnQty()));
        items.add(shopItem);
        notifyDataSetChanged();
    }
}
