/*
 * Turns channel customer records into list rows of one view type, each drawn by a ChannelItem
 * holder. addItem copies a record's fields into a SaleItemBean, appends it to the inherited items
 * list and refreshes the list.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.activity.satr_and_heart.item.ChannelItem;
import com.prirara.zixun.activity.satr_and_heart.item.SaleItemBean;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.channel.ChannelItemBean;

/**
 *
 * 渠道客户
 */
public class ChannelAdapter extends BaseAdapter {
    /**
     * The only view type; addItem tags every row with it, so createItemHolder always finds a
     * match.
     */
    private static final int VIEW_TYPE_ITEM = 0;

    public ChannelAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                return new ChannelItem(inflateFullWidthView(ChannelItem.getLayoutRes()));

        }
        // Any other view type gets no holder.
        return null;
    }


    public void addItem(ChannelItemBean bean) {
        SaleItemBean item = new SaleItemBean(VIEW_TYPE_ITEM);
        // The sale count becomes text by string concatenation.
        item.setSale(""+bean.getJxCount());
        // shopType 0 and 1 each get their own label; any other value, such as 2, gets the third.
        item.setRole(bean.getShopType() == 0 ? "店主" : bean.getShopType() == 1 ? "服务管家" : "运营管家");
        // Real name, nickname, creation date, head image URL and user id go into the tip, reward,
        // price, name and updateTime slots, so any holder reading this bean must use the same
        // mapping.
        item.setTip(bean.getShopUser().getRealName());
        item.setReward(bean.getShopUser().getNickName());

        item.setPrice(bean.getShopCreatedDate());
        item.setName(bean.getShopUser().getHeadimgurl());
        item.setUpdateTime(bean.getShopUser().getId());

        item.setType(bean.getIsShopEnd());

        items.add(item);
        // The whole list is redrawn after each single append.
        notifyDataSetChanged();
    }

}
