/*
 * Holds the member counts for each category of a hierarchy listing, one int per category plus a
 * total, every field starting at -1 until a setter stores a value. Callers fill it through the
 * setters and read it either through the named getters or through getValue, which maps a category
 * key spelled exactly like a field name to that field. It implements Serializable, and every field
 * is a primitive int, so the whole state goes through Java serialization with the object.
 */
package com.prirara.zixun.bean.hierarchy;

import java.io.Serializable;

/**
 * Every field starts at -1, so a count that was never set reads as -1 rather than 0, and a real
 * count of 0 stays distinguishable from it.
 */
public class CountBean implements Serializable {

    /** 总人数 */
    private int all = -1;
    /** 未开通app */
    private int APP_IS_NOT_OPENED = -1;
    /** 购买拼团拆分后 */
    private int HAS_PT_SALES = -1;
    /** 未产生拼团购买拆分后 */
    private int NO_PT_SALES = -1;
    /** 购买惊喜拆分后 */
    private int HAS_JX_SALES = -1;
    /** 未产生惊喜款购买拆分后 */
    private int NO_JX_SALES = -1;
    /** 近期未产生拼团购买拆分后 */
    private int NO_PT_SALES_RECENTLY = -1;
    /** 近期未产生惊喜款购买拆分后 */
    private int NO_JX_SALES_RECENTLY = -1;
    /** 静默拆分后 */
    private int QUIET = -1;
    /** 消耗拆分后 */
    private int WASTAGE = -1;
    /** 优质拆分后 */
    private int GREAT_SOCIAL = -1;
    /** 潜力拆分后 */
    private int POTENTIAL = -1;
    /** 社群数大于等于500拆分 */
    private int CHANNEL_MEMBERS_NUM_GTE_500 = -1;
    /** 生日拆分 */
    private int BIRTHDAY = -1;
    /** 直属英雄拆分后 */
    private int MANAGER_USER = -1;

    /**
     * The total is reachable only here. getValue has no case for "all", so a lookup with that key
     * returns -1 whatever setAll stored.
     */
    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public int getAPP_IS_NOT_OPENED() {
        return APP_IS_NOT_OPENED;
    }

    public void setAPP_IS_NOT_OPENED(int APP_IS_NOT_OPENED) {
        this.APP_IS_NOT_OPENED = APP_IS_NOT_OPENED;
    }

    public int getHAS_PT_SALES() {
        return HAS_PT_SALES;
    }

    public void setHAS_PT_SALES(int HAS_PT_SALES) {
        this.HAS_PT_SALES = HAS_PT_SALES;
    }

    public int getNO_PT_SALES() {
        return NO_PT_SALES;
    }

    public void setNO_PT_SALES(int NO_PT_SALES) {
        this.NO_PT_SALES = NO_PT_SALES;
    }

    public int getHAS_JX_SALES() {
        return HAS_JX_SALES;
    }

    public void setHAS_JX_SALES(int HAS_JX_SALES) {
        this.HAS_JX_SALES = HAS_JX_SALES;
    }

    public int getNO_JX_SALES() {
        return NO_JX_SALES;
    }

    public void setNO_JX_SALES(int NO_JX_SALES) {
        this.NO_JX_SALES = NO_JX_SALES;
    }

    public int getNO_PT_SALES_RECENTLY() {
        return NO_PT_SALES_RECENTLY;
    }

    public void setNO_PT_SALES_RECENTLY(int NO_PT_SALES_RECENTLY) {
        this.NO_PT_SALES_RECENTLY = NO_PT_SALES_RECENTLY;
    }

    public int getNO_JX_SALES_RECENTLY() {
        return NO_JX_SALES_RECENTLY;
    }

    public void setNO_JX_SALES_RECENTLY(int NO_JX_SALES_RECENTLY) {
        this.NO_JX_SALES_RECENTLY = NO_JX_SALES_RECENTLY;
    }

    public int getQUIET() {
        return QUIET;
    }

    public void setQUIET(int QUIET) {
        this.QUIET = QUIET;
    }

    public int getWASTAGE() {
        return WASTAGE;
    }

    public void setWASTAGE(int WASTAGE) {
        this.WASTAGE = WASTAGE;
    }

    public int getGREAT_SOCIAL() {
        return GREAT_SOCIAL;
    }

    public void setGREAT_SOCIAL(int GREAT_SOCIAL) {
        this.GREAT_SOCIAL = GREAT_SOCIAL;
    }

    public int getPOTENTIAL() {
        return POTENTIAL;
    }

    public void setPOTENTIAL(int POTENTIAL) {
        this.POTENTIAL = POTENTIAL;
    }

    public int getCHANNEL_MEMBERS_NUM_GTE_500() {
        return CHANNEL_MEMBERS_NUM_GTE_500;
    }

    public void setCHANNEL_MEMBERS_NUM_GTE_500(int CHANNEL_MEMBERS_NUM_GTE_500) {
        this.CHANNEL_MEMBERS_NUM_GTE_500 = CHANNEL_MEMBERS_NUM_GTE_500;
    }

    public int getBIRTHDAY() {
        return BIRTHDAY;
    }

    public void setBIRTHDAY(int BIRTHDAY) {
        this.BIRTHDAY = BIRTHDAY;
    }

    public int getMANAGER_USER() {
        return MANAGER_USER;
    }

    public void setMANAGER_USER(int MANAGER_USER) {
        this.MANAGER_USER = MANAGER_USER;
    }

    /**
     * Returns the count whose field name equals key. The match uses String.equals, so it is exact
     * and case-sensitive: "QUIET" returns the QUIET field, while "quiet" returns -1. A field added
     * to the class cannot be reached here until a matching case is written.
     */
    public int getValue(String key) {
        // A switch on a String calls key.hashCode(), so a null key throws NullPointerException
        // instead of reaching the -1 fallback.
        switch (key) {
            case "APP_IS_NOT_OPENED":
                return APP_IS_NOT_OPENED;
            case "HAS_PT_SALES":
                return HAS_PT_SALES;
            case "NO_PT_SALES":
                return NO_PT_SALES;
            case "HAS_JX_SALES":
                return HAS_JX_SALES;
            case "NO_JX_SALES":
                return NO_JX_SALES;
            case "NO_PT_SALES_RECENTLY":
                return NO_PT_SALES_RECENTLY;
            case "NO_JX_SALES_RECENTLY":
                return NO_JX_SALES_RECENTLY;
            case "QUIET":
                return QUIET;
            case "WASTAGE":
                return WASTAGE;
            case "GREAT_SOCIAL":
                return GREAT_SOCIAL;
            case "POTENTIAL":
                return POTENTIAL;
            case "CHANNEL_MEMBERS_NUM_GTE_500":
                return CHANNEL_MEMBERS_NUM_GTE_500;
            case "BIRTHDAY":
                return BIRTHDAY;
            case "MANAGER_USER":
                return MANAGER_USER;
        }
        // Any key outside the fourteen cases ends up here. The caller then gets the same -1 as for
        // a category whose count was never set, and cannot tell the two apart.
        return -1;
    }
}
