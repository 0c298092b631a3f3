/*
 * Lists cultivated users as one full-width row type, each row built by copying an income user bean
 * into a generic info item.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.activity.yijiaplan.item.YiJiaCultivateUserItem;
import com.prirara.zixun.activity.yijiaplan.item.YiJiaInfoItem;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.yijiaplan.YiJiaIncomeUserBean;

public class CultivateUserAdapter extends BaseAdapter {

    /**
     * The only view type; createItemHolder returns null for any other.
     */
    private static final int TYPE_USER = 0;

    public CultivateUserAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_USER:
                return new YiJiaCultivateUserItem(inflateFullWidthView(YiJiaCultivateUserItem.getLayoutId()));

            default:
                return null;
        }
    }

    /**
     * Bean fields land in the generic item's slots: head image URL in content, channel flag in
     * selected, income in note, inviter name in link, and shop user id, name and nickname in
     * subtitle, title and cover. The row holder must read the same slots. Each call notifies a
     * full data set change, so adding many users rebinds the list every time.
     */
    public void addUser(YiJiaIncomeUserBean bean) {
        YiJiaInfoItem item = new YiJiaInfoItem(TYPE_USER);
        item.setContent(bean.getHeadImgUrl());
        item.setSelected(bean.isChannel());
        item.setNote(bean.getIncome());
        item.setLink(bean.getInviterName());
        item.setSubtitle(bean.getShopUserId());
        item.setTitle(bean.getShopUserName());
        item.setCover(bean.getShopUserNickName());
        items.add(item);
        notifyDataSetChanged();
    }
}
