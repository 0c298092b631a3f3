/*
 * Wraps a list of SmsItem entries that starts empty, so getList returns a list before setList is
 * called.
 */
package com.prirara.zixun.bean.sms;

import java.util.ArrayList;
import java.util.List;

public class SmsListBean {
    private List<SmsItem> list = new ArrayList<SmsItem>();

    public List<SmsItem> getList() {
        return list;
    }

    public void setList(List<SmsItem> list) {
        this.list = list;
    }
}
