/*
 * Serializable pair of medal counts, locked and unlocked, which equals compares by value.
 */
package com.prirara.zixun.bean.medal;

import java.io.Serializable;

public class MedalCount implements Serializable {
    private int locked;//未获得的勋章数量
    private int unlocked;//已经获得的勋章数量

    public int getLocked() {
        return locked;
    }

    public void setLocked(int locked) {
        this.locked = locked;
    }

    public int getUnlocked() {
        return unlocked;
    }

    public void setUnlocked(int unlocked) {
        this.unlocked = unlocked;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true only when the other object is a MedalCount with the same locked and
        // unlocked values; null or any other type gives false, because instanceof fails on null.
        if (obj instanceof MedalCount) {
            MedalCount medalCount = (MedalCount) obj;
            return locked == medalCount.getLocked() && unlocked == medalCount.getUnlocked();
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
