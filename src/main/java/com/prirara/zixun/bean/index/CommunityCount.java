/*
 * Holds one int count, read and written through getCount and setCount.
 */
package com.prirara.zixun.bean.index;

public class CommunityCount {

    private int communityCount;

    public int getCount() {
        return communityCount;
    }

    public void setCount(int communityCount) {
        this.communityCount = communityCount;
    }
}
