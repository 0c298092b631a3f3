/*
 * A date span, given as start and end text, with the RewardGoods listed for it; every field
 * defaults to empty.
 */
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

    public String getEndDate() {
        return endDate;
    }

    public List<RewardGoods> getGoods() {
        return goods;
    }
}
