/*
 * Holds a salary breakdown as eleven Price amounts, one per named part plus a total, and one long
 * value, peixunKaoheDate. It only stores values: total is kept as given and is not summed from the
 * other parts.
 */
package com.prirara.zixun.bean.reward;

import com.prirara.zixun.bean.index.Price;

public class SalaryDetail {

    private Price peixun;
    /**
     * total is independent of the other fields, so changing peixun or star leaves it as it was.
     */
    private Price total;
    private Price star;
    private Price odm;
    private Price jintie;
    private Price jiaren;
    private Price fuwu;
    /**
     * A plain long that stays 0 until set, so 0 cannot be told apart from a value that was never
     * supplied. This class does not fix its unit.
     */
    private long peixunKaoheDate;
    private Price xinxuan;
    private Price xinxuanjintie;
    private Price xinxuanshequn;
    private Price yijia;

    /**
     * odm is the one Price not created here, so getOdm returns null on a fresh instance until
     * setOdm runs. The other ten Price getters return empty Prices.
     */
    public SalaryDetail() {
        peixun = new Price();
        total = new Price();
        star = new Price();
        jintie = new Price();
        jiaren = new Price();
        fuwu = new Price();
        xinxuan = new Price();
        xinxuanjintie = new Price();
        xinxuanshequn = new Price();
        yijia = new Price();
    }

    public Price getJiaren() {
        return jiaren;
    }

    public void setJiaren(Price jiaren) {
        this.jiaren = jiaren;
    }

    public Price getPeixun() {
        return peixun;
    }

    public void setPeixun(Price peixun) {
        this.peixun = peixun;
    }

    public Price getTotal() {
        return total;
    }

    public void setTotal(Price total) {
        this.total = total;
    }

    public Price getStar() {
        return star;
    }

    public void setStar(Price star) {
        this.star = star;
    }

    public Price getOdm() {
        return odm;
    }

    public void setOdm(Price odm) {
        this.odm = odm;
    }

    public Price getJintie() {
        return jintie;
    }

    public void setJintie(Price jintie) {
        this.jintie = jintie;
    }

    public Price getFuwu() {
        return fuwu;
    }

    public void setFuwu(Price fuwu) {
        this.fuwu = fuwu;
    }

    public long getPeixunKaoheDate() {
        return peixunKaoheDate;
    }

    public void setPeixunKaoheDate(long peixunKaoheDate) {
        this.peixunKaoheDate = peixunKaoheDate;
    }

    public Price getXinxuan() {
        return xinxuan;
    }

    public void setXinxuan(Price xinxuan) {
        this.xinxuan = xinxuan;
    }

    public Price getXinxuanjintie() {
        return xinxuanjintie;
    }

    public void setXinxuanjintie(Price xinxuanjintie) {
        this.xinxuanjintie = xinxuanjintie;
    }

    public Price getYijia() {
        return yijia;
    }

    public void setYijia(Price yijia) {
        this.yijia = yijia;
    }

    public Price getXinxuanshequn() {
        return xinxuanshequn;
    }

    public void setXinxuanshequn(Price xinxuanshequn) {
        this.xinxuanshequn = xinxuanshequn;
    }
}
