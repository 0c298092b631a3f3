package com.prirara.zixun.bean.war_room;

import java.util.ArrayList;
import java.util.List;

public class WarRankServiceBean {
    private int rank;
    private double percentage;
    private long statistical;// 统计时间
    private List<WarRankService> list = new ArrayList<>();

    public int getRank() {
        return rank;
    }

    public double getPercentage() {
        return percentage;
    }

    public long getStatistical() {
        return statistical;
    }

    public List<WarRankService> getList() {
        return list;
    }
}
