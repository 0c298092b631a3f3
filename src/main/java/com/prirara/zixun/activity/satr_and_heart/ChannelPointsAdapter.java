/*
 * Turns channel points records into list rows of one view type, each drawn by a ChannelPointsItem
 * holder. addItem copies a record into a SaleItemBean, appends it to the inherited items list and
 * refreshes the list.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.activity.satr_and_heart.item.ChannelPointsItem;
import com.prirara.zixun.activity.satr_and_heart.item.SaleItemBean;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.channel.ChannelPointsItemBean;

/**
 *
 * 渠道积分
 */
public class ChannelPointsAdapter extends BaseAdapter {
    /**
     * The only view type; every row added here carries it, so createItemHolder always finds a
     * match.
     */
    private static final int VIEW_TYPE_ITEM = 0;

    public ChannelPointsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                return new ChannelPointsItem(inflateFullWidthView(ChannelPointsItem.getLayoutRes()));

        }
        // Any other view type gets no holder.
        return null;
    }


    public void addItem(ChannelPointsItemBean bean) {
        SaleItemBean item = new SaleItemBean(VIEW_TYPE_ITEM);

        // shopType 0 and 1 each get their own label; any other value, such as 2, gets the third.
        item.setRole(bean.getShopType() == 0 ? "店主" : bean.getShopType() == 1 ? "服务管家" : "运营管家");
        // Real name, nickname, creation date, head image, user id and points go into the tip,
        // reward, price, name, updateTime and remark slots, the mapping a reading holder must
        // share.
        item.setTip(bean.getRealName());
        item.setReward(bean.getNickName());

        item.setPrice(bean.getShopCreateDate());
        item.setName(bean.getHeadImg());
        item.setUpdateTime(bean.getShopUserId());

        item.setRemark(bean.getIntegral());
        item.setType(bean.getIsShopEnd());

        items.add(item);
        // The whole list is redrawn after each single append.
        notifyDataSetChanged();
    }

}
