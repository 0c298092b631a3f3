/*
 * Wraps a NoticeItem list that starts empty; the setter stores the given list itself, not a copy.
 */
package com.prirara.zixun.bean.notice_center;

import java.util.ArrayList;
import java.util.List;

public class NoticeList {

   private List<NoticeItem> messageList = new ArrayList<>();

    public List<NoticeItem> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<NoticeItem> messageList) {
        this.messageList = messageList;
    }
}
