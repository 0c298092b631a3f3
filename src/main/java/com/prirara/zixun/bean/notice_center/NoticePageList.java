/*
 * Wraps a NoticePage list that starts empty.
 */
package com.prirara.zixun.bean.notice_center;

import java.util.ArrayList;
import java.util.List;

public class NoticePageList {

    private List<NoticePage> list = new ArrayList<>();
    /**
     * The accessors are named for messageList although the field is list; both read and replace
     * that same list.
     */
    public List<NoticePage> getMessageList() {
        return list;
    }

    public void setMessageList(List<NoticePage> list) {
        this.list = list;
    }
}
