/*
 * Builds a list from three row kinds: a user info row, a ladder income header and a static ladder
 * title. Rows are appended through the add methods, and the whole list refreshes after each
 * append. createItemHolder maps each type constant to a holder inflated at full width, and
 * isFullSpan marks only the title row as spanning the full width.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.yijiaplan.item.YiJiaCultivateUserItem;
import com.prirara.zixun.activity.yijiaplan.item.YiJiaIncomeItem;
import com.prirara.zixun.activity.yijiaplan.item.YiJiaInfoItem;
import com.prirara.zixun.activity.yijiaplan.item.YiJiaLadderIncomeHeaderItem;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.yijiaplan.YiJiaIncomeUserBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaLadderIncomeListBean;

public class YiJiaIncomeAdapter extends BaseAdapter {

    /**
     * Each item is created with one of these values as its type, and createItemHolder switches on
     * the same values. A new row kind needs both a constant and a case.
     */
    private static final int TYPE_CULTIVATE_USER = 0;
    private static final int TYPE_LADDER_HEADER = 1;
    private static final int TYPE_LADDER_TITLE = 2;

    public YiJiaIncomeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int itemType) {
        BaseViewHolder holder = null;
        switch (itemType) {
            case TYPE_CULTIVATE_USER:
                View view = inflateFullWidthView(YiJiaCultivateUserItem.getLayoutId());
                holder = new YiJiaCultivateUserItem(view);
                break;
            case TYPE_LADDER_HEADER:
                View view1 = inflateFullWidthView(YiJiaLadderIncomeHeaderItem.getLayoutId());
                holder = new YiJiaLadderIncomeHeaderItem(view1);
                break;
            case TYPE_LADDER_TITLE:
                holder = new LadderTitleViewHolder(inflateFullWidthView(R.layout.item_yijia_ladderincome_title));
                break;
        }
        return holder;
    }


    /**
     * 添加用户信息
     */
    public void addUser(YiJiaIncomeUserBean bean) {
        // Copies the user bean into the generic item slots: head image into content, channel flag
        // into selected, income into note, inviter into link, user id into subtitle, name into
        // title, nickname into cover and sale count into remark.
        YiJiaInfoItem item = new YiJiaInfoItem(TYPE_CULTIVATE_USER);
        item.setContent(bean.getHeadImgUrl());
        item.setSelected(bean.isChannel());
        item.setNote(bean.getIncome());
        item.setLink(bean.getInviterName());
        item.setSubtitle(bean.getShopUserId());
        item.setTitle(bean.getShopUserName());
        item.setCover(bean.getShopUserNickName());
        item.setRemark(bean.getSaleNum());
        // Each add appends at the end, so rows appear in the order the add methods are called.
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * 添加阶梯收益
     */
    public void addLadderIncome(YiJiaLadderIncomeListBean bean) {
        YiJiaIncomeItem item = new YiJiaIncomeItem(TYPE_LADDER_HEADER);
        // A null bean still adds a header row, with its fields left unset.
        if(bean!=null) {
            item.setDateText(bean.getTotalIncome());
            item.setLadderItems(bean.getLadderAwardVoList());
            item.setName(bean.getLadderTag());
            item.setUserCount(bean.getTotalSaleNum());
        }
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * 添加阶梯收益标题
     */
    public void addLadderTitle() {
        // The title row carries no data. Its holder binds nothing because the layout is static.
        YiJiaInfoItem item = new YiJiaInfoItem(TYPE_LADDER_TITLE);
        items.add(item);
        notifyDataSetChanged();

    }

    class LadderTitleViewHolder extends BaseViewHolder<YiJiaInfoItem> {
        public LadderTitleViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindItem(Context context, YiJiaInfoItem item, int position) {

        }
    }

    @Override
    public boolean isFullSpan(int position) {
        return getItemViewType(position) == TYPE_LADDER_TITLE;
    }
}
