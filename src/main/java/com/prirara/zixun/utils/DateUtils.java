/*
 * Static helpers that turn epoch milliseconds and date strings into display text, parse strings
 * back to instants, and build the lists and ranges used by date pickers. Loading the class sets
 * the process default zone to a fixed GMT+8 offset. Apart from formatIsoDate's UTC parser, the
 * formatters and Calendars here use that default zone. Most parsing methods fall back to the
 * current time when text does not parse, so bad input shows up as "now" rather than as an error.
 * The smart display path runs formatSmartDate into formatRelativeTime or formatShortDateTime.
 * getYearIndex, getMonthIndex and getDayIndex return positions into getYearList, getMonthList and
 * getDayList.
 */
package com.prirara.zixun.utils;

import android.text.TextUtils;

import com.prirara.zixun.utils.view.wheelview.DateRange;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 日期工具类
 */
public class DateUtils {
    static {
        // Runs once, when the class is first used, and changes the default for the whole process,
        // not just this class; a fixed offset has no daylight-saving shifts, which is why stepping
        // by MILLIS_PER_DAY below always lands on the same clock time the next day.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
    }

    // 常用日期格式
    public static final String FORMAT_DATE = "yyyy-MM-dd";
    public static final String FORMAT_TIME = "HH:mm";
    public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_DATE_TIME_SECOND = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_SHORT_DATE_TIME = "MM-dd HH:mm";
    /**
     * The quoted 'Z' matches a literal letter rather than a zone offset, so no offset is read from
     * text parsed with this pattern.
     */
    public static final String FORMAT_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String FORMAT_TIME_SECOND = "HH:mm:ss";

    // 中文日期格式
    public static final String FORMAT_CN_YEAR = "yyyy年";
    public static final String FORMAT_CN_MONTH = "MM月";
    public static final String FORMAT_CN_MONTH_DAY = "M月d日";
    public static final String FORMAT_CN_YEAR_MONTH_ALT = "yyyy年MM月";
    public static final String FORMAT_CN_FULL_DATE = "yyyy年MM月dd日";
    public static final String FORMAT_CN_SHORT_DATE = "yy年MM月dd日";
    public static final String FORMAT_CN_YEAR_MONTH = "yyyy年MM月";
    public static final String FORMAT_CN_SHORT_YEAR_MONTH = "yy年MM月";

    // 点分隔格式
    public static final String FORMAT_DOT_DATE = "yyyy.MM.dd";
    public static final String FORMAT_DOT_DATE_TIME = "yyyy.MM.dd HH:mm";
    public static final String FORMAT_DOT_DATE_PLAIN = "yyyy.MM.dd";

    // 简化日期格式
    public static final String FORMAT_MONTH_DAY = "MM-dd";
    public static final String FORMAT_SLASH_MONTH_DAY = "MM/dd";
    public static final String FORMAT_YEAR = "yyyy";
    public static final String FORMAT_YEAR_MONTH = "yyyy-MM";
    public static final String FORMAT_SHORT_YEAR_MONTH = "yy-MM";
    public static final String FORMAT_HOUR = "HH";

    // 时间日期格式
    public static final String FORMAT_CN_MONTH_DAILY = "M月每日";

    // ISO 格式
    public static final String FORMAT_ISO_MILLIS_Z = "yyyy-MM-dd HH:mm:ss.SSS'Z'";

    // 相对时间格式
    public static final String FORMAT_TODAY_TIME = "今天 HH:mm";
    public static final String FORMAT_YESTERDAY_TIME = "昨天 HH:mm";
    public static final String FORMAT_DAY_BEFORE_YESTERDAY_TIME = "前天 HH:mm";
    /**
     * This is the exact length of a day only because the default zone is a fixed offset;
     * getDateList, checkRange, isSameWeek and formatRemainingTime all divide or step by it.
     */
    private static final long MILLIS_PER_DAY = 86400000L; // 24*60*60*1000

    /**
     * 格式化时间戳
     */
    public static String formatMillis(long millis, String pattern) {
        // A new formatter is built per call because SimpleDateFormat holds mutable state and must
        // not be shared between threads; it formats in the default zone.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(new Date(millis));
    }

    /**
     * 格式化时间戳（同 formatMillis）
     */
    public static String format(long millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    /**
     * 格式化时间戳（同 formatMillis）
     */
    public static String formatDate(long millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    /**
     * 格式化时间戳（同 formatMillis）
     */
    public static String formatTime(long millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    /**
     * 智能格式化日期
     */
    public static String formatSmartDate(long millis) {
        return formatSmartDate(new Date(millis));
    }

    /**
     * 格式化 ISO 日期字符串
     */
    public static String formatIsoDate(String isoDateString) {
        if (TextUtils.isEmpty(isoDateString)) {
            return "";
        }
        // The trailing Z in the pattern is matched as a literal character, so the formatter is set
        // to UTC, the zone Z stands for. Text that fails to parse comes back as the current time
        // and displays as "刚刚".
        SimpleDateFormat isoFormat = new SimpleDateFormat(FORMAT_ISO_8601);
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date();
        try {
            date = isoFormat.parse(isoDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatSmartDate(date);
    }

    /**
     * 格式化时长
     */
    public static String formatDuration(int millis) {
        // Gives "mm:ss" under an hour and "hh:mm:ss" from an hour up, each part padded to two
        // digits, with hours not capped at 24. Example: 3,725,000 ms is 62 minutes, so the hour
        // branch gives "01:02:05"; 125,000 ms gives "02:05"; 9,000 ms gives "00:09".
        int seconds = millis / 1000;
        if (seconds >= 60) {
            int minutes = millis / (1000 * 60);
            if (minutes >= 60) {
                int hours = millis / (1000 * 60 * 60);
                minutes = (millis % (1000 * 60 * 60)) / (1000 * 60);
                seconds = (millis % (1000 * 60)) / 1000;
                return (hours > 9 ? hours : ("0" + hours)) + ":"
                        + (minutes > 9 ? minutes : ("0" + minutes)) + ":"
                        + (seconds > 9 ? seconds : ("0" + seconds));
            } else {
                minutes = (millis % (1000 * 60 * 60)) / (1000 * 60);
                seconds = (millis % (1000 * 60)) / 1000;
                return (minutes > 9 ? minutes : ("0" + minutes)) + ":"
                        + (seconds > 9 ? seconds : ("0" + seconds));
            }
        } else {
            return seconds > 9 ? "00:" + seconds : "00:0" + seconds;
        }
    }

    /**
     * 获取当前月份（1-12）
     */
    public static int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based (January is 0), so adding one yields 1 to 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 智能日期格式化：今天/昨天/更早
     */
    public static String formatSmartDate(Date date) {
        // Splits into three bands: anything after the start of today, future times included, goes
        // to formatRelativeTime; anything between the start of yesterday and the start of today
        // gets "昨天 HH:mm"; everything else goes to formatShortDateTime.
        Calendar todayCalendar = Calendar.getInstance();
        Calendar todayStartCalendar = Calendar.getInstance();
        todayStartCalendar.set(Calendar.YEAR, todayCalendar.get(Calendar.YEAR));
        todayStartCalendar.set(Calendar.MONTH, todayCalendar.get(Calendar.MONTH));
        todayStartCalendar.set(Calendar.DAY_OF_MONTH, todayCalendar.get(Calendar.DAY_OF_MONTH));
        todayStartCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayStartCalendar.set(Calendar.MINUTE, 0);
        todayStartCalendar.set(Calendar.SECOND, 0);

        Calendar yesterdayStartCalendar = Calendar.getInstance();
        yesterdayStartCalendar.set(Calendar.YEAR, todayCalendar.get(Calendar.YEAR));
        yesterdayStartCalendar.set(Calendar.MONTH, todayCalendar.get(Calendar.MONTH));
        // On the first of a month this sets day 0, which the lenient Calendar rolls back to the
        // last day of the previous month, and across the year on the first of January.
        yesterdayStartCalendar.set(Calendar.DAY_OF_MONTH, todayCalendar.get(Calendar.DAY_OF_MONTH) - 1);
        yesterdayStartCalendar.set(Calendar.HOUR_OF_DAY, 0);
        yesterdayStartCalendar.set(Calendar.MINUTE, 0);
        yesterdayStartCalendar.set(Calendar.SECOND, 0);

        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);

        // after and before are strict instant comparisons, so a time exactly equal to a start mark
        // fails both tests and drops to the next band.
        if (dateCalendar.after(todayStartCalendar)) {
            return formatRelativeTime(date);
        } else if (dateCalendar.before(todayStartCalendar) && dateCalendar.after(yesterdayStartCalendar)) {
            return "昨天 " + new SimpleDateFormat(FORMAT_TIME).format(date);
        } else {
            return formatShortDateTime(date);
        }
    }

    /**
     * 解析日期字符串
     */
    public static Date parseDate(String dateString, String pattern) {
        // On ParseException the current time is returned, so callers cannot tell unparseable text
        // from a real "now".
        DateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 格式化相对时间（刚刚/分钟前/小时前）
     */
    public static String formatRelativeTime(Date date) {
        long timestamp = date.getTime();
        long diff = System.currentTimeMillis() - timestamp;
        // A negative difference, meaning a future time, also falls here and reads "刚刚". Example:
        // 150,000 ms ago gives "2分钟前" and 7,300,000 ms ago gives "2小时前"; hours have no upper
        // bound, so a direct call with an older date can report more than 24.
        if (diff < (60 * 1000)) {
            return "刚刚";
        } else if (diff < (60 * 1000 * 60)) {
            return (diff / (60 * 1000)) + "分钟前";
        } else {
            return (diff / (60 * 1000 * 60)) + "小时前";
        }
    }

    /**
     * 格式化短日期时间（若同年不显示年份）
     */
    public static String formatShortDateTime(Date date) {
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTime(date);

        Calendar currentCalendar = Calendar.getInstance();

        // Inside the current calendar year the year is dropped ("MM-dd HH:mm"); any other year
        // shows "yyyy-MM-dd HH:mm".
        if (currentCalendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR)) {
            return new SimpleDateFormat(FORMAT_SHORT_DATE_TIME).format(date);
        } else {
            return new SimpleDateFormat(FORMAT_DATE_TIME).format(date);
        }
    }

    /**
     * 判断是否为同一周
     */
    public static boolean isSameWeek(long millis) {
        Calendar calendar = Calendar.getInstance();
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        calendar.setTime(new Date(millis));
        // Week numbers repeat every year, so the seven-day distance check stops a date from
        // another year with the same WEEK_OF_YEAR from matching; week boundaries follow the
        // default locale's Calendar.
        return calendar.get(Calendar.WEEK_OF_YEAR) == currentWeek
                && Math.abs(System.currentTimeMillis() - millis) < MILLIS_PER_DAY * 7;
    }

    /**
     * 判断是否为同一天
     */
    public static boolean isToday(long millis) {
        return isSameByFormat(millis, FORMAT_DATE);
    }

    /**
     * 判断消息是否仍在有效期内（+8天 -1天）
     */
    public static boolean isDetailMessageValid(long targetMillis) {
        // A message from day D stays valid through day D+7 and becomes invalid from day D+8,
        // whatever time of day it was sent, because both sides are cut down to whole days before
        // comparing.
        long eightDaysMillis = 691200000L; // 8 * 24 * 60 * 60 * 1000
        Date now = new Date(targetMillis + eightDaysMillis);

        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_DATE);
        String targetDate = formatter.format(now);
        // Parsing the date-only string gives midnight of day D+8; the minus one millisecond moves
        // the mark to the last instant of day D+7, which is then compared with today's midnight.
        long millis = parseTimeMillis(targetDate, FORMAT_DATE) - 1;

        String currentDate = formatter.format(new Date());
        LogUtils.log("TAGGGGTIME", targetDate + "   " + currentDate);
        long currentMillis = parseTimeMillis(currentDate, FORMAT_DATE);

        return millis > currentMillis;
    }

    /**
     * 判断是否为同一月
     */
    public static boolean isCurrentMonth(long millis) {
        return isSameByFormat(millis, FORMAT_YEAR_MONTH);
    }

    /**
     * 辅助方法：按指定格式比较时间戳与当前时间是否相同
     */
    private static boolean isSameByFormat(long millis, String pattern) {
        Date targetDate = new Date(millis);
        // Comparing formatted strings tests equality only at the pattern's granularity:
        // "yyyy-MM-dd" means the same calendar day, and "yyyy-MM" means the same month of the same
        // year.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        String targetDateString = formatter.format(targetDate);
        String currentDateString = formatter.format(new Date());
        LogUtils.log("TAGGGGTIME", targetDateString + "    " + currentDateString);
        return targetDateString.equals(currentDateString);
    }

    /**
     * 日期减去一个月
     */
    public static long minusOneMonth(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millis));
        // Calendar.add clamps the day to the target month's length, so the 31st maps to the last
        // day of a shorter previous month.
        calendar.add(Calendar.MONTH, -1);
        return calendar.getTimeInMillis();
    }

    /**
     * 日期减去一天
     */
    public static long minusOneDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millis));
        calendar.add(Calendar.DATE, -1);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取当前日期（yyyy-MM-dd）
     */
    public static String getTodayDate() {
        return formatMillis(System.currentTimeMillis(), FORMAT_DATE);
    }

    /**
     * 获取默认日期范围（当天到30天后）
     */
    public static DateRange getDefaultDateRange() {
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        // Both ends keep the current time of day; the end is 30 days on, counted across month and
        // year boundaries.
        calendarEnd.add(Calendar.DAY_OF_YEAR, 30);

        DateRange dateRange = new DateRange();
        dateRange.setStartDate(calendarStart.getTime());
        dateRange.setEndDate(calendarEnd.getTime());
        return dateRange;
    }

    /**
     * 获取可选年份列表（2010-2030）
     */
    public static List<String> getYearList() {
        // Fixed list of 21 entries; getYearIndex returns positions in this exact order, so
        // changing the range shifts every index.
        List<String> years = new ArrayList<>();
        years.add("2010年");
        years.add("2011年");
        years.add("2012年");
        years.add("2013年");
        years.add("2014年");
        years.add("2015年");
        years.add("2016年");
        years.add("2017年");
        years.add("2018年");
        years.add("2019年");
        years.add("2020年");
        years.add("2021年");
        years.add("2022年");
        years.add("2023年");
        years.add("2024年");
        years.add("2025年");
        years.add("2026年");
        years.add("2027年");
        years.add("2028年");
        years.add("2029年");
        years.add("2030年");
        return years;
    }

    /**
     * 获取可选月份列表（1-12）
     */
    public static List<String> getMonthList() {
        List<String> months = new ArrayList<>();
        months.add("1月");
        months.add("2月");
        months.add("3月");
        months.add("4月");
        months.add("5月");
        months.add("6月");
        months.add("7月");
        months.add("8月");
        months.add("9月");
        months.add("10月");
        months.add("11月");
        months.add("12月");
        return months;
    }

    /**
     * 根据日期动态获取可选天列表
     */
    public static List<String> getDayList(String dateString) {
        List<String> allDays = getDayOfMonthList();
        List<String> filteredDays = new ArrayList<>();
        // getMonthIndex is zero-based and falls back to the current month on unparseable text, so
        // adding one gives a month from 1 to 12.
        int month = getMonthIndex(dateString) + 1;

        // Example: a February date in a leap year gives 29 and an April date gives 30; the result
        // is that many leading entries of the 1日 to 31日 list.
        int daysCount = switch (month) {
            case 1, 3, 5, 7, 8, 10, 12 -> 31;
            case 2 -> isLeapYear(dateString) ? 29 : 28;
            default -> 30;
        };

        for (int i = 0; i < daysCount; i++) {
            filteredDays.add(allDays.get(i));
        }
        return filteredDays;
    }

    /**
     * 判断是否为闰年
     */
    public static boolean isLeapYear(String dateString) {
        // Both placeholder labels count as non-leap, so February shows 28 days before a real date
        // is chosen.
        if ("截止日期".equals(dateString) || "起始日期".equals(dateString)) {
            return false;
        }

        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_DATE);
        Date date = new Date();
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing failed, date still holds the current time, so the year tested is the current
        // one.
        int year = Integer.parseInt(new SimpleDateFormat(FORMAT_YEAR).format(date));
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }

    /**
     * 获取可选天列表（1-31）
     */
    private static List<String> getDayOfMonthList() {
        // Fixed 31 labels; getDayList copies a leading run of them sized to the month.
        List<String> days = new ArrayList<>();
        days.add("1日");
        days.add("2日");
        days.add("3日");
        days.add("4日");
        days.add("5日");
        days.add("6日");
        days.add("7日");
        days.add("8日");
        days.add("9日");
        days.add("10日");
        days.add("11日");
        days.add("12日");
        days.add("13日");
        days.add("14日");
        days.add("15日");
        days.add("16日");
        days.add("17日");
        days.add("18日");
        days.add("19日");
        days.add("20日");
        days.add("21日");
        days.add("22日");
        days.add("23日");
        days.add("24日");
        days.add("25日");
        days.add("26日");
        days.add("27日");
        days.add("28日");
        days.add("29日");
        days.add("30日");
        days.add("31日");
        return days;
    }

    /**
     * 获取日期中的年份索引
     */
    public static int getYearIndex(String dateString) {
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_DATE);
        Date date = new Date();
        try {
            date = formatter.parse(dateString);
        } catch (Exception e) {
            date = new Date();
        }

        // The year is formatted exactly like the list entries ("yyyy年") so a plain string compare
        // finds it; a date in 2015 gives index 5, and years outside 2010 to 2030 return 0, the
        // same as 2010.
        String yearString = new SimpleDateFormat(FORMAT_CN_YEAR).format(date);
        List<String> yearList = getYearList();
        for (int i = 0; i < yearList.size(); i++) {
            if (yearString.equals(yearList.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 转换日期格式
     */
    public static String convertDateFormat(String dateString, String fromPattern, String toPattern) {
        // Unparseable input is output as the current time written in toPattern.
        SimpleDateFormat inputFormat = new SimpleDateFormat(fromPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(toPattern);

        Date date = new Date();
        try {
            date = inputFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputFormat.format(date);
    }

    /**
     * 获取日期中的月份索引
     */
    public static int getMonthIndex(String dateString) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_DATE);

        try {
            calendar.setTime(formatter.parse(dateString));
        } catch (Exception e) {
            calendar.setTime(new Date());
        }
        // Zero-based month, matching positions in getMonthList.
        return calendar.get(Calendar.MONTH);
    }

    /**
     * 获取日期中的日期索引
     */
    public static int getDayIndex(String dateString) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_DATE);

        try {
            calendar.setTime(formatter.parse(dateString));
        } catch (Exception e) {
            calendar.setTime(new Date());
        }
        // Subtracting one turns the day of the month into a zero-based position in the day list;
        // day 15 gives 14.
        return calendar.get(Calendar.DAY_OF_MONTH) - 1;
    }

    /**
     * 解析日期字符串为时间戳
     */
    public static long parseTimeMillis(String dateString, String pattern) {
        DateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 判断第一个日期是否晚于第二个日期的三个月前
     */
    public static boolean isOlderThanThreeMonths(String dateString1, String dateString2) {
        // Returns true when date1 falls after the instant three months before date2. If
        // dateString1 fails to parse, neither calendar is set and both stay at now, giving true;
        // if only dateString2 fails, date2 stays at now.
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_DATE);
        Date date1 = new Date();
        Date date2 = new Date();
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();

        try {
            date1 = formatter.parse(dateString1);
            calendar1.setTime(date1);
            date2 = formatter.parse(dateString2);
            calendar2.setTime(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Month subtraction clamps the day, so three months before the 31st lands on the last day
        // of a shorter month.
        calendar2.add(Calendar.MONTH, -3);
        date1 = calendar1.getTime();
        date2 = calendar2.getTime();
        return date2.getTime() < date1.getTime();
    }

    /**
     * 转换 ISO 8601 毫秒格式为秒格式
     */
    public static String convertToSecondFormat(String isoDateMillis) {
        // Parsed in the default zone, because the literal 'Z' carries no offset; unparseable input
        // gives the current time.
        SimpleDateFormat inputFormat = new SimpleDateFormat(FORMAT_ISO_MILLIS_Z);
        SimpleDateFormat outputFormat = new SimpleDateFormat(FORMAT_DATE_TIME_SECOND);

        Date date = new Date();
        try {
            date = inputFormat.parse(isoDateMillis);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputFormat.format(date);
    }

    /**
     * 获取本月起始时间戳
     */
    public static long getFirstDayOfMonthMillis() {
        Calendar calendar = Calendar.getInstance();
        // Only the day of the month changes; the hour, minute and second stay at the current clock
        // time, unlike getMonthStartMillis, which returns midnight.
        calendar.set(Calendar.DATE, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取七天前的时间戳
     */
    public static long getSevenDaysAgoMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -7);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取本周起始时间戳（周一）
     */
    public static long getWeekStartMillis() {
        Calendar now = Calendar.getInstance();
        // DAY_OF_WEEK numbers Sunday as 1 and Monday as 2, so on a Sunday the adjustment below
        // would move forward to the next Monday; stepping back to Saturday first keeps it on the
        // Monday before. Example: Wednesday (4) adds 2-4 = -2; Sunday becomes Saturday (7) and
        // adds -5. The time of day is unchanged.
        if (Calendar.SUNDAY == now.get(Calendar.DAY_OF_WEEK)) {
            now.add(Calendar.DATE, -1);
        }
        now.setFirstDayOfWeek(Calendar.MONDAY);
        int currentDayOfWeek = now.get(Calendar.DAY_OF_WEEK);
        now.add(Calendar.DATE, now.getFirstDayOfWeek() - currentDayOfWeek);
        return now.getTimeInMillis();
    }

    /**
     * 格式化时长（天+小时 或 小时+分钟）
     */
    public static String formatRemainingTime(long millis) {
        // Example: 90,000,000 ms is 1 day with 3,600,000 left, giving "1天1小时"; 5,400,000 ms gives
        // "1小时30分". From one day up the minutes are not shown, and under one day the seconds are
        // not shown.
        long days = millis / MILLIS_PER_DAY;
        millis %= MILLIS_PER_DAY;

        long hours = millis / (1000 * 60 * 60);
        millis %= (1000 * 60 * 60);

        long minutes = millis / (1000 * 60);
        millis %= (1000 * 60);

        long seconds = millis / 1000;

        if (days > 0) {
            return days + "天" + hours + "小时";
        } else {
            return hours + "小时" + minutes + "分";
        }
    }

    /**
     * 判断当前是否在联系时间（6点至22点）
     */
    public static boolean isInContactHours() {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_HOUR);
        Date date = new Date();
        String curTime = format.format(date);
        int currentTime = Integer.parseInt(curTime);
        // Hours 6 through 22 inclusive return true; from 23:00 and before 06:00 it returns false.
        return currentTime > 5 && currentTime < 23;
    }

    /**
     * 获取最近 30 天的日期列表
     */
    public static List<String> getTimeOptions() {
        List<String> dateList = new ArrayList<>();
        long minusTime = MILLIS_PER_DAY;
        long currentTime = System.currentTimeMillis();

        // The subtraction comes before formatting, so the first entry is yesterday and the last is
        // 30 days back; today is not in the list.
        for (int i = 0; i < 30; i++) {
            currentTime -= minusTime;
            dateList.add(formatMillis(currentTime, FORMAT_DATE));
        }
        return dateList;
    }

    /**
     * 查找指定字符串在列表中的索引
     */
    public static int indexOf(String target, List<String> list) {
        // An empty target and a target that is not found both return 0, the same result as a match
        // on the first item.
        if (TextUtils.isEmpty(target)) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            String item = list.get(i);
            if (item.equals(target)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 比较日期范围是否符合要求
     */
    public static int checkRange(String startDate, String endDate) {
        // Return codes: 1 when either date is missing, 3 when start is after end, 0 when the gap
        // is under seven days, 2 otherwise. Example: equal dates or dates six days apart give 0,
        // and dates seven days apart give 2.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return 1;
        }

        long startMillis = parseTimeMillis(startDate, FORMAT_DATE);
        long endMillis = parseTimeMillis(endDate, FORMAT_DATE);

        if (startMillis > endMillis) {
            return 3;
        }

        long diffMillis = endMillis - startMillis;
        long sevenDaysMillis = MILLIS_PER_DAY * 7;

        if (diffMillis >= 0 && diffMillis < sevenDaysMillis) {
            return 0;
        }
        return 2;
    }

    /**
     * 格式化相对日期时间（今天/昨天/前天）
     */
    public static String formatRelativeDateTime(long millis) {
        // Labels are joined to the time with no space ("今天14:05"), unlike formatSmartDate's "昨天
        // 14:05"; days before the day before yesterday show the full date and time.
        if (formatDate(millis).equals(getToday())) {
            return "今天" + new SimpleDateFormat("HH:mm").format(new Date(millis));
        }

        if (formatDate(millis).equals(getYesterday())) {
            return "昨天" + new SimpleDateFormat("HH:mm").format(new Date(millis));
        }

        if (formatDate(millis).equals(getDayBeforeYesterday())) {
            return "前天" + new SimpleDateFormat("HH:mm").format(new Date(millis));
        }

        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    /**
     * 格式化相对日期（今天/昨天/前天，更早只显示日期）
     */
    public static String formatRelativeDay(long millis) {
        // Matches days the same way as formatRelativeDateTime, but older dates show only
        // "yyyy-MM-dd".
        if (formatDate(millis).equals(getToday())) {
            return "今天" + new SimpleDateFormat(FORMAT_TIME).format(new Date(millis));
        }

        if (formatDate(millis).equals(getYesterday())) {
            return "昨天" + new SimpleDateFormat(FORMAT_TIME).format(new Date(millis));
        }

        if (formatDate(millis).equals(getDayBeforeYesterday())) {
            return "前天" + new SimpleDateFormat(FORMAT_TIME).format(new Date(millis));
        }

        return new SimpleDateFormat(FORMAT_DATE).format(new Date(millis));
    }

    /**
     * 格式化时间戳
     */
    public static String formatDate(long millis) {
        return new SimpleDateFormat(FORMAT_DATE).format(new Date(millis));
    }

    /**
     * 获取今天日期字符串
     */
    public static String getToday() {
        return new SimpleDateFormat(FORMAT_DATE).format(new Date());
    }

    /**
     * 获取今日起始时间戳
     */
    public static long getTodayStartMillis() {
        // All four fields are cleared, giving exactly 00:00:00.000 of today.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取昨天日期字符串
     */
    public static String getYesterday() {
        DateFormat dateFormat = new SimpleDateFormat(FORMAT_DATE);
        Calendar calendar = Calendar.getInstance();
        // Setting the hour to -24 on today's date makes the lenient Calendar roll back one whole
        // day to 00:00, and only the date part is formatted.
        calendar.set(Calendar.HOUR_OF_DAY, -1 * 24);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * 获取指定天数前的日期
     */
    public static String getDateDaysAgo(int daysAgo) {
        DateFormat dateFormat = new SimpleDateFormat(FORMAT_DATE);
        Calendar calendar = Calendar.getInstance();
        // daysAgo 3 sets the hour to -72, which lands at 00:00 three days back; daysAgo 0 gives
        // today.
        calendar.set(Calendar.HOUR_OF_DAY, -1 * 24 * daysAgo);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * 获取前天日期字符串
     */
    public static String getDayBeforeYesterday() {
        DateFormat dateFormat = new SimpleDateFormat(FORMAT_DATE);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, -1 * 24 * 2);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * 格式化开店时长
     */
    public static String formatOpenDuration(long startMillis) {
        long currentMillis = System.currentTimeMillis();
        // Adding one counts the start day as day one; years are taken as 365 days and months as
        // 30. Example: 399 full days elapsed give 400, which is 1 year with 35 left, so 1 month
        // and 5 days: "开店时长 1年1个月5天". Parts equal to zero are left out, so 365 gives "开店时长 1年".
        long totalDays = (currentMillis - startMillis) / MILLIS_PER_DAY + 1;

        long years = totalDays / 365;
        long remainingDays = totalDays % 365;
        long months = remainingDays / 30;
        long days = remainingDays % 30;

        StringBuffer result = new StringBuffer();
        result.append("开店时长 ");

        if (years > 0) {
            result.append(years).append("年");
        }
        if (months > 0) {
            result.append(months).append("个月");
        }
        if (days > 0) {
            result.append(days).append("天");
        }

        return result.toString();
    }

    /**
     * 获取日期范围列表
     */
    public static List<String> getDateList(long startMillis, long endMillis) {
        List<String> dateList = new ArrayList<>();
        // The start moves back to its own midnight, so each loop step lands on a day's midnight.
        startMillis = getStartOfDayMillis(startMillis);

        // An end inside the 00:00 minute counts as the close of the previous day. Example: start
        // at 10:00 on some day and end at 00:00 two days later; the start becomes that day's
        // midnight, the end moves back one day, and the loop yields two dates.
        if (isAtMidnight(endMillis)) {
            endMillis -= MILLIS_PER_DAY;
        }

        // An end at or past tomorrow's midnight is clamped to now, so the list stops at today.
        if (isAfterTomorrow(endMillis)) {
            endMillis = System.currentTimeMillis();
        }

        for (long currentMillis = startMillis; currentMillis <= endMillis; currentMillis += MILLIS_PER_DAY) {
            dateList.add(formatMillis(currentMillis, FORMAT_CN_FULL_DATE));
        }

        // When the loop adds nothing (start after end), the list still gets one entry, today's
        // date.
        if (dateList.size() == 0) {
            dateList.add(formatMillis(System.currentTimeMillis(), FORMAT_CN_FULL_DATE));
        }
        return dateList;
    }

    /**
     * 格式化日期时间范围
     */
    public static String formatDateTimeRange(long startMillis, long endMillis) {
        // Output looks like "yyyy.MM.dd HH:mm-yyyy.MM.dd HH:mm".
        return formatMillis(startMillis, FORMAT_DOT_DATE_TIME) + "-"
                + formatMillis(endMillis, FORMAT_DOT_DATE_TIME);
    }

    /**
     * 格式化日期范围
     */
    public static String formatTimeRange(long startMillis, long endMillis) {
        return formatDateTimeRange(startMillis, endMillis);
    }

    /**
     * 判断是否为零点
     */
    private static boolean isMidnight(long millis) {
        return "00:00".equals(formatMillis(millis, FORMAT_TIME));
    }

    /**
     * 判断是否为零点
     */
    private static boolean isAtMidnight(long millis) {
        // True for any instant inside the 00:00 minute, not only the exact midnight millisecond.
        return "00:00".equals(formatMillis(millis, FORMAT_TIME));
    }

    /**
     * 获取当天零点时间戳
     */
    private static long getStartOfDayMillis(long millis) {
        // Formatting to a date-only string and parsing it back drops the time, giving that day's
        // 00:00 in the default zone.
        return parseTimeMillis(formatMillis(millis, FORMAT_DOT_DATE), FORMAT_DOT_DATE);
    }

    /**
     * 判断是否不早于明天零点
     */
    private static boolean isAfterTomorrow(long millis) {
        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        calendar.add(Calendar.DATE, 1);
        Date tomorrow = calendar.getTime();

        // The same round trip on tomorrow's date gives tomorrow at 00:00; an instant exactly at
        // that mark counts as after.
        return millis >= parseTimeMillis(formatMillis(tomorrow.getTime(), FORMAT_CN_FULL_DATE), FORMAT_CN_FULL_DATE);
    }

    /**
     * 获取本月起始时间戳
     */
    public static long getMonthStartMillis() {
        long currentMillis = System.currentTimeMillis();
        // Parsing "yyyy-MM" alone gives the first day of the month at 00:00.
        return parseTimeMillis(formatMillis(currentMillis, FORMAT_YEAR_MONTH), FORMAT_YEAR_MONTH);
    }

    /**
     * 判断时间戳是否早于指定日期
     */
    public static boolean isBefore(long timestamp, String dateEnd5) {
        try {
            // The comparison is against the target date's midnight; any exception, including
            // unparseable text, makes the method return false.
            Date targetDate = new SimpleDateFormat("yyyy-MM-dd").parse(dateEnd5);
            Calendar calendarTarget = Calendar.getInstance();
            calendarTarget.setTime(targetDate);
            long targetTimestamp = calendarTarget.getTimeInMillis();
            return timestamp < targetTimestamp;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * 判断时间戳是否不早于指定日期（含当天零点）
     */
    public static boolean isAfter(long timestamp, String date) {
        // Because isBefore returns false on unparseable input, this returns true for such input.
        return !isBefore(timestamp, date);
    }
}
