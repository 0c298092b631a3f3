/*
 * Callbacks for refresh, a changed list with version and type, and sent messages.
 */
package com.prirara.zixun.activity.war_room.item;

import java.util.List;

public interface WarRoomListener {
    void onRefresh();

    void onListChanged(List<String> items, long versions, String type);

    void onMessageSent(String type, String id, long initTime, String message);
}
