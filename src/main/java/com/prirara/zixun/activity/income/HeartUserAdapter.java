/*
 * Builds a list of heart-income users. addUser copies one HeartIncomeUserBean into a
 * RewardChartData row of the single user view type, and createItemHolder inflates a full-width
 * HeartUserItem for that type.
 */
package com.prirara.zixun.activity.income;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.activity.income.item.HeartUserItem;
import com.prirara.zixun.activity.income.item.RewardChartData;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.reward.HeartIncomeUserBean;

public class HeartUserAdapter extends BaseAdapter {

    private static final int VIEW_TYPE_USER = 0;

    public HeartUserAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {

            case VIEW_TYPE_USER:
                return new HeartUserItem(inflateFullWidthView(HeartUserItem.getLayoutId()));
            default:
                // addUser only adds VIEW_TYPE_USER rows, so other types get no holder.
                return null;
        }
    }

    public void addUser(HeartIncomeUserBean bean) {

        // The bean's fields go into slots by position, not by name: the head image URL into count,
        // the income into refund and the shop user id into startDate. A change here must match how
        // the row is read.
        RewardChartData chartData = new RewardChartData(VIEW_TYPE_USER);
        chartData.setCount(bean.getHeadImgUrl());
        chartData.setNote(bean.getTypeName());
        chartData.setRefund(bean.getIncome());
        chartData.setSale(bean.getInviterName());
        chartData.setStartDate(bean.getShopUserId());
        chartData.setTitle(bean.getShopUserName());
        chartData.setEndDate(bean.getShopUserNickName());
        items.add(chartData);
        notifyDataSetChanged();
    }

}
