/*
 * Groups the WarGoods entries listed for one day, keyed by a long dateTime that defaults to 0.
 */
package com.prirara.zixun.bean.war_room;

import java.util.ArrayList;
import java.util.List;

public class WarDayGoods {

    private long dateTime;
    /**
     * Starts empty, and getSpuList returns it without copying.
     */
    private List<WarGoods> spuList = new ArrayList<>();

    public List<WarGoods> getSpuList() {
        return spuList;
    }

    public void setSpuList(List<WarGoods> spuList) {
        this.spuList = spuList;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }
}
