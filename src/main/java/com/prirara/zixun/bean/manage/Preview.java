/*
 * Plain holder of seven int counts with getters, setters and a toString for logging. Every count
 * starts at 0, so a fresh instance reads as all zeros until the setters fill it.
 */
package com.prirara.zixun.bean.manage;

public class Preview {
    private int communityCount;//社区
    private int shopIncrCount;//本月新增店铺
    private int shopDecrCount;//本月降级店铺

    /**
     * The four fields from here hold one count per combination of the Yo/No prefixes on Jx and Pt;
     * nothing here checks that they add up to any other count.
     */
    private int yoJxYoPtCount;//本月未达店铺数：有集享有普通
    private int yoJxNoPtCount;//有集享无普通
    private int noJxYoPtCount;//无集享有普通
    private int noJxNoPtCount;//无集享无普通

    public int getCommunityCount() {
        return communityCount;
    }

    public void setCommunityCount(int communityCount) {
        this.communityCount = communityCount;
    }

    public int getShopIncrCount() {
        return shopIncrCount;
    }

    public void setShopIncrCount(int shopIncrCount) {
        this.shopIncrCount = shopIncrCount;
    }

    public int getShopDecrCount() {
        return shopDecrCount;
    }

    public void setShopDecrCount(int shopDecrCount) {
        this.shopDecrCount = shopDecrCount;
    }

    public int getYoJxYoPtCount() {
        return yoJxYoPtCount;
    }

    public void setYoJxYoPtCount(int yoJxYoPtCount) {
        this.yoJxYoPtCount = yoJxYoPtCount;
    }

    public int getYoJxNoPtCount() {
        return yoJxNoPtCount;
    }

    public void setYoJxNoPtCount(int yoJxNoPtCount) {
        this.yoJxNoPtCount = yoJxNoPtCount;
    }

    public int getNoJxYoPtCount() {
        return noJxYoPtCount;
    }

    public void setNoJxYoPtCount(int noJxYoPtCount) {
        this.noJxYoPtCount = noJxYoPtCount;
    }

    public int getNoJxNoPtCount() {
        return noJxNoPtCount;
    }

    public void setNoJxNoPtCount(int noJxNoPtCount) {
        this.noJxNoPtCount = noJxNoPtCount;
    }

    @Override
    public String toString() {
        return "Preview{" +
                "communityCount=" + communityCount +
                ", shopIncrCount=" + shopIncrCount +
                ", shopDecrCount=" + shopDecrCount +
                ", yoJxYoPtCount=" + yoJxYoPtCount +
                ", yoJxNoPtCount=" + yoJxNoPtCount +
                ", noJxYoPtCount=" + noJxYoPtCount +
                ", noJxNoPtCount=" + noJxNoPtCount +
                '}';
    }
}
