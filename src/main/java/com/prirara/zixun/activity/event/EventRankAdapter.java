/*
 * Builds ranking rows. addItem combines an ActivityItem with values the caller supplies (time
 * range, event id, time, role type and identity) into an EventItem2 tagged TYPE_RANK, and
 * createItemHolder inflates an EventRankItem only for that type.
 */
package com.prirara.zixun.activity.event;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.activity.event.item.EventItem2;
import com.prirara.zixun.activity.event.item.EventRankItem;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.activity.ActivityItem;

public class EventRankAdapter extends BaseAdapter {
    private static final int TYPE_RANK = 1;

    public EventRankAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int itemType) {
        switch (itemType) {
            case TYPE_RANK:
                return new EventRankItem(inflateFullWidthView(EventRankItem.getLayout()));
        }
        return null;
    }

    /**
     * The item's shop user and inviter are read without null checks, so both must be present.
     */
    public void addItem(ActivityItem item, long sTime, long eTime, long eventId, long time, int roleType, String identity) {
        EventItem2 data2 = new EventItem2(TYPE_RANK);
        data2.setOutShop(item.isReturnShop());
        // The sales count is stored as text, so 12 becomes "12".
        data2.setSale(item.getActivityCumulativeSalesCount() + "");
        data2.setName(item.getShopUser().getRealName());
        data2.setNickname(item.getShopUser().getNickName());
        data2.setInvite(item.getInviter().getRealName());
        data2.setIdentity(item.getIdentity());
        data2.setStartTime(sTime);
        data2.setEndTime(eTime);
        data2.setUserId(item.getShopUserId());
        data2.setManageUserId(item.getManagerUserId());
        data2.setCover(item.getShopUser().getHeadimgurl());
        data2.setTime(time);
        data2.setEventId(eventId);
        // The caller's roleType is kept as timeButton and identity as title.
        data2.setTimeButton(roleType);
        data2.setTitle(identity);
        items.add(data2);
        // Refreshes the whole list after each added row.
        notifyDataSetChanged();
    }
}
