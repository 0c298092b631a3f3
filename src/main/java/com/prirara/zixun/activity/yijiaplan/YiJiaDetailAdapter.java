/*
 * Lists reward activities as full-width rows, each built by copying a reward bean into a generic
 * activity item that also carries the adapter-wide activity id.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.activity.yijiaplan.item.YiJiaActivityItem;
import com.prirara.zixun.activity.yijiaplan.item.YiJiaDetailItem;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.yijiaplan.YiJiaRewardItemBean;

public class YiJiaDetailAdapter extends BaseAdapter {

    /**
     * The only view type; createItemHolder returns null for any other.
     */
    private static final int TYPE_REWARD = 1;
    /**
     * Set through setActivityId and stamped into each row as it is added.
     */
    private long activityId;

    public YiJiaDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_REWARD:
                return new YiJiaDetailItem(inflateFullWidthView(YiJiaDetailItem.getLayoutId()));

            default:
                return null;
        }
    }

    /**
     * Fields go into slots named for other data: begin and end time into tag and text3, the three
     * incomes into endDate, startDate and cover, and the two tags into amount and unit. The row
     * holder must read them from the same slots.
     */
    public void addReward(YiJiaRewardItemBean bean) {
        YiJiaActivityItem item = new YiJiaActivityItem(TYPE_REWARD);
        item.setLink(bean.getActivityId());
        item.setName(bean.getActivityName());
        item.setTag(bean.getBeginTime());
        item.setText3(bean.getEndTime());
        item.setEndDate(bean.getCultivateIncome());
        item.setStartDate(bean.getSaleIncome());
        item.setCover(bean.getLadderIncome());
        item.setAmount(bean.getCultivateTag());
        item.setUnit(bean.getLadderTag());
        item.setStatus(bean.getStatus());
        item.setActive(bean.isSnReferrer());
        // Read at add time, so rows added before setActivityId keep 0, and later changes do not
        // reach existing rows.
        item.setTimestamp(getActivityId());
        items.add(item);
        notifyDataSetChanged();
    }

    private long getActivityId() {
        return activityId;
    }

    public void setActivityId(long id) {
        activityId = id;
    }
}
