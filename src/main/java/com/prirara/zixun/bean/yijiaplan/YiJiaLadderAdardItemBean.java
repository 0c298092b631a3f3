/*
 * Describes one tier of a ladder reward: the award text, the sale count for the tier, and a
 * three-state isGet code. getTitle joins the count and award into a two-line label.
 */
package com.prirara.zixun.bean.yijiaplan;

public class YiJiaLadderAdardItemBean {

    //奖励金额
    private String award ="";
    //销售件数
    private int saleNum =0;
    //是否已获得
    private int isGet =-1;//-1 还没到达这一等级 0 已达成没有领取奖励 1 已达成 已领取

    public String getAward() {
        return award;
    }

    /**
     * Builds the label from the raw fields with a newline between the two parts. For example,
     * saleNum 10 and award "5" give "销售数量10" on one line and "最多奖励5元/件" on the next. An unset
     * award leaves the gap before "元/件" empty.
     */
    public String getTitle() {
        return "销售数量"+saleNum+"\n"+"最多奖励"+award+"元/件";
    }

    public void setAward(String award) {
        this.award = award;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public int getIsGet() {
        return isGet;
    }

    public void setIsGet(int isGet) {
        this.isGet = isGet;
    }
}
