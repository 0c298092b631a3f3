/*
 * Holds the query parameters for a sales detail listing and derives a date range (lowDate,
 * highDate) and a title from them. When origin is 1, the range is one day or one month taken from
 * date or timeStamp. For any other origin, the tab picks a range that ends today. initialize
 * recomputes the range, and dateString(int) calls it, so building the title for origin 2 also
 * refreshes the bounds. setAll recomputes the bounds through a separate tab mapping and is the
 * only path that can set isTitleAll.
 */
package com.prirara.zixun.main;

import com.prirara.zixun.utils.DateRangeUtils;
import com.prirara.zixun.utils.DateUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;
import java.util.Map;

public class SaleParam implements Serializable {

    /**
     * 86_400_000 = 24 × 60 × 60 × 1000; the 90- and 180-day windows count fixed days, not calendar
     * months.
     */
    private static final long ONE_DAY_MILLIS = 86_400_000L; //一天时间
    private static final long NINETY_DAYS_MILLIS = ONE_DAY_MILLIS * 90; //90天时间
    private static final long ONE_HUNDRED_EIGHTY_DAYS_MILLIS = ONE_DAY_MILLIS * 180; //180天时间

    private long id;
    private String date = ""; //统计日期
    private long timeStamp; //日期时间戳
    private int origin; //来源(1:某天或某月统计, 2:按tab时间段)
    private int statisticType; //统计类型(0:日统计, 1:月统计)
    private int tabType = 0; //当前点击tab类型(0:本月, 1:近3个月, 2:近6个月)
    private String name = ""; //名称
    private long shopId; //门店id
    private String lowDate = ""; //下限日期
    private String highDate = ""; //上限日期
    /**
     * Must not be null, because the == 1 checks in getGoodsType, dateString and updateTabDates
     * unbox it.
     */
    private Integer showElite = 0; //是否显示精选(0:否, 1:是)
    private boolean isAll = false; //是否全部
    /**
     * Filled with name, date text and goods type; for example, name "A", origin 2, tab 1 and
     * showElite 0 give "A近3个月销售明细".
     */
    String title = "%s%s%s明细";
    /**
     * Becomes true only in updateAllDates when the tab type is outside 0–2; every other recompute
     * clears it.
     */
    public boolean isTitleAll = false;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public Integer getShowElite() {
        return showElite;
    }

    public void setShowElite(Integer showElite) {
        this.showElite = showElite;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getStatisticType() {
        return statisticType;
    }

    public void setStatisticType(int statisticType) {
        this.statisticType = statisticType;
    }

    public String getLowDate() {
        return lowDate;
    }

    public String getHighDate() {
        return highDate;
    }

    public String getTitle() {
        return String.format(title,name,dateString(),getGoodsType());
    }

    /**
     * GoodsType
     */
    public String getGoodsType() {
        return showElite == 1 ? "销售精选" : "销售";
    }

    /**
     * 根据来源返回标题中的日期文字
     */
    public String dateString() {
        if (origin == 1) {
            // Day statistics show the full date and month statistics drop the day; the range is
            // not recomputed on this path.
            return DateUtils.format(timeStamp, statisticType == 0 ? "yyyy年MM月dd日" : "yyyy年MM月");
        }  else if (origin == 2) {
            return dateString(tabType);
        } else {
            // Any origin other than 1 or 2 gets this label and leaves the bounds as they were.
            return "本月"; //默认时间
        }
    }
    public String dateString (int index){
        // Recomputes lowDate and highDate as a side effect before choosing the label.
        initialize();
        if (showElite == 1) { //精选数据，日期显示累计
            return "累计";
        } else {
            if (index == 0) {
                return "本月";
            }else if (index == 1){
                return "近3个月";
            } else if (index == 2) {
                return "近6个月";
            } else {
                // Only tab types outside 0–2 reach here, and isAll picks between the cumulative
                // and six-month label.
                if (isAll) {
                    return "累计";
                } else {
                    return "近6个月";
                }
            }
        }
    }

    /**
     * 根据条件初始化查询日期
     */
    public void initialize() {
        // Origin 1 pins the range to the chosen day or month; every other origin uses the tab
        // ranges.
        if (origin == 1) {
            isTitleAll = false;
            updateStatisticDates();
        } else {
            updateTabDates();
        }
    }

    /**
     * 更新统计日期
     */
    private void updateStatisticDates() {
        if (statisticType == 1) { //按月查询
            Map<String, String> maps = DateRangeUtils.getMonthBounds(new Date(timeStamp));
            // The month containing timeStamp supplies both bounds, read from the map keys "first"
            // and "last".
            lowDate = maps.get("first");
            highDate = maps.get("last");
        } else { //按天查询
            // Both bounds are the date string as given; timeStamp is not used for day statistics.
            lowDate = highDate = date;
        }
    }

    /**
     * 更新tab日期
     */
    private void updateTabDates() {
        isTitleAll = false;
        if (showElite == 1) {
            // Elite data has no lower bound, which matches the 累计 label in dateString.
            lowDate = null;
            highDate = DateRangeUtils.getCurrentDate();
        } else {
            if (tabType == 0) {
                try {
                    lowDate = (String) DateRangeUtils.getRange(2).get("first");
                    highDate = DateRangeUtils.getCurrentDate();
                } catch (ParseException e) {
                    // If getRange throws, neither bound is assigned, so the previous range stays
                    // in place.
                    e.printStackTrace();
                }
            } else if (tabType == 1) { //近3个月
                lowDate = DateUtils.format(System.currentTimeMillis() - NINETY_DAYS_MILLIS, "yyyy-MM-dd");
                highDate = DateRangeUtils.getCurrentDate();
                highDate = DateRangeUtils.getCurrentDate();
            } else if (tabType == 2) { //近6个月
                lowDate = DateUtils.format(System.currentTimeMillis() - ONE_HUNDRED_EIGHTY_DAYS_MILLIS, "yyyy-MM-dd");
                highDate = DateRangeUtils.getCurrentDate();
            }
        }
    }

    /**
     * 更新 全部 日期
     */
    private void updateAllDates() {
        isTitleAll = false;

        // Uses a different mapping from updateTabDates: tab 0 covers today only, tab 1 starts at
        // getRange(0) and tab 2 at getRange(2).
        if (tabType == 0) {
            lowDate = DateRangeUtils.getCurrentDate();
            highDate = DateRangeUtils.getCurrentDate();
        } else if (tabType == 1) {
            try {
                lowDate = (String) DateRangeUtils.getRange(0).get("first");
                highDate = DateRangeUtils.getCurrentDate();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (tabType == 2) {
            try {
                lowDate = (String) DateRangeUtils.getRange(2).get("first");
                highDate = DateRangeUtils.getCurrentDate();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            isTitleAll = true;
            // isAll removes the lower bound; without it, the range falls back to 180 days before
            // now.
            if (isAll) {
                lowDate = null;
                highDate = DateRangeUtils.getCurrentDate();
            } else {
                lowDate = DateUtils.format(System.currentTimeMillis() - ONE_HUNDRED_EIGHTY_DAYS_MILLIS, "yyyy-MM-dd");
                highDate = DateRangeUtils.getCurrentDate();
            }
        }
    }

    public void setAll(boolean all) {
        isAll = all;
        // Bounds change immediately; a later initialize replaces them with the regular tab
        // mapping.
        updateAllDates();
    }

    @Override
    public String toString() {
        // isAll, title and isTitleAll do not appear in this text.
        return "SaleParam{" +
                "id=" + id +
                ", date='" + date + '\'' +
                ", timeStamp=" + timeStamp +
                ", origin=" + origin +
                ", statisticType=" + statisticType +
                ", tabType=" + tabType +
                ", name='" + name + '\'' +
                ", shopId=" + shopId +
                ", lowDate='" + lowDate + '\'' +
                ", highDate='" + highDate + '\'' +
                ", showElite=" + showElite +
                '}';
    }
}
