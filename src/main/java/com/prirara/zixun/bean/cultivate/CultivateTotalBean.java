/*
 * Carries flat double figures (overall total, previous day, seven days, completion, benefit share,
 * increase count, average and total sales) alongside a nested CultivateTotal and two long date
 * values. Every field is set independently, and no arithmetic ties them together.
 */
package com.prirara.zixun.bean.cultivate;

public class CultivateTotalBean {
    private double total;   //总和
    private double last1;   //前1天
    private double last7;   //累计7天
    private double process;//完成度
    private double perBenefit;//收益占比
    /**
     * incrNum is stored as a double like the other figures here, while CultivateTotal keeps its
     * shop increase as an int.
     */
    private double incrNum;//增员数量
    private double avgSales;
    private double totalSales;
    /**
     * data starts as a new CultivateTotal, and setData stores the given reference as is.
     */
    private CultivateTotal data = new CultivateTotal();
    /**
     * highDate and lowDate are plain longs defaulting to 0, and the class does not check their
     * order.
     */
    private long highDate;
    private long lowDate;



    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getLast1() {
        return last1;
    }

    public void setLast1(double last1) {
        this.last1 = last1;
    }

    public double getLast7() {
        return last7;
    }

    public void setLast7(double last7) {
        this.last7 = last7;
    }

    public double getProcess() {
        return process;
    }

    public void setProcess(double process) {
        this.process = process;
    }

    public double getPerBenefit() {
        return perBenefit;
    }

    public void setPerBenefit(double perBenefit) {
        this.perBenefit = perBenefit;
    }

    public double getIncrNum() {
        return incrNum;
    }

    public void setIncrNum(double incrNum) {
        this.incrNum = incrNum;
    }

    public double getAvgSales() {
        return avgSales;
    }

    public void setAvgSales(double avgSales) {
        this.avgSales = avgSales;
    }

    public double getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(double totalSales) {
        this.totalSales = totalSales;
    }

    public CultivateTotal getData() {
        return data;
    }

    public void setData(CultivateTotal data) {
        this.data = data;
    }

    public long getHighDate() {
        return highDate;
    }

    public void setHighDate(long highDate) {
        this.highDate = highDate;
    }

    public long getLowDate() {
        return lowDate;
    }

    public void setLowDate(long lowDate) {
        this.lowDate = lowDate;
    }
}
