/*
 * Read-only reward goods line: name, image and benefit as a double, with texts starting empty.
 */
package com.prirara.zixun.bean.reward;

public class RewardGoods {
    private String goodsName = "";
    private String image = "";
    private double benefit;

    public String getGoodsName() {
        return goodsName;
    }

    public String getImage() {
        return image;
    }

    public double getBenefit() {
        return benefit;
    }
}
