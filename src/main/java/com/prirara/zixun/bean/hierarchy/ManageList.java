package com.prirara.zixun.bean.hierarchy;

import java.util.ArrayList;
import java.util.List;

public class ManageList {
    private String notice = "";
    private List<ManageBean> list = new ArrayList<>();

    public String getNotice() {
        return notice;
    }

    public List<ManageBean> getList() {
        return list;
    }
}
