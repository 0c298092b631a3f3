/*
 * Builds string date ranges for queries from DateUtils helpers and returns a new map keyed "first"
 * and "last" on each call.
 */
package com.prirara.zixun.utils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 查询用的日期区间，日期均为 yyyy-MM-dd，键 "first" 为起始日、"last" 为截止日
 */
public class DateRangeUtils {

    /**
     * 今天（yyyy-MM-dd）
     */
    public static String getCurrentDate() {
        return DateUtils.getToday();
    }

    /**
     * 0:本周（周一至今天），2:本月（1日至今天）
     */
    public static Map<String, String> getRange(int type) throws ParseException {
        // Any type other than 0, not just 2, gives the month range. The "last" date is always
        // today.
        long first = type == 0 ? DateUtils.getWeekStartMillis() : DateUtils.getFirstDayOfMonthMillis();
        Map<String, String> range = new HashMap<>();
        range.put("first", DateUtils.formatMillis(first, DateUtils.FORMAT_DATE));
        range.put("last", getCurrentDate());
        return range;
    }

    /**
     * date 所在月的 1 日和最后一天
     */
    public static Map<String, String> getMonthBounds(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Map<String, String> bounds = new HashMap<>();
        bounds.put("first", DateUtils.formatMillis(calendar.getTimeInMillis(), DateUtils.FORMAT_DATE));
        // getActualMaximum gives 28 to 31 for the month of date, so a 30-day month yields day 1
        // and day 30. The time of day kept from date does not show in the yyyy-MM-dd output.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        bounds.put("last", DateUtils.formatMillis(calendar.getTimeInMillis(), DateUtils.FORMAT_DATE));
        return bounds;
    }
}
