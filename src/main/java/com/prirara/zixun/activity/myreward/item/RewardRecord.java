/*
 * Holds the data for one row of a reward list as a FootItem subtype. The row type goes to the
 * superclass, and every other value is a plain field with its own getter and setter. Nothing is
 * checked or derived: numbers start at zero and objects and strings at null until set.
 */
package com.prirara.zixun.activity.myreward.item;

import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.reward.RewardGoods;
import com.prirara.zixun.bean.reward.RewardTopBean;

/**
 * Callers set only the fields that their row type uses; the rest keep their defaults.
 */
public class RewardRecord extends FootItem {
    private int mCount;
    private String mDescription;
    private RewardGoods mGoods;
    private String mName;
    private String mRemark;
    private int mStatus;
    private RewardTopBean mTopBean;
    private double mAmount;
    private long mTime;

    /**
     * The type is passed unchanged to FootItem, which keeps it; this class stores no copy.
     */
    public RewardRecord(int type) {
        super(type);
    }

    public RewardGoods getGoods() {
        return this.mGoods;
    }

    public void setGoods(RewardGoods goods) {
        this.mGoods = goods;
    }

    public double getAmount() {
        return this.mAmount;
    }

    public void setAmount(double amount) {
        this.mAmount = amount;
    }

    public long getTime() {
        return this.mTime;
    }

    public void setTime(long time) {
        this.mTime = time;
    }

    public RewardTopBean getTopBean() {
        return this.mTopBean;
    }

    public void setTopBean(RewardTopBean topBean) {
        this.mTopBean = topBean;
    }

    public int getCount() {
        return this.mCount;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    public String getRemark() {
        return this.mRemark;
    }

    public void setRemark(String remark) {
        this.mRemark = remark;
    }

    public String getDescription() {
        return this.mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public int getStatus() {
        return this.mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public String getName() {
        return this.mName;
    }

    public void setName(String name) {
        this.mName = name;
    }
}
