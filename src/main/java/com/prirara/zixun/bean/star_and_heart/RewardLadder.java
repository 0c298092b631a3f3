/*
 * Holds one step of a reward ladder as two strings, a sale quantity and the award it earns, both
 * defaulting to empty.
 */
package com.prirara.zixun.bean.star_and_heart;

import java.io.Serializable;

public class RewardLadder implements Serializable {
    private String saleNum = "";//销售数量
    private String award = "";//可获取奖励

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }
}
