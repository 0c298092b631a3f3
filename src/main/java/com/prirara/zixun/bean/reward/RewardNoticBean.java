/*
 * Carries a notice payload: a count skuSize, a list of Reward tiers and a list of RewardGoods.
 * Both lists start empty, and skuSize is set on its own rather than derived from the goods list.
 */
package com.prirara.zixun.bean.reward;

import java.util.ArrayList;
import java.util.List;

public class RewardNoticBean{
    private int skuSize;
    private List<Reward> settings;
    private List<RewardGoods> goods;

    public RewardNoticBean() {
        settings = new ArrayList<Reward>();
        goods = new ArrayList<>();
    }

    public int getSkuSize() {
        return skuSize;
    }

    public void setSkuSize(int skuSize) {
        this.skuSize = skuSize;
    }

    public List<Reward> getSettings() {
        return settings;
    }

    public void setSettings(List<Reward> settings) {
        this.settings = settings;
    }

    public List<RewardGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<RewardGoods> goods) {
        this.goods = goods;
    }
}
