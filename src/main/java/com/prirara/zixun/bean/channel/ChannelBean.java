package com.prirara.zixun.bean.channel;

import java.util.ArrayList;
import java.util.List;

public class ChannelBean {
    private int totalCount;
    private List<ChannelItemBean> list = new ArrayList<>();

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ChannelItemBean> getList() {
        return list;
    }

    public void setList(List<ChannelItemBean> list) {
        this.list = list;
    }
}
