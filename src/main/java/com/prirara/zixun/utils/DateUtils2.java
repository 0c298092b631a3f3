/*
 * Computes honor-board week and month bounds as yyyy.MM.dd strings from a year and a week or month
 * number. Every result is built from a cleared Calendar, so each is midnight of its day.
 */
package com.prirara.zixun.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 荣誉榜的周、月日期区间，日期格式 yyyy.MM.dd
 */
public class DateUtils2 {

    /**
     * 第 week 周的周一；周序号与 Calendar.WEEK_OF_YEAR 一致
     */
    public static String getWeekStart(int year, int week) {
        return DateUtils.formatMillis(weekDay(year, week, 0), DateUtils.FORMAT_DOT_DATE);
    }

    /**
     * 第 week 周的周日（周一 + 6 天）
     */
    public static String getWeekEnd(int year, int week) {
        return DateUtils.formatMillis(weekDay(year, week, 6), DateUtils.FORMAT_DOT_DATE);
    }

    /**
     * month 为 1-12，返回 [1 日, 最后一天]
     */
    public static List<String> getMonthRange(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months are 0-based, hence month - 1; for example, month 2 maps to index 1.
        calendar.set(year, month - 1, 1);
        List<String> range = new ArrayList<>();
        range.add(DateUtils.formatMillis(calendar.getTimeInMillis(), DateUtils.FORMAT_DOT_DATE));
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        range.add(DateUtils.formatMillis(calendar.getTimeInMillis(), DateUtils.FORMAT_DOT_DATE));
        return range;
    }

    private static long weekDay(int year, int week, int daysAfterMonday) {
        // Uses the default Calendar week rules, the same ones HonorRankingFragment reads the week
        // number with.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.WEEK_OF_YEAR, week);
        // Under the default rules, the Monday of week 1 can lie in the previous year. The add then
        // moves by whole days, so Sunday is Monday + 6 even across a month or year end.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.add(Calendar.DATE, daysAfterMonday);
        return calendar.getTimeInMillis();
    }
}
