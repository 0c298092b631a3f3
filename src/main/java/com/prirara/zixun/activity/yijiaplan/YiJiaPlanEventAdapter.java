/*
 * Adapter for the month-grouped activity list, storing EventItem2 rows of two kinds in the
 * inherited items list. Title rows hold a month name; activity rows hold fields copied from a
 * YiJiaEventItemBean. createItemHolder picks a holder by view type, and title rows take the full
 * span. Activity holders colour their status label by status code and open the detail screen with
 * the activity's id and name when the card is tapped.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventItemBean;

/**
 * 亿家计划活动列表
 */
public class YiJiaPlanEventAdapter extends BaseAdapter {
    /**
     * 活动item
     */
    private static final int TYPE_ACTIVITY = 1;
    /**
     * title item
     */
    private static final int TYPE_TITLE = 2;


    public YiJiaPlanEventAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ACTIVITY:
                return new ItemView(inflateFullWidthView(R.layout.item_yijia_event_item));
            case TYPE_TITLE:
                return new ItemTitleView(inflateFullWidthView(R.layout.item_yijia_event_title_item));
        }
        return null;
    }

    /**
     * Copies the bean's fields into a row so the holder reads only EventItem2. Every add calls
     * notifyDataSetChanged, so a month with n activities triggers n full refreshes.
     */
    public void addActivityItem(YiJiaEventItemBean listBean) {
        EventItem2 item = new EventItem2(TYPE_ACTIVITY);
        item.setActivityId(listBean.getActivityId());
        item.setEndTime(listBean.getEndTime());
        item.setBeginTime(listBean.getBeginTime());
        item.setActivityName(listBean.getActivityName());
        item.setStatus(listBean.getStatus());
        item.setStatusTitle(listBean.getStatusTitle());
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Title rows set only the month name; every other field keeps its default of "" or 0.
     */
    public void addTitleItem(String monthName) {
        EventItem2 item = new EventItem2(TYPE_TITLE);
        item.setTitle(monthName);
        items.add(item);
        notifyDataSetChanged();
    }

    @Override
    public boolean isFullSpan(int position) {
        return getItemViewType(position) == TYPE_TITLE;
    }

    class ItemTitleView extends BaseViewHolder<EventItem2> {

        @BindView(R.id.firstTitleTv)
        TextView mFirstTitleTv;

        public ItemTitleView(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindItem(Context context, EventItem2 item, int position) {
            mFirstTitleTv.setText(item.getTitle());
        }
    }

    class ItemView extends BaseViewHolder<EventItem2> {

        @BindView(R.id.titleTv)
        TextView mTitleTv;
        @BindView(R.id.dateTv)
        TextView mDateTv;
        @BindView(R.id.stateTv)
        TextView mStateTv;
        @BindView(R.id.card_view)
        View mCardView;


        public ItemView(View view) {
            super(view);
        }

        @Override
        protected void bindItem(Context context, EventItem2 item, int position) {

            // Shown as the begin time, "至", then the end time, with no formatting applied.
            mDateTv.setText(item.getBeginTime() + "至" + item.getEndTime());
            mTitleTv.setText(item.getActivityName());
            mStateTv.setText(item.getStatusTitle());
            // Status codes 0, 1 and 2 each select a background. Any other value leaves the
            // background as the layout set it or as a previous bind left it.
            switch (item.getStatus()) {
                case 0:
                    mStateTv.setBackgroundResource(R.drawable.solidffbbbbbb_rectangle_corner16_bg);
                    break;
                case 1:
                    mStateTv.setBackgroundResource(R.drawable.solidffffa802_rectangle_corner16_bg);
                    break;
                case 2:
                    mStateTv.setBackgroundResource(R.drawable.solidffbb33ff_rectangle_corner16_bg);
                    break;
                default:
                    break;
            }

            // The listener is replaced on every bind, so a recycled card opens the item it was
            // bound to most recently.
            mCardView.setOnClickListener(view -> openDetail(context, item, view));


        }

        /**
         * The extra keys must match those read by YiJiaPlanEventDetailActivity. isShowIncome is
         * always true here, which makes the detail screen also load sales.
         */
        private void openDetail(Context context, EventItem2 item, View v) {
            Intent intent = new Intent(context, YiJiaPlanEventDetailActivity.class);
            intent.putExtra("activityId", item.getActivityId());
            intent.putExtra("activityName", item.getActivityName());
            intent.putExtra("isShowIncome", true);
            context.startActivity(intent);
        }

    }

    /**
     * Row model whose itemType is fixed at construction. The field defaults mean a getter returns
     * null only if a setter was given null.
     */
    class EventItem2 extends FootItem {


        private String title = "";
        private String activityName = "";
        private String beginTime = "";
        private String endTime = "";
        private String activityId = "";
        private int status = 0;
        private String statusTitle = "";


        public EventItem2(int itemType) {
            super(itemType);
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusTitle() {
            return statusTitle;
        }

        public void setStatusTitle(String statusTitle) {
            this.statusTitle = statusTitle;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
