package com.prirara.zixun.bean.war_room;

import com.prirara.zixun.bean.manage.RealUser;

public class WarRankService {
    private int qty;
    private RealUser user = new RealUser();

    public int getQty() {
        return qty;
    }

    public RealUser getUser() {
        return user;
    }
}
