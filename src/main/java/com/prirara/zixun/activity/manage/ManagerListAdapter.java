/*
 * Backs the manage list with two row types: an email header, which shows the date range of the
 * data and a send button, and one row per PreviewItem. Rows are appended to the base adapter's
 * items list, and each add refreshes the whole list. The activity owns the adapter-wide
 * sendEnabled flag, which only affects how the header button is drawn. Each header item's own
 * sendable flag decides whether the button is visible and whether a tap reaches the
 * OnSendEmailListener.
 */
package com.prirara.zixun.activity.manage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.manage.ManagerItemView.ManagerItemData;
import com.prirara.zixun.activity.manage.ManagerItemView.ManagerView;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.manage.PreviewItem;

public class ManagerListAdapter extends BaseAdapter {
    /**
     * These view-type ids are given to the items when they are created and chosen again in
     * createItemHolder.
     */
    private static final int TYPE_EMAIL = 1;
    private static final int TYPE_ITEM = 2;
    private int pageType;
    private int itemType;
    /**
     * Set by the activity through setSendEnabled: true after a successful send, false after a
     * refresh or a status error.
     */
    private boolean sendEnabled;

    private OnSendEmailListener emailListener;

    public ManagerListAdapter(Context context, OnSendEmailListener listener, int pageType, int itemType) {
        super(context);
        this.emailListener = listener;
        this.pageType = pageType;
        this.itemType = itemType;
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_EMAIL:
                return new EmailView(inflateFullWidthView(R.layout.item_send_email));
            case TYPE_ITEM:
                return new ManagerView(inflateFullWidthView(ManagerView.getLayoutId()));
        }

        return null;
    }

    /**
     * The whole list is redrawn so that the header picks up the new button styling.
     */
    public void setSendEnabled(boolean enabled) {
        this.sendEnabled = enabled;
        notifyDataSetChanged();
    }

    /**
     * sendable is false for the header added above an empty first page, which hides its button.
     */
    public void addEmailItem(String startDate, String endDate,boolean sendable) {
        EmailItem emailItem = new EmailItem(TYPE_EMAIL);
        emailItem.setSendable(sendable);
        emailItem.setStartDate(startDate);
        emailItem.setEndDate(endDate);
        items.add(emailItem);
        notifyDataSetChanged();
    }

    /**
     * Every preview row carries this screen's pageType as its tab type and its itemType as its
     * position.
     */
    public void addPreviewItem(PreviewItem previewItem) {
        ManagerItemData itemData = new ManagerItemData(TYPE_ITEM);
        itemData.setPreviewItem(previewItem);
        itemData.setTabType(pageType);
        itemData.setPosition(itemType);
        items.add(itemData);
        notifyDataSetChanged();
    }


    public interface OnSendEmailListener {
        void sendEmail();
    }

    /**
     * The email header item keeps the start and end dates shown in the header and the sendable
     * flag that controls its button.
     */
    class EmailItem extends FootItem {
        private String startDate;
        private String endDate;
        private boolean sendable;

        public EmailItem(int type) {
            super(type);
        }

        public boolean getSendable() {
            return sendable;
        }

        public void setSendable(boolean sendable) {
            this.sendable = sendable;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }

    class EmailView extends BaseViewHolder<EmailItem> {
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.button)
        TextView mButton;

        public EmailView(View view) {
            super(view);
        }

        @Override
        protected void bindItem(Context context,EmailItem item, int position) {
            StringBuffer contents=new StringBuffer();
            // With a start date S and end date E the text reads "数据统计S", a line break, then "至E".
            // Without a start date it reads "数据统计截止E".
            if (!TextUtils.isEmpty(item.getStartDate())){
                contents.append("数据统计");
                contents.append(item.getStartDate());
                contents.append("\n");
                contents.append("至");
            }else{
                contents.append("数据统计截止");
            }
            contents.append(item.getEndDate());
            mTime.setText(contents.toString());
            // INVISIBLE keeps the button's space in the layout when it is hidden.
            mButton.setVisibility(item.getSendable() ? View.VISIBLE : View.INVISIBLE);
            // When sendEnabled is true the button uses text9 with the c9 border; when it is false
            // it uses the theme colour and border.
            mButton.setTextColor(context.getResources().getColor(sendEnabled ? R.color.text9 : R.color.theme));
            mButton.setBackgroundResource(sendEnabled ? R.drawable.shape_border_c9_2 : R.drawable.shape_border_theme_2);
            mButton.setClickable(!sendEnabled);
            mButton.setOnClickListener(view -> sendEmailClicked(item, view));
        }

        private void sendEmailClicked(EmailItem item, View view) {
            // Taps on a header that is not sendable are ignored. Otherwise the button is marked
            // unclickable before the listener asks the activity to request the email.
            if (item.getSendable()) {
                mButton.setClickable(false);
                emailListener.sendEmail();
            }
        }
    }
}
