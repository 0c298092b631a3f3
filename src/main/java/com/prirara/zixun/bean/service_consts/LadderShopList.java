/*
 * Wraps a list of LadderShopItem entries that starts empty rather than null.
 */
package com.prirara.zixun.bean.service_consts;

import java.util.ArrayList;
import java.util.List;

public class LadderShopList {
    private List<LadderShopItem> list = new ArrayList<>();

    public List<LadderShopItem> getList() {
        return list;
    }
}
