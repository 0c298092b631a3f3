/*
 * Holds three net sales Price amounts, each starting as a fresh Price so reads never meet null
 * unless a setter passes one.
 */
package com.prirara.zixun.bean.grand;

import com.prirara.zixun.bean.index.Price;

public class CommunityTopTotal {
    private Price netSalesPrice = new Price();
    private Price lastNetSalesPrice = new Price();
    private Price presentNetSalesPrice = new Price();

    public Price getNetSalesPrice() {
        return netSalesPrice;
    }

    public void setNetSalesPrice(Price netSalesPrice) {
        this.netSalesPrice = netSalesPrice;
    }

    public Price getLastNetSalesPrice() {
        return lastNetSalesPrice;
    }

    public void setLastNetSalesPrice(Price lastNetSalesPrice) {
        this.lastNetSalesPrice = lastNetSalesPrice;
    }

    public Price getPresentNetSalesPrice() {
        return presentNetSalesPrice;
    }

    public void setPresentNetSalesPrice(Price presentNetSalesPrice) {
        this.presentNetSalesPrice = presentNetSalesPrice;
    }

    @Override
    public String toString() {
        // Builds the text from each Price's toString, so a field set to null makes this throw
        // NullPointerException. The output is labelled GrandTotal and prints lastNetSalesPrice
        // under the key last7NetSalesPrice, the same form GrandTotal prints.
        return "GrandTotal{" +
                "netSalesPrice=" + netSalesPrice.toString() +
                ", last7NetSalesPrice=" + lastNetSalesPrice.toString() +
                ", presentNetSalesPrice=" + presentNetSalesPrice.toString() +
                '}';
    }
}
