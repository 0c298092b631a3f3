/*
 * Adapter for the notice list that mixes two row kinds: time tips, which show a timestamp, and
 * banner rows, which show a banner's image and title and open it when tapped. Callers append rows
 * with addTipItem and addBannerItem, and each add redraws the whole list. Both kinds use
 * NoticeItemData, whose type is fixed at construction and decides which holder createItemHolder
 * builds.
 */
package com.prirara.zixun.activity.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.banner.Banner;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.web.WebToJsActivity;

public class NoticeListAdapter extends BaseAdapter {

    /**
     * Row type values. The add methods store them in NoticeItemData, and createItemHolder switches
     * on the same numbers.
     */
    private static final int ITEM_TYPE_ITEM = 1;
    private static final int ITEM_TYPE_TIP = 2;

    public NoticeListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 1 inflates a banner row and 2 a time tip, matching the types the add methods
        // give their items; any other value yields null.
        switch (viewType) {
            case ITEM_TYPE_ITEM:
                return new ItemView(inflateFullWidthView(R.layout.item_notice_item));
            case ITEM_TYPE_TIP:
                return new TipView(inflateFullWidthView(R.layout.item_notice_tip));
        }

        return null;
    }

    public void addTipItem(long timeStamp) {
        NoticeItemData i = new NoticeItemData(ITEM_TYPE_TIP);
        i.setTimestamp(timeStamp);
        items.add(i);
        notifyDataSetChanged();
    }

    /**
     * The banner is kept as given; ItemView later reads its image, title and redirect fields.
     */
    public void addBannerItem(Banner banner) {
        NoticeItemData i = new NoticeItemData(ITEM_TYPE_ITEM);
        i.setBanner(banner);
        items.add(i);
        notifyDataSetChanged();
    }

    /**
     * Holder for a banner row: it shows the banner's title image and title, and a tap on the row
     * layout opens the banner.
     */
    class ItemView extends BaseViewHolder<NoticeItemData> {
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.layout)
        RelativeLayout mLayout;

        public ItemView(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(Context context, NoticeItemData data, int position) {
            // Glide loads the title image into the row's image view; the banner comes from
            // addBannerItem.
            Glide.with(context)
                    .load(data.getBanner().getTitleImage())
                    .into(mImage);
            mName.setText(data.getBanner().getTitle());
            // The lambda captures this row's item, and setting a listener on rebind replaces the
            // old one, so a recycled row opens its current banner.
            mLayout.setOnClickListener(v -> onItemClick(data, context, v));
        }


        private void onItemClick(NoticeItemData data, Context context, View v) {
            // Redirect type 1 opens the redirect URL in the web view
            if (data.getBanner().getRedirectType() == 1) {
                if (data.getBanner().getRedirectUrl().startsWith("https://") || data.getBanner().getRedirectUrl().startsWith("http://")) {
                    // This branch starts the activity from the adapter's context, while the branch
                    // below uses the context passed to bind.
                    Intent intent = new Intent(NoticeListAdapter.this.context, WebToJsActivity.class);
                    intent.putExtra("webUrl", data.getBanner().getRedirectUrl());
                    NoticeListAdapter.this.context.startActivity(intent);
                }
                return;
            }

            // Every redirect type other than 1 opens NoticeDetailActivity, with the whole banner
            // under the "banner" extra.
            Intent intent = new Intent(context, NoticeDetailActivity.class);
            intent.putExtra("banner", data.getBanner());
            context.startActivity(intent);
        }
    }

    /**
     * Holder for a time tip row, which shows only a formatted timestamp.
     */
    class TipView extends BaseViewHolder<NoticeItemData> {
        @BindView(R.id.time)
        TextView mTime;

        public TipView(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(Context context, NoticeItemData data, int position) {
            // Timestamps that DateUtils.isToday accepts show 今天 (today) plus the 24-hour time, for
            // example 今天14:30. All others show only the date in yyyy-MM-dd form.
            if (DateUtils.isToday(data.getTimestamp())) {
                mTime.setText("今天" + DateUtils.formatDate(data.getTimestamp(), "HH:mm"));
            } else {
                mTime.setText(DateUtils.formatDate(data.getTimestamp(), "yyyy-MM-dd"));
            }
        }
    }

    /**
     * Row model shared by both kinds. Tip rows set only the timestamp and banner rows only the
     * banner, so the unused field keeps its default of 0 or null.
     */
    class NoticeItemData extends FootItem {
        private long timestamp;
        private Banner banner;

        public NoticeItemData(int type) {
            super(type);
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public Banner getBanner() {
            return banner;
        }

        public void setBanner(Banner banner) {
            this.banner = banner;
        }
    }
}
