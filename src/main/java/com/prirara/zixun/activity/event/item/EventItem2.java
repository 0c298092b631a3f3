/*
 * Plain row model shared by every event list. The constructor's argument is handed to FootItem,
 * and every other field is set afterwards by an adapter for its own kind of row and read by the
 * matching holder. Fields an adapter does not fill keep their defaults (null, 0, false), so a
 * holder reading one shows null text or zero. The separate type field below is independent of the
 * constructor argument.
 */
package com.prirara.zixun.activity.event.item;

import com.prirara.zixun.base.FootItem;

/**
 * Row data for the event lists. One class serves every row type; each adapter fills only the
 * fields its rows show. getPosition stays the view type, the ranking number is rank.
 */
public class EventItem2 extends FootItem {
    /**
     * Read by EventItem and EventRankItem and passed on unchanged to the next page.
     */
    private long eventId;
    private String title;
    private String eventTitle;
    private String typeName;
    /**
     * Shown by EventItem together with typeName as "typeName - subtitle". A null field is printed
     * as the word null by string concatenation.
     */
    private String subtitle;
    private long startTime;
    private long endTime;
    private String remark;
    /**
     * Event type code, unrelated to the FootItem constructor argument. EventItem sends it as the
     * int extra type.
     */
    private int type;
    private String content;
    /**
     * Drives the out-shop badge in EventRankItem: true shows it, false removes it from the layout.
     */
    private boolean outShop;
    /**
     * Display text, not a number; EventRankItem shows it unchanged.
     */
    private String sale;
    private String name;
    private String nickname;
    private String invite;
    private String identity;
    private long userId;
    private long manageUserId;
    private String cover;
    /**
     * Copied into EventIntentData's mTime by EventRankItem.
     */
    private long time;
    /**
     * Copied into EventIntentData.isTimeButton.
     */
    private int timeButton;
    private int tag;
    private int saleNum;
    /**
     * Not read by the holders shown here. EventRankItem derives its displayed rank from the
     * adapter position instead.
     */
    private int rank;
    private String desc;
    private String image;
    private String goodsTitle;
    /**
     * Kept as a String so TextView.setText shows it as text rather than treating it as a resource
     * id.
     */
    private String count;

    public EventItem2(int type) {
        super(type);
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getOutShop() {
        return outShop;
    }

    public void setOutShop(boolean outShop) {
        this.outShop = outShop;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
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

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getManageUserId() {
        return manageUserId;
    }

    public void setManageUserId(long manageUserId) {
        this.manageUserId = manageUserId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getTimeButton() {
        return timeButton;
    }

    public void setTimeButton(int timeButton) {
        this.timeButton = timeButton;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

}
