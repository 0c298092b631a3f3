/*
 * Pairs a total count with a list of ChannelItemBean entries; the list starts empty rather than
 * null.
 */
package com.prirara.zixun.bean.channel;

import java.util.ArrayList;
import java.util.List;

public class ChannelBean {
    private int totalCount;
    private List<ChannelItemBean> list = new ArrayList<>();

    public int getTotalCount() {
        return totalCount;
    }

    public List<ChannelItemBean> getList() {
        return list;
    }
}
