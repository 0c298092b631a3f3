/*
 * Holds a single unread count, which is 0 until set.
 */
package com.prirara.zixun.bean.banner;

public class UnreadCount {
    private int count;

    public int getCount() {
        return count;
    }
}
