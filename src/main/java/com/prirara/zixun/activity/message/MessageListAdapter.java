/*
 * Turns SMS records into rows of a RecyclerView list. addItem copies the needed fields of each
 * SmsItem into a ShopMessageItem tagged with VIEW_TYPE_ITEM. createItemHolder builds an ItemView
 * for that type, and ItemView.bindItem writes the stored strings into its TextViews and styles the
 * shop-role label.
 */
package com.prirara.zixun.activity.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.sms.SmsItem;
import com.prirara.zixun.community.CommunityStatHelper;
import com.prirara.zixun.utils.DateUtils;

/**
 * description:短信adapter
 */
public class MessageListAdapter extends BaseAdapter {

    /**
     * Row type used by both addItem and createItemHolder; the two must agree for rows to get a
     * holder.
     */
    private static final int VIEW_TYPE_ITEM = 1;

    public MessageListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                return new ItemView(inflateFullWidthView(R.layout.item_message_item));
        }
        // Any other view type returns null here.
        return null;
    }

    /**
     * Name and id come from the record's shop user. The send date becomes text in yyyy-MM-dd HH:mm
     * form, so ItemView shows it unchanged. The whole list is notified after each added item.
     */
    public void addItem(SmsItem item){
        ShopMessageItem mItem = new ShopMessageItem(VIEW_TYPE_ITEM);
        mItem.setName(item.getShopUser().getRealName());
        mItem.setId(item.getShopUser().getId());
        mItem.setContent(item.getContent());
        mItem.setDate(DateUtils.format(item.getSendDate(),"yyyy-MM-dd HH:mm"));
        mItem.setShopType(item.getShopType());
        mItem.setIsShopEnd(item.getIsShopEnd());
        items.add(mItem);
        notifyDataSetChanged();
    }

    /**
     * Display-ready copy of one SMS record. The date is already a string, and shopType together
     * with isShopEnd drives the role label.
     */
    class ShopMessageItem extends FootItem {
        private long id;
        private int isShopEnd;
        private String name;
        private String content;
        private String date;
        private int shopType;
        public ShopMessageItem(int viewType) {
            super(viewType);
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getIsShopEnd() {
            return isShopEnd;
        }

        public void setIsShopEnd(int isShopEnd) {
            this.isShopEnd = isShopEnd;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getShopType() {
            return shopType;
        }

        public void setShopType(int shopType) {
            this.shopType = shopType;
        }
    }

    class ItemView extends BaseViewHolder<ShopMessageItem> {
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.shopper)
        TextView mShopper;
        @BindView(R.id.content)
        TextView mContent;


        public ItemView(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindItem(Context context, ShopMessageItem item, int position) {
        	// shopType and isShopEnd together decide how CommunityStatHelper styles the shopper
        	// label.
        	CommunityStatHelper.applyRoleStyle(item.getShopType(), mShopper, item.getIsShopEnd());
            mName.setText(item.getName());
            mTime.setText(item.getDate());
            mContent.setText(item.getContent());
        }
    }
}
