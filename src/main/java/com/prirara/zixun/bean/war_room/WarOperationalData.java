package com.prirara.zixun.bean.war_room;

public class WarOperationalData {
    private double saleAmount;
    private double reward;
    private double percentage;
    private int qty;
    private int rank;

    public double getSaleAmount() {
        return saleAmount;
    }

    public double getReward() {
        return reward;
    }

    public double getPercentage() {
        return percentage;
    }

    public int getQty() {
        return qty;
    }

    public int getRank() {
        return rank;
    }
}
