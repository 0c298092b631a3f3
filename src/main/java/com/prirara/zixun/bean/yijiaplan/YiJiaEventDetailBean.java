package com.prirara.zixun.bean.yijiaplan;

import java.util.ArrayList;
import java.util.List;

public class YiJiaEventDetailBean {
    private String activityId = "";
    private String activityName = "";
    private String beginTime = "";
    private String endTime = "";
    private int status;
    private String cultivateSaleAmount = "";
    private String ladderSaleAmount = "";
    private List<LadderAward> ladderAwardVoList = new ArrayList<>();
    private List<YiJiaEventDetailGoodsBean> yijiaGoodsInfoVoList = new ArrayList<>();

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCultivateSaleAmount() {
        return cultivateSaleAmount;
    }

    public String getLadderSaleAmount() {
        return ladderSaleAmount;
    }

    public List<LadderAward> getLadderAwardVoList() {
        return ladderAwardVoList;
    }

    public void setLadderAwardVoList(List<LadderAward> ladderAwardVoList) {
        this.ladderAwardVoList = ladderAwardVoList;
    }

    public List<YiJiaEventDetailGoodsBean> getYijiaGoodsInfoVoList() {
        return yijiaGoodsInfoVoList;
    }

    public static class LadderAward {
        private String saleNum = "";
        private String award = "";

        public String getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(String saleNum) {
            this.saleNum = saleNum;
        }

        public String getAward() {
            return award;
        }

        public void setAward(String award) {
            this.award = award;
        }
    }
}
