/*
 * Wraps a list of ActivityItem that starts as an empty ArrayList, so absent data reads as no rows.
 */
package com.prirara.zixun.bean.activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityList {
    private List<ActivityItem> list = new ArrayList<>();

    public List<ActivityItem> getList() {
        return list;
    }
}
