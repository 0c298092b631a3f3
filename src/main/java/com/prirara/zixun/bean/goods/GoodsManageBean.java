/*
 * Holds GoodsManage entries plus canAudit, an int flag kept as a number rather than a boolean.
 */
package com.prirara.zixun.bean.goods;

import java.util.ArrayList;
import java.util.List;

public class GoodsManageBean {
    private int canAudit;
    private List<GoodsManage> list = new ArrayList<>();

    public int getCanAudit() {
        return canAudit;
    }

    public List<GoodsManage> getList() {
        return list;
    }
}
