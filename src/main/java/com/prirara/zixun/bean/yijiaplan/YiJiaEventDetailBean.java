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

    public String getActivityName() {
        return activityName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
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

    public List<YiJiaEventDetailGoodsBean> getYijiaGoodsInfoVoList() {
        return yijiaGoodsInfoVoList;
    }

    public static class LadderAward {
        private String saleNum = "";
        private String award = "";

        public String getSaleNum() {
            return saleNum;
        }

        public String getAward() {
            return award;
        }
    }
}
