package com.prirara.zixun.bean.war_room;

import java.util.ArrayList;
import java.util.List;

public class WarTodayBean {
    private long dateTime;
    private List<WarGoods> spuList = new ArrayList<>();

    public long getDateTime() {
        return dateTime;
    }

    public List<WarGoods> getSpuList() {
        return spuList;
    }
}
