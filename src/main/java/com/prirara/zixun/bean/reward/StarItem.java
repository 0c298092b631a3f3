package com.prirara.zixun.bean.reward;

import java.util.ArrayList;
import java.util.List;

public class StarItem {
    private String startDate = "";
    private String endDate = "";
    private List<RewardGoods> goods = new ArrayList<>();

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<RewardGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<RewardGoods> goods) {
        this.goods = goods;
    }
}
