/*
 * Adapter that turns notice-center notices into message rows, each drawn by a MessageView holder
 * that forwards link actions to the listener given at construction. Notices are appended one at a
 * time, and the whole list is redrawn after each.
 */
package com.prirara.zixun.activity.message;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.activity.message.item.MessageItem;
import com.prirara.zixun.activity.message.item.MessageLinkListener;
import com.prirara.zixun.activity.message.item.MessageView;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.notice_center.NoticeItem;

public class MessageAdapter extends BaseAdapter {

    private MessageLinkListener listener;

    public MessageAdapter(Context context, MessageLinkListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same MessageView holder, inflated at full width.
        return new MessageView(inflateFullWidthView(MessageView.getLayoutId()), listener);
    }

    public void addNoticeItem(NoticeItem notice) {
        // Each notice becomes an item of type 1. Its sub-category name goes to setViewType and its
        // extra field becomes the target URL.
        MessageItem i = new MessageItem(1);
        i.setContent(notice.getContent());
        i.setImage(notice.getImage());
        i.setTimestamp(notice.getSendTimeStamp());
        i.setIconUrl(notice.getSubCategoryIcon());
        i.setViewType(notice.getSubCategoryName());
        i.setTitle(notice.getTitle());
        i.setTargetUrl(notice.getAddExtra());
        items.add(i);
        notifyDataSetChanged();
    }
}
