/*
 * Holds five Price totals for one benefit summary: an overall total, a previous and a present
 * total, and a minus and a plus total. Each field starts as its own new Price, so every getter
 * returns a non-null object until a setter is handed null. Setters keep the passed object itself,
 * so later changes to it show through here.
 */
package com.prirara.zixun.bean.benefit;

import com.prirara.zixun.bean.index.Price;

public class Benefit {


    private Price benefitTotal=new Price();
    private Price lastBenefitTotal=new Price();
    private Price presentBenefitTotal=new Price();

    private Price benefitTotalMinus=new Price();
    private Price benefitTotalPlus=new Price();

    public Price getBenefitTotal() {
        return benefitTotal;
    }

    public void setBenefitTotal(Price benefitTotal) {
        this.benefitTotal = benefitTotal;
    }

    public Price getLastBenefitTotal() {
        return lastBenefitTotal;
    }

    public void setLastBenefitTotal(Price lastBenefitTotal) {
        this.lastBenefitTotal = lastBenefitTotal;
    }

    public Price getPresentBenefitTotal() {
        return presentBenefitTotal;
    }

    public void setPresentBenefitTotal(Price presentBenefitTotal) {
        this.presentBenefitTotal = presentBenefitTotal;
    }

    public Price getBenefitTotalMinus() {
        return benefitTotalMinus;
    }

    public void setBenefitTotalMinus(Price benefitTotalMinus) {
        this.benefitTotalMinus = benefitTotalMinus;
    }

    public Price getBenefitTotalPlus() {
        return benefitTotalPlus;
    }

    public void setBenefitTotalPlus(Price benefitTotalPlus) {
        this.benefitTotalPlus = benefitTotalPlus;
    }
}
