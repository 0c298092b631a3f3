/*
 * Serializable carrier of event and shop-user values, so it can travel as a single Intent extra
 * through putExtra. It only stores and returns values and checks none of them. Unset fields keep
 * their Java defaults (0 or null), so a receiver cannot tell an unset id from 0.
 */
package com.prirara.zixun.activity.event.item;

import java.io.Serializable;

/**
 * Extra "eventData" handed to EventGoodsSaleActivity. Type 1 is the whole event, type 2 one shop
 * user (the user fields are then filled too).
 */
public class EventIntentData implements Serializable {
    /**
     * Holds 1 or 2 as described above; the setter accepts any int.
     */
    private int type;
    private String title;
    /**
     * Set from the row's timeButton int by EventRankItem.
     */
    private int isTimeButton;
    private long eventId;
    /**
     * Set from the row's time value. The accessors keep the m in their names: getmTime and
     * setmTime.
     */
    private long mTime;
    private long startTime;
    private long endTime;
    private String cover;
    private String name;
    private String nickname;
    /**
     * Filled, together with manageUserId and the name fields, only when a ranking row builds a
     * type 2 extra.
     */
    private long userId;
    private String invite;
    private String identity;
    private long manageUserId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsTimeButton() {
        return isTimeButton;
    }

    public void setIsTimeButton(int isTimeButton) {
        this.isTimeButton = isTimeButton;
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public long getmTime() {
        return mTime;
    }

    public void setmTime(long mTime) {
        this.mTime = mTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getInvite() {
        return invite;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public long getManageUserId() {
        return manageUserId;
    }

    public void setManageUserId(long manageUserId) {
        this.manageUserId = manageUserId;
    }

}
