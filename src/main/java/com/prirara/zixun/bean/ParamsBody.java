/*
 * Collects optional request parameters through setters only, and nothing reads them back here. The
 * numeric fields are boxed Integer, so a value never set stays null rather than 0.
 */
package com.prirara.zixun.bean;

/**
 * Shared request body. Unset fields stay null, so Gson leaves them out of the JSON.
 */
public class ParamsBody {
    /**
     * pageNum and pageSize take whatever the caller passes, with no range check.
     */
    private Integer pageNum;
    private Integer pageSize;
    /**
     * date and startDate are stored as given, and their format is left to the caller.
     */
    private String date;
    private String startDate;
    private String spu;
    private String actId;
    private String activityId;
    private String parentCode;
    private String device;
    private String deviceType;
    /**
     * type is boxed like the page fields, so 0 is a real value, distinct from a value never set.
     */
    private Integer type;

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSpu(String spu) {
        this.spu = spu;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
