/*
 * Wraps summary income totals as doubles (total, last1, last7, last12), an isOdmUser flag, and a
 * nested SalaryTotal in data. The constructor creates data, so getData is non-null until it is
 * replaced.
 */
package com.prirara.zixun.bean.reward;

public class SalaryTotalBean {
    private double last7;
    private double total;//总收益
    private double last1;//上个月
    private double last12;//上12个月
    private boolean isOdmUser;//是否是ODM用户
    private SalaryTotal data;

    public SalaryTotalBean() {
        data = new SalaryTotal();
    }

    public double getLast7() {
        return last7;
    }

    public void setLast7(double last7) {
        this.last7 = last7;
    }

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

    public double getLast12() {
        return last12;
    }

    public void setLast12(double last12) {
        this.last12 = last12;
    }

    public SalaryTotal getData() {
        return data;
    }

    public void setData(SalaryTotal data) {
        this.data = data;
    }

    /**
     * Under JavaBeans naming, the accessor pair isOdmUser/setOdmUser describes a property called
     * odmUser, while the field itself is named isOdmUser. Mappers that work by field and those
     * that work by accessor therefore see different names.
     */
    public boolean isOdmUser() {
        return isOdmUser;
    }

    public void setOdmUser(boolean odmUser) {
        isOdmUser = odmUser;
    }
}
