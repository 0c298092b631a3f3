/*
 * Wraps a list of ChannelPointsItemBean entries; it starts as an empty ArrayList, and setList
 * replaces it with the caller's own list object.
 */
package com.prirara.zixun.bean.channel;

import java.util.ArrayList;
import java.util.List;

public class ChannelPointsBean {

    private List<ChannelPointsItemBean> list=new ArrayList<>();

    public List<ChannelPointsItemBean> getList() {
        return list;
    }

    public void setList(List<ChannelPointsItemBean> list) {
        this.list = list;
    }
}
