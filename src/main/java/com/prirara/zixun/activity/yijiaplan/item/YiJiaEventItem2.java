package com.prirara.zixun.activity.yijiaplan.item;

import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventDetailBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventDetailGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class YiJiaEventItem2 extends FootItem {
    /**
     * Has no initializer, so it starts false, like joined and finished.
     */
    private boolean enabled;
    private String eventTitle ="";
    private String eventCode ="" ;
    private int status =0;
    private String startTime ="";
    private String endTime="";
    private String rules="";
    private String description="";
    /**
     * The getter hands out this very list, not a copy, so adding to the returned list changes the
     * item.
     */
    private List<YiJiaEventDetailBean.LadderAward> ladderAwards = new ArrayList<>();
    /**
     * Follows the same rule as ladderAwards: setGoods stores the caller's list by reference, and
     * later edits on either side are seen by both.
     */
    private List<YiJiaEventDetailGoodsBean> goods = new ArrayList<>();
    private String shareUrl = "" ;
    private String bannerUrl = "" ;
    private String ruleUrl = "" ;
    private String posterUrl = "" ;
    private String pageTitle = "" ;
    private String subtitle = "" ;
    private boolean joined = false;
    private boolean finished = false;

    /**
     * Only the type reaches FootItem; all content fields keep their defaults until set.
     */
    public YiJiaEventItem2(int type) {
        super(type);
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<YiJiaEventDetailBean.LadderAward> getLadderAwards() {
        return ladderAwards;
    }

    public void setLadderAwards(List<YiJiaEventDetailBean.LadderAward> ladderAwards) {
        this.ladderAwards = ladderAwards;
    }

    public List<YiJiaEventDetailGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<YiJiaEventDetailGoodsBean> goods) {
        this.goods = goods;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Status 1 maps to the in-progress label, 2 to the starting-soon label, and 0, the default, or
     * any other value to the ended label.
     */
    public String getStatusText() {
        if (status == 1) {
            return "进行中";
        } else if (status == 2) {
            return "即将开始";
        }
        return "已结束";
    }

    /**
     * joined and finished are separate flags, and nothing here ties them to status, so an item can
     * report status 1 while finished is true.
     */
    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
