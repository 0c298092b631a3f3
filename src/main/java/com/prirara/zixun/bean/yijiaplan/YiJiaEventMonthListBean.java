/*
 * Wraps the month groups (YiJiaEventListBean) in one list, which starts empty and is replaced
 * whole by the setter.
 */
package com.prirara.zixun.bean.yijiaplan;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>功能描述：</b>意加计划-邀新奖励详情
 * <br>
 */
public class YiJiaEventMonthListBean {

    private List<YiJiaEventListBean> list = new ArrayList<>();

    public List<YiJiaEventListBean> getList() {
        return list;
    }

    public void setList(List<YiJiaEventListBean> list) {
        this.list = list;
    }
}
