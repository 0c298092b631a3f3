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

    public void setRank(int rank) {
        this.rank = rank;
    }

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public long getStatistical() {
        return statistical;
    }

    public List<WarRankService> getList() {
        return list;
    }

    public void setList(List<WarRankService> list) {
        this.list = list;
    }
}
