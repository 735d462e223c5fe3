/*
 * Converts between epoch milliseconds, Date objects and display strings, and builds relative,
 * human-readable descriptions of moments and durations. Formatting and parsing go through one
 * per-thread cache of SimpleDateFormat instances keyed by pattern string, so repeated calls with
 * the same pattern reuse a formatter. Each fixed word and count pattern comes from the single
 * static TextGetter. That getter defaults to built-in Chinese strings and can be swapped for one
 * backed by Android resources. The small nested constant classes only map their int codes onto
 * that getter. Calendar-day tests use the device's default time zone, while duration formatting
 * pins formatters to GMT+0.
 */
package com.vellatia.commonlibrary.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.format.Time;

import com.zalbemex.boom.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * <code><pre>
 * Describe: 时间管理工具类
 * </pre></code>
 */
public class TimeUtil {
    /**
     * Read by every word and pattern lookup in the class, so replacing it through setTextGetter or
     * enableI18n changes the wording of all later results.
     */
    private static TextGetter sTextGetter = new DefaultTextGetter();

    /**
     * Null restores the built-in default rather than being stored, so sTextGetter stays non-null
     * and lookups never dereference null.
     */
    public static void setTextGetter(TextGetter textGetter) {
        if (textGetter != null)
            sTextGetter = textGetter;
        else
            sTextGetter = new DefaultTextGetter();
    }

    /**
     * 启动国际化转换
     */
    public static void enableI18n(Context context) {
        // A null context is ignored and the current getter is kept. Calling this again re-reads
        // the resources, because ContextTextGetter fetches its arrays only once, when it is
        // constructed.
        if (context != null) {
            setTextGetter(new ContextTextGetter(context));
        }
    }

    /**
     * 每年365天数不变 1小时 = 3600秒 1天 = 86400秒
     */
    public static final long TIME_YEAR_MILLIS = 365L * 24 * 60 * 60 * 1000;
    /**
     * Fixed approximations: a month counts as exactly 30 days and a year as 365 days.
     * getSemanticDate divides by these, so 45 days becomes 1 month and 400 days becomes 1 year.
     */
    public static final long TIME_MONTH_MILLIS = 30L * 24 * 60 * 60 * 1000;
    /**
     * The products 604,800,000 and 86,400,000 fit in an int, so this int arithmetic does not
     * overflow before widening to long.
     */
    public static final long TIME_WEEK_MILLIS = 7 * 24 * 60 * 60 * 1000;
    public static final long TIME_DAY_MILLIS = 24 * 60 * 60 * 1000;
    public static final long TIME_HOUR_MILLIS = 60 * 60 * 1000;
    public static final long TIME_MINUTE_MILLIS = 60 * 1000;
    public static final long TIME_SECOND_MILLIS = 1 * 1000;

    /**
     * Pattern strings also serve as cache keys in obtainFormatterByPattern, so two spellings of
     * the same layout get separate formatter instances.
     */
    public static final String PATTERN_yyyy_MM_dd = "yyyy-MM-dd";
    public static final String PATTERN_yyyyMMdd_HH_mm_ss_SSS = "yyyyMMdd HH:mm:ss:SSS";
    public static final String PATTERN_HH_mm = "HH:mm";
    public static final String PATTERN_HH_mm_ss = "HH:mm:ss";
    public static final String PATTERN_h_mm_ss = "h:mm:ss";
    public static final String PATTERN_mm_ss = "mm:ss";
    public static final String PATTERN_MM_dd_HH_mm = "MM-dd HH:mm";
    public static final String PATTERN_MM_dd_HH_mm_ss = "MM-dd HH:mm:ss";
    public static final String PATTERN_yyyy_MM_dd_HH_mm = "yyyy-MM-dd HH:mm";
    public static final String PATTERN_yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_yyyy_MM_dd_HH_mm_ss_SSS = "yyyy-MM-dd HH:mm:ss SSS";
    /**
     * The Chinese-literal patterns are fallbacks in tryParseByIndeterminatePatterns. The
     * year-and-minute one is also the base pattern handed to getLocalePattern when the
     * semantic-time methods fall back to a full date.
     */
    private static final String PATTERN_LOCALE_M_dd_HH_mm = "M月dd日 HH:mm";
    public static final String PATTERN_LOCALE_yyyy_M_dd_HH_mm = "yyyy年M月dd日 HH:mm";
    private static final String PATTERN_LOCALE_yyyy_M_dd_HH_mm_ss = "yyyy年M月dd日 HH:mm:ss";
    public static final String PATTERN_MM_dd = "MM-dd";

    /**
     * The part before the vertical bar is a time-zone id, which obtainFormatterByPattern strips
     * off and applies to the formatter. Pinning GMT+0 lets a millisecond count print as a duration
     * without the local offset, e.g. 3,725,000 becomes "01:02:05".
     */
    public static final String PATTERN_GMT_HH_mm_ss = "GMT+0|HH:mm:ss";

    // 线程安全
    private static ThreadLocal<HashMap<String, SimpleDateFormat>> sFormatsMap = new ThreadLocal<HashMap<String, SimpleDateFormat>>();

    /**
     * Looks up, or creates and caches, a formatter for the calling thread. Each thread owns its
     * own map because SimpleDateFormat keeps mutable state and is not thread-safe, so a returned
     * instance must stay on the thread that obtained it. A null pattern fails at startsWith the
     * first time it is looked up.
     */
    public static SimpleDateFormat obtainFormatterByPattern(String pattern) {
        HashMap<String, SimpleDateFormat> formatsMap = sFormatsMap.get();
        // ThreadLocal.get returns null until set, so the map is created lazily on the thread's
        // first call.
        if (formatsMap == null) {
            formatsMap = new HashMap<String, SimpleDateFormat>();
            sFormatsMap.set(formatsMap);
        }

        SimpleDateFormat dateFormat = formatsMap.get(pattern);
        if (dateFormat == null) {
            String formatPattern = pattern;
            String timezoneId = null;
            // Only patterns starting with "GMT" are split, and only at the first '|'.
            // "GMT+0|HH:mm:ss" yields zone id "GMT+0" and layout "HH:mm:ss", while a "GMT" pattern
            // without a bar is used whole as the layout.
            if (pattern.startsWith("GMT")) {
                String[] patternParts = pattern.split("\\|", 2);
                if (patternParts.length >= 2) {
                    timezoneId = patternParts[0];
                    formatPattern = patternParts[1];
                }
            }

            dateFormat = new SimpleDateFormat(formatPattern);
            if (timezoneId != null) {
                dateFormat.setTimeZone(TimeZone.getTimeZone(timezoneId));
            }

            // Cached under the full original string, zone prefix included, so the same layout with
            // and without a prefix maps to two distinct formatters.
            formatsMap.put(pattern, dateFormat);
        }

        return dateFormat;
    }

    /**
     * 格式化时间
     *
     * @param pattern 格式
     * @param date    时间数值
     * @return
     */
    public static String formatByPattern(String pattern, long date) {
        // An empty or null pattern returns null instead of throwing, so callers must check the
        // result.
        if (TextUtils.isEmpty(pattern)) {
            return null;
        }
        SimpleDateFormat dateFormat = obtainFormatterByPattern(pattern);
        // DateFormat.format(Object) accepts a Number and treats it as epoch milliseconds, which is
        // how the boxed long is formatted without building a Date.
        return dateFormat.format(date);
    }

    /**
     * 格式化时间
     *
     * @param pattern 格式
     * @param date    时间
     * @return
     */
    public static String formatByPattern(String pattern, Date date) {
        if (TextUtils.isEmpty(pattern)) {
            return null;
        }
        SimpleDateFormat dateFormat = obtainFormatterByPattern(pattern);
        return dateFormat.format(date);
    }

    /**
     * 将时间字符串转化为Date
     *
     * @param pattern 格式
     * @param date    时间字符串
     * @return
     */
    public static Date parseByPattern(String pattern, String date) {
        // Returns null for an empty pattern, an empty input or text that fails to parse, so a null
        // result does not reveal which case occurred.
        if (TextUtils.isEmpty(pattern)) {
            return null;
        }
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        SimpleDateFormat dateFormat = obtainFormatterByPattern(pattern);
        try {
            // The formatter is lenient by default, and DateFormat.parse(String) only needs the
            // beginning of the text to match. Out-of-range fields therefore roll over, and
            // trailing characters are ignored instead of failing.
            return dateFormat.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Zero stands for any failure and cannot be told apart from a real instant at the epoch.
     */
    public static long parseByPatternToTimestamp(String pattern, String date) {
        Date ret = parseByPattern(pattern, date);
        return ret != null ? ret.getTime() : 0;
    }

    /**
     * Picks a group of candidate patterns by input length and returns the first successful parse,
     * or null. Because parsing only needs a matching prefix, a longer string can still be accepted
     * by a pattern in its group. Inputs lacking a date part get the formatter's defaults for the
     * missing fields.
     */
    public static Date tryParseByIndeterminatePatterns(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        Date ret;
        // The thresholds are the pattern lengths themselves: 19 for full seconds, 16 for minutes
        // and 10 for a bare date. Text laid out as yyyy-MM-dd HH:mm has length 16 and goes to the
        // minute group.
        if (date.length() >= PATTERN_yyyy_MM_dd_HH_mm_ss.length()) {
            ret = parseByPattern(PATTERN_yyyy_MM_dd_HH_mm_ss, date);
            if (ret == null) {
                ret = parseByPattern(PATTERN_LOCALE_yyyy_M_dd_HH_mm_ss, date);
            }
        } else if (date.length() >= PATTERN_yyyy_MM_dd_HH_mm.length()) {
            ret = parseByPattern(PATTERN_yyyy_MM_dd_HH_mm, date);
            if (ret == null) {
                ret = parseByPattern(PATTERN_LOCALE_yyyy_M_dd_HH_mm, date);
            }
        } else if (date.length() >= PATTERN_yyyy_MM_dd.length()) {
            // In the 10-to-15 character group the date-only pattern goes first. A month-day-time
            // text such as "03-05 08:30" (length 11) fails it at the space where a second '-' is
            // expected, then matches MM-dd HH:mm.
            ret = parseByPattern(PATTERN_yyyy_MM_dd, date);
            if (ret == null) {
                ret = parseByPattern(PATTERN_MM_dd_HH_mm, date);
            }
            if (ret == null) {
                ret = parseByPattern(PATTERN_LOCALE_M_dd_HH_mm, date);
            }
        } else {
            // Shorter input falls to time-of-day and month-day layouts. "08:30" fails HH:mm:ss for
            // lack of seconds and is then parsed by HH:mm.
            ret = parseByPattern(PATTERN_HH_mm_ss, date);
            if (ret == null) {
                ret = parseByPattern(PATTERN_HH_mm, date);
            }
            if (ret == null) {
                ret = parseByPattern(PATTERN_MM_dd, date);
            }
        }
        return ret;
    }

    /**
     * 计算2个日期之间相差的天数
     *
     * @param smdate 开始时间
     * @param bdate  结束时间
     * @return
     */
    public static int calcDaysInterval(Date smdate, Date bdate) {
        // Both dates are moved to midnight in the default zone, so only the calendar date counts:
        // 23:00 on one day to 01:00 on the next gives 1, not 0. The Calendar is reused, so the
        // first instant must be read out before setTime replaces it.
        Calendar cal = Calendar.getInstance();
        cal.setTime(smdate);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long time1 = cal.getTimeInMillis();

        cal.setTime(bdate);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long time2 = cal.getTimeInMillis();

        // Rounded to whole days, so a 23- or 25-hour daylight-saving day still counts as one day.
        return (int) Math.round((time2 - time1) / (double) TIME_DAY_MILLIS);
    }

    /**
     * 计算2个日期之间相差的天数
     *
     * @param date1 开始时间
     * @param date2 结束时间
     * @return
     */
    public static int calcDaysInterval(long date1, long date2) {
        // Plain truncating division of raw milliseconds with no alignment to midnight. 23 hours
        // gives 0 and 47 hours gives 1, and negative spans truncate toward zero, so -23 hours also
        // gives 0.
        return (int) ((date2 - date1) / (1000 * 3600 * 24));
    }

    /**
     * Counts calendar-day boundaries from DAY_OF_YEAR and YEAR in the default zone, ignoring time
     * of day. Across years it adds the lengths of the whole years in between: 31 December (day
     * 365) of a non-leap year to 1 January of the next adds 365, then 1 - 365, giving 1.
     */
    public static int calcDaysIntervalInCalendar(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        if (year1 != year2) { // 不同年
            int timeDistance = 0;
            // Adds the full length of every year from the earlier year up to but not including the
            // later one.
            for (int i = Math.min(year1, year2); i < Math.max(year1, year2); i++) {
                // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) { // 闰年
                    timeDistance += 366;
                } else { // 不是闰年
                    timeDistance += 365;
                }
            }
            // Negated when the first date lies in the later year. 1 January against the preceding
            // non-leap 31 December gives -365 + (365 - 1) = -1.
            if (year1 > year2) {
                timeDistance = -timeDistance;
            }

            return timeDistance + (day2 - day1);
        } else { // 同年
            return day2 - day1;
        }
    }

    /**
     * Measures from now to the given date, so past dates give negative counts and future dates
     * positive ones.
     */
    public static int calcDaysIntervalBetweenToday(Date date) {
        return calcDaysInterval(new Date(), date);
    }

    /**
     * 计算2个日期之间相差的分钟
     *
     * @param smdate
     * @param bdate
     * @return
     */
    public static long calcMinutesInterval(Date smdate, Date bdate) {
        // Raw difference of the two instants, truncated toward zero to whole minutes, so 119
        // seconds gives 1. The Calendar only reads back each Date's milliseconds.
        Calendar cal = Calendar.getInstance();
        cal.setTime(smdate);
        long time1 = cal.getTimeInMillis();

        cal.setTime(bdate);
        long time2 = cal.getTimeInMillis();

        return (time2 - time1) / (1000 * 60);
    }

    public static long calcMinutesInterval(long date1, long date2) {
        // Same truncation as the Date overload, applied to epoch milliseconds directly.
        return (date2 - date1) / TIME_MINUTE_MILLIS;
    }

    /**
     * 计算时间
     *
     * @param timeMillis
     * @return
     */
    public static String getSemanticTime(long timeMillis) {
        //参数时间
        return getSemanticTime(new Date(timeMillis));
    }

    /**
     * Checks four windows in order and returns at the first match. Since today's midnight gives a
     * period-of-day word plus HH:mm. The previous calendar day gives the yesterday text plus
     * HH:mm. An earlier day passing the week rule gives a week-day name plus HH:mm. Anything else
     * gives the full localized date.
     */
    public static String getSemanticTime(Date targetTime) {
        if (null == targetTime) {
            return null;
        }
        Calendar thenCalendar = Calendar.getInstance();
        thenCalendar.setTime(targetTime);
        int thenYear = thenCalendar.get(Calendar.YEAR);
        int thenMonth = thenCalendar.get(Calendar.MONTH);
        int thenDay = thenCalendar.get(Calendar.DAY_OF_MONTH);
        int thenHour = thenCalendar.get(Calendar.HOUR_OF_DAY);
        int thenMinute = thenCalendar.get(Calendar.MINUTE);
        // 12:20这种格式
        String timeHourAndMinute = String.format("%02d:%02d", thenHour, thenMinute);

        //今日零时
        Calendar current = Calendar.getInstance();
        // A fresh Calendar set to the current year, month and day with the clock at 00:00:00. Any
        // instant after it, including a future one, takes the today branch.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.YEAR, current.get(Calendar.YEAR));
        today.set(Calendar.MONTH, current.get(Calendar.MONTH));
        today.set(Calendar.DAY_OF_MONTH, current.get(Calendar.DAY_OF_MONTH));
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);

        if (thenCalendar.after(today)) {
            // 如果是今天
            String strDesc;
            // Hour bands are 0-5 early morning, 6-10 morning, 11-13 noon, 14-17 afternoon and
            // 18-23 night. 13:45 gives the noon text, 14:00 the afternoon text.
            if (thenHour < 6) {
                strDesc = TimeTexts.getTimeText(TimeTexts.EARLY_MORNING) + " " + timeHourAndMinute;
            } else if (thenHour < 11) {
                strDesc = TimeTexts.getTimeText(TimeTexts.MORNING) + " " + timeHourAndMinute;
            } else if (thenHour < 14) {
                strDesc = TimeTexts.getTimeText(TimeTexts.NOON) + " " + timeHourAndMinute;
            } else if (thenHour < 18) {
                strDesc = TimeTexts.getTimeText(TimeTexts.AFTERNOON) + " " + timeHourAndMinute;
            } else {
                strDesc = TimeTexts.getTimeText(TimeTexts.NIGHT) + " " + timeHourAndMinute;
            }

            return strDesc;
        }

        // Midnight starting the previous calendar day. add on DAY_OF_MONTH rolls back across month
        // and year ends, so the 1st moves to the last day of the previous month.
        Calendar yesterday = Calendar.getInstance();
        Date curDate = new Date();
        yesterday.setTime(curDate);
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 0);
        yesterday.set(Calendar.MINUTE, 0);
        yesterday.set(Calendar.SECOND, 0);

        // Both comparisons are strict, so the yesterday window is open at yesterday's midnight and
        // at today's midnight.
        if (thenCalendar.before(today) && thenCalendar.after(yesterday)) {
            //是否为昨天
            return TimeTexts.getTimeText(TimeTexts.YESTERDAY) + " " + timeHourAndMinute;
        }

        // Lower bound of the week window: midnight seven calendar days back.
        Calendar sevendaysago = Calendar.getInstance();
        sevendaysago.setTime(curDate);
        sevendaysago.add(Calendar.DAY_OF_MONTH, -7);
        sevendaysago.set(Calendar.HOUR_OF_DAY, 0);
        sevendaysago.set(Calendar.MINUTE, 0);
        sevendaysago.set(Calendar.SECOND, 0);

        // Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7. Subtracting one gives 0 for
        // Sunday through 6 for Saturday, the indexing WeekDays and the getter's week-day list use.
        int todayOfWeek = today.get(Calendar.DAY_OF_WEEK) - 1;
        if (todayOfWeek < 0) {
            todayOfWeek = 0;
        }
        int thenDayOfWeek = thenCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (thenDayOfWeek < 0) {
            thenDayOfWeek = 0;
        }

        // Within the window a week-day name is used only if today is Sunday, or the instant's week
        // day lies strictly between Sunday and today. With today Thursday (4), a Tuesday (2)
        // prints its name, while a Friday (5) or Sunday (0) in the window falls through to the
        // full date.
        if (thenCalendar.before(yesterday) && thenCalendar.after(sevendaysago)) {
            // 本周换算，以周日为一周的开头
            if (todayOfWeek == 0 || (thenDayOfWeek > 0 && thenDayOfWeek < todayOfWeek)) {
                // 是否为本周
                return WeekDays.getWeekDayText(thenDayOfWeek) + " " + timeHourAndMinute;
            }
        }

        // Anything older falls back to the locale date pattern with year and minutes.
        return formatByPattern(sTextGetter.getLocalePattern(PATTERN_LOCALE_yyyy_M_dd_HH_mm), targetTime);
    }

    public static String getSimpleSemanticTime(long timeMillis) {
        //参数时间
        return getSimpleSemanticTime(new Date(timeMillis));
    }

    /**
     * Shorter variant of getSemanticTime with no period-of-day word and no week-day step. Today
     * gives only HH:mm, the previous calendar day gives the yesterday text plus HH:mm, and
     * everything else gives the full localized date.
     */
    public static String getSimpleSemanticTime(Date targetTime) {
        if (null == targetTime) {
            return null;
        }
        Calendar thenCalendar = Calendar.getInstance();
        thenCalendar.setTime(targetTime);
        int thenYear = thenCalendar.get(Calendar.YEAR);
        int thenMonth = thenCalendar.get(Calendar.MONTH);
        int thenDay = thenCalendar.get(Calendar.DAY_OF_MONTH);
        int thenHour = thenCalendar.get(Calendar.HOUR_OF_DAY);
        int thenMinute = thenCalendar.get(Calendar.MINUTE);
        // 12:20这种格式
        String timeHourAndMinute = String.format("%02d:%02d", thenHour, thenMinute);

        //今日零时
        Calendar current = Calendar.getInstance();
        // Today's 00:00:00 is built the same way as in getSemanticTime, so future instants also
        // fall in the today branch.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.YEAR, current.get(Calendar.YEAR));
        today.set(Calendar.MONTH, current.get(Calendar.MONTH));
        today.set(Calendar.DAY_OF_MONTH, current.get(Calendar.DAY_OF_MONTH));
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);

        if (thenCalendar.after(today)) {
            // 如果是今天
            return timeHourAndMinute;
        }

        Calendar yesterday = Calendar.getInstance();
        Date curDate = new Date();
        yesterday.setTime(curDate);
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 0);
        yesterday.set(Calendar.MINUTE, 0);
        yesterday.set(Calendar.SECOND, 0);

        if (thenCalendar.before(today) && thenCalendar.after(yesterday)) {
            //是否为昨天
            return TimeTexts.getTimeText(TimeTexts.YESTERDAY) + " " + timeHourAndMinute;
        }

        // Uses the same getter-supplied pattern as getSemanticTime's fallback, so installing
        // resource wording changes this output too.
        return formatByPattern(sTextGetter.getLocalePattern(PATTERN_LOCALE_yyyy_M_dd_HH_mm), targetTime);
    }

    /**
     * 获取友好的流失时间
     *
     * @param targetTime
     * @return
     */
    public static String getSemanticElapsedTime(long targetTime) {
        // Zero as the reference time makes the two-argument overload use the system clock.
        return getSemanticElapsedTime(targetTime, 0);
    }

    /**
     * Walks thresholds from finest to coarsest and returns the first that applies. A currentTime
     * of zero or less is replaced by System.currentTimeMillis(). Spans up to five minutes,
     * including negative ones for future targets, give the recently text.
     */
    public static String getSemanticElapsedTime(long targetTime, long currentTime) {
        long current = currentTime > 0 ? currentTime : System.currentTimeMillis();
        long fromNowMills = current - targetTime;
        String timeStr = null;
        try {
            if (fromNowMills <= 5 * TIME_MINUTE_MILLIS) {
                timeStr = TimeTexts.getTimeText(TimeTexts.RECENTLY);
            } else if (fromNowMills <= 1 * TIME_HOUR_MILLIS) {
                //显示分钟N * TIME_MINUTE_MILLIS
                int minute = (int) Math.ceil(fromNowMills * 1.0 / TIME_MINUTE_MILLIS);
                // Rounded up, so 5 minutes 30 seconds gives 6 and exactly one hour gives 60. The
                // escape pattern must accept one integer argument.
                timeStr = java.lang.String.format(EscapePatterns.getEscapePattern(EscapePatterns.MINUTES), minute);
            } else if (isSameDay(targetTime, current)) {
                //显示小时N * TIME_HOUR_MILLIS
                int hour = (int) Math.ceil(fromNowMills * 1.0 / TIME_HOUR_MILLIS);
                // Also rounded up, so an instant 90 minutes earlier on the same calendar day gives
                // 2 hours.
                timeStr = java.lang.String.format(EscapePatterns.getEscapePattern(EscapePatterns.HOURS), hour);
            } else if (isDayBefore(targetTime, current)) {
                //显示昨天
                timeStr = TimeTexts.getTimeText(TimeTexts.YESTERDAY);
            } else if (isSameMonth(targetTime, current)) {
                //显示天数，至少2天
                int day = getDay(current) - getDay(targetTime);
                // Day-of-month difference within the same month, clamped to at least 2 because the
                // previous day was already reported as yesterday. With the current day the 20th
                // and the target the 17th, the result is 3.
                day = Math.max(day, 2);
                timeStr = String.format(EscapePatterns.getEscapePattern(EscapePatterns.DAYS), day);
            } else if (isSameYear(targetTime, current)) {
                // Older instants in the same year show month-day only; instants in other years
                // show the full date.
                SimpleDateFormat df = obtainFormatterByPattern(PATTERN_MM_dd);
                timeStr = df.format(targetTime);
            } else if (!isSameYear(targetTime, current)) {
                SimpleDateFormat df = obtainFormatterByPattern(PATTERN_yyyy_MM_dd);
                timeStr = df.format(targetTime);
            } else {
                timeStr = TimeTexts.getTimeText(TimeTexts.RECENTLY);
            }
        } catch (Exception ex) {
            // Any exception lands here, for instance a getter pattern that String.format cannot
            // apply to an integer. It degrades to a plain month-day string instead of propagating.
            SimpleDateFormat df = obtainFormatterByPattern(PATTERN_MM_dd);
            timeStr = df.format(targetTime);
        }

        return timeStr;
    }

    /**
     * Steps the current instant back one calendar day and compares calendar dates, so the result
     * follows the day boundary rather than a 24-hour span.
     */
    private static boolean isDayBefore(long timeMillis, long currentMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentMillis);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return isSameDay(timeMillis, calendar.getTimeInMillis());
    }

    public static String getSimpleSemanticElapsedTime(long targetTime) {
        return getSimpleSemanticElapsedTime(targetTime, 0);
    }

    /**
     * Matches getSemanticElapsedTime up to one hour, then switches to clock formats: HH:mm on the
     * same calendar day, MM-dd HH:mm in the same year, yyyy-MM-dd HH:mm otherwise. There is no
     * yesterday or day-count step.
     */
    public static String getSimpleSemanticElapsedTime(long targetTime, long currentTime) {
        long current = currentTime > 0 ? currentTime : System.currentTimeMillis();
        long fromNowMills = current - targetTime;
        String timeStr;
        try {
            if (fromNowMills <= 5 * TIME_MINUTE_MILLIS) {
                timeStr = TimeTexts.getTimeText(TimeTexts.RECENTLY);
            } else if (fromNowMills > 5 * TIME_MINUTE_MILLIS && fromNowMills <= 1 * TIME_HOUR_MILLIS) {
                //显示分钟N * TIME_MINUTE_MILLIS
                int minute = (int) Math.ceil(fromNowMills * 1.0 / TIME_MINUTE_MILLIS);
                timeStr = String.format(EscapePatterns.getEscapePattern(EscapePatterns.MINUTES), minute);
            } else if (isSameDay(targetTime, current)) {
                //同一天显示时间
                SimpleDateFormat df = obtainFormatterByPattern(PATTERN_HH_mm);
                timeStr = df.format(targetTime);
            } else if (isSameYear(targetTime, current)) {
                //显示日期
                SimpleDateFormat df = obtainFormatterByPattern(PATTERN_MM_dd_HH_mm);
                timeStr = df.format(targetTime);
            } else if (!isSameYear(targetTime, current)) {
                SimpleDateFormat df = obtainFormatterByPattern(PATTERN_yyyy_MM_dd_HH_mm);
                timeStr = df.format(targetTime);
            } else {
                timeStr = TimeTexts.getTimeText(TimeTexts.RECENTLY);
            }
        } catch (Exception ex) {
            // On any exception the target is printed with seconds, month-day first, instead of
            // propagating.
            SimpleDateFormat df = obtainFormatterByPattern(PATTERN_MM_dd_HH_mm_ss);
            timeStr = df.format(targetTime);
        }

        return timeStr;
    }

    /**
     * Truncates to the largest unit below the next threshold: 59,999 ms gives 59 seconds, 90
     * minutes gives 1 hour and 36 hours gives 1 day. Negative input is below a minute and prints
     * as a negative seconds count.
     */
    public static String getSemanticTimeDuration(long time) {
        String strDuration = null;
        // 大于24小时用天算
        if (time < TIME_DAY_MILLIS) {
            // 小于一分钟：显示秒
            if (time < TIME_MINUTE_MILLIS) {
                long seconds = (time / TIME_SECOND_MILLIS);
                strDuration = String.format(DurationPatterns.getDurationPattern(DurationPatterns.SECONDS), seconds);
            } else if (time < TIME_HOUR_MILLIS) {
                long minutes = (time / TIME_MINUTE_MILLIS);
                strDuration = String.format(DurationPatterns.getDurationPattern(DurationPatterns.MINUTES), minutes);
            } else {
                //显示小时N * TIME_HOUR_MILLIS
                long hours = (time / TIME_HOUR_MILLIS);
                strDuration = String.format(DurationPatterns.getDurationPattern(DurationPatterns.HOURS), hours);
            }
        } else {
            long days = (time / TIME_DAY_MILLIS);
            strDuration = String.format(DurationPatterns.getDurationPattern(DurationPatterns.DAYS), days);
        }
        return strDuration;
    }

    /**
     * 获取语义日期
     */
    public static String getSemanticDate(long time) {
        // 今天零时零分零秒
        Calendar cal = Calendar.getInstance();
        // Both today and the target are truncated to local midnight, so times of day cancel out
        // and the offset measures the distance between calendar dates.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(time);
        current.set(Calendar.HOUR_OF_DAY, 0);
        current.set(Calendar.MINUTE, 0);
        current.set(Calendar.SECOND, 0);
        current.set(Calendar.MILLISECOND, 0);
        long offset = cal.getTimeInMillis() - current.getTimeInMillis();
        String ret;
        // Checked from the largest unit down, with truncating division: 45 days gives 1 month, 400
        // days gives 1 year and 3 days gives the days-ago pattern with 3. A negative offset fails
        // these first two tests before reaching the future branch.
        if (offset >= TIME_YEAR_MILLIS) {
            ret = String.format(EscapePatterns.getEscapePattern(EscapePatterns.YEARS), offset / TIME_YEAR_MILLIS);
        } else if (offset >= TIME_MONTH_MILLIS) {
            // 30天以上显示几个月前
            ret = String.format(EscapePatterns.getEscapePattern(EscapePatterns.MONTHS), offset / TIME_MONTH_MILLIS);
        } else if (offset < 0) {
            // 未来
            ret = TimeTexts.getTimeText(TimeTexts.FETURE);
        } else if (offset == 0) {
            // 今天
            ret = TimeTexts.getTimeText(TimeTexts.TODAY);
        } else if (offset <= TIME_DAY_MILLIS) {
            // 昨天
            ret = TimeTexts.getTimeText(TimeTexts.YESTERDAY);
        } else if (offset <= 2 * TIME_DAY_MILLIS) {
            // 前天
            ret = TimeTexts.getTimeText(TimeTexts.DAY_BEFORE_YESTERDAY);
        } else {
            // 一天以上显示几天前
            ret = String.format(EscapePatterns.getEscapePattern(EscapePatterns.DAYS), offset / TIME_DAY_MILLIS);
        }
        return ret;
    }

    /**
     * 获取时量的
     * 通话时长
     * ≥1小时：小时:分钟:秒数
     * ＜1小时：分钟:秒数
     *
     * @param timeMillis
     * @return
     */
    public static String getDisplayTimeDuration(long timeMillis) {
        // Treats the input as a duration. The Calendar only wraps the count into a Date, and the
        // GMT+0 formatters print it without a zone offset: 7,384,000 ms gives "02:03:04" and
        // 125,000 ms gives "02:05".
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);

        if (timeMillis >= TIME_HOUR_MILLIS) {
            return obtainFormatterByPattern(PATTERN_GMT_HH_mm_ss).format(calendar.getTime());
        } else {
            // The zone prefix is prepended to mm:ss so the formatter goes through the same prefix
            // splitting and gets its own cached entry.
            return obtainFormatterByPattern("GMT+0|" + PATTERN_mm_ss).format(calendar.getTime());
        }
    }

    /**
     * 判断是否是今天
     *
     * @param when
     * @return
     */
    public static boolean isToday(long when) {
        // Compares calendar dates in the default zone rather than testing a 24-hour window.
        return isSameDay(when, System.currentTimeMillis());
    }

    /**
     * 是否昨天
     *
     * @param timeMillis
     * @return
     */
    public static boolean isYesterday(long timeMillis) {
        // Takes 23:59:59 on the given instant's own day and returns true when now is at most one
        // day past that moment. The difference is then below a day or negative, so this also
        // returns true for today and for future days.
        long currTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timeMillis));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(year, month, day, 23, 59, 59);
        long maxTimeYesterday = calendar.getTimeInMillis();
        return currTimeMillis - maxTimeYesterday <= TIME_DAY_MILLIS;
    }

    /**
     * 判断是否是同一天
     *
     * @param time1InMillis
     * @param time2InMillis
     * @return
     */
    public static boolean isSameDay(long time1InMillis, long time2InMillis) {
        // One android.text.format.Time, using the default zone, is reused for both instants, so
        // each field is copied out before the second set overwrites it.
        Time time = new Time();
        time.set(time1InMillis);
        int time1Year = time.year;
        int time1Month = time.month;
        int time1MonthDay = time.monthDay;
        time.set(time2InMillis);
        int time2Year = time.year;
        int time2Month = time.month;
        int time2MonthDay = time.monthDay;
        return time1Year == time2Year && time1Month == time2Month
                && time1MonthDay == time2MonthDay;
    }

    /**
     * Same approach as isSameDay, comparing year and zero-based month only.
     */
    public static boolean isSameMonth(long time1InMillis, long time2InMillis) {
        Time time = new Time();
        time.set(time1InMillis);
        int time1Year = time.year;
        int time1Month = time.month;
        time.set(time2InMillis);
        int time2Year = time.year;
        int time2Month = time.month;
        return time1Year == time2Year && time1Month == time2Month;
    }

    /**
     * Same approach again, comparing only the year.
     */
    public static boolean isSameYear(long time1InMillis, long time2InMillis) {
        Time time = new Time();
        time.set(time1InMillis);
        int time1Year = time.year;
        time.set(time2InMillis);
        int time2Year = time.year;
        return time1Year == time2Year;
    }

    /**
     * 是否是新日
     *
     * @param when
     * @return
     */
    public static boolean isNewDay(long when) {
        // The negation of isToday, so any instant not on the current calendar date, past or
        // future, counts as a new day.
        return !isToday(when);
    }

    public static int getYear(long timeInMillis) {
        Time time = new Time();
        time.set(timeInMillis);
        int year = time.year;

        return year;
    }

    /**
     * Returns Time.month, which is zero-based: January gives 0.
     */
    public static int getMonth(long timeInMillis) {
        Time time = new Time();
        time.set(timeInMillis);
        int year = time.month;

        return year;
    }

    public static int getDay(long timeInMillis) {
        Time time = new Time();
        time.set(timeInMillis);
        int day = time.monthDay;

        return day;
    }

    public static int getHour(long timeInMillis) {
        Time time = new Time();
        time.set(timeInMillis);
        int hour = time.hour;

        return hour;
    }

    /**
     * Time.weekDay counts Sunday as 0 through Saturday as 6, matching the WeekDays codes, so
     * getSemanticWeekDay can pass it straight to the lookup.
     */
    public static int getWeekDay(long timeInMillis) {
        Time time = new Time();
        time.set(timeInMillis);
        int day = time.weekDay;

        return day;
    }

    public static String getSemanticWeekDay(long timeInMillis) {
        int day = getWeekDay(timeInMillis);
        return WeekDays.getWeekDayText(day);
    }

    /**
     * 获取当前时区信息
     *
     * @return
     */
    public static String getCurrentTimeZone() {
        // getDisplayName(false, SHORT) gives the short standard-time name of the default zone in
        // the default locale, even while daylight time is in effect.
        TimeZone tz = TimeZone.getDefault();
        return tz.getDisplayName(false, TimeZone.SHORT);
    }

    /**
     * Int codes 0 for Sunday through 6 for Saturday, used as plain indices into the getter's
     * week-day list; the private constructor prevents instances.
     */
    public static final class WeekDays {
        public static final int SUN = 0;
        public static final int MON = 1;
        public static final int TUE = 2;
        public static final int WED = 3;
        public static final int THU = 4;
        public static final int FRI = 5;
        public static final int SAT = 6;

        private WeekDays() {
        }

        private static String getWeekDayText(@WeekDaysEnum int day) {
            return sTextGetter.getWeekDayText(day);
        }

        /**
         * SOURCE retention discards the annotation at compile time; it declares no allowed values
         * and has no effect at runtime.
         */
        @Retention(value = RetentionPolicy.SOURCE)
        public @interface WeekDaysEnum {
        }
    }

    /**
     * Codes for the count patterns used by getSemanticTimeDuration; each indexes the getter's
     * duration patterns, which are formatted with one integer.
     */
    public static final class DurationPatterns {
        public static final int SECONDS = 0;
        public static final int MINUTES = 1;
        public static final int HOURS = 2;
        public static final int DAYS = 3;
        public static final int MONTHS = 4;
        public static final int YEARS = 5;

        private DurationPatterns() {
        }

        private static String getDurationPattern(@DurationPatternsEnum int durationType) {
            return sTextGetter.getDurationPattern(durationType);
        }

        @Retention(value = RetentionPolicy.SOURCE)
        public @interface DurationPatternsEnum {
        }
    }

    /**
     * Codes for the "ago" patterns used by the elapsed-time methods and getSemanticDate, indexing
     * the getter's escape patterns in this order.
     */
    public static final class EscapePatterns {
        public static final int SECONDS = 0;
        public static final int MINUTES = 1;
        public static final int HOURS = 2;
        public static final int DAYS = 3;
        public static final int MONTHS = 4;
        public static final int YEARS = 5;

        private EscapePatterns() {
        }

        private static String getEscapePattern(@EscapePatternsEnum int escapeType) {
            return sTextGetter.getEscapePattern(escapeType);
        }

        @Retention(value = RetentionPolicy.SOURCE)
        public @interface EscapePatternsEnum {
        }
    }

    /**
     * Codes for the fixed words, indexing the getter's time-text list in order, so YESTERDAY = 1
     * selects the second entry.
     */
    public static final class TimeTexts {
        public static final int DAY_BEFORE_YESTERDAY = 0;
        public static final int YESTERDAY = 1;
        public static final int TODAY = 2;
        public static final int RECENTLY = 3;
        public static final int FETURE = 4;
        public static final int EARLY_MORNING = 5;
        public static final int MORNING = 6;
        public static final int NOON = 7;
        public static final int AFTERNOON = 8;
        public static final int NIGHT = 9;

        private TimeTexts() {
        }

        private static String getTimeText(@TimeTextsEnum int textType) {
            return sTextGetter.getTimeText(textType);
        }

        @Retention(value = RetentionPolicy.SOURCE)
        public @interface TimeTextsEnum {
        }
    }

    /**
     * 提供时间相关的文本与格式
     */
    public static interface TextGetter {
        /**
         * Implementations receive the raw int codes unchecked. Both shown implementations answer
         * out-of-range codes with an empty word or a bare "%d" pattern.
         */
        public String getWeekDayText(@WeekDays.WeekDaysEnum int day);

        public String getDurationPattern(@DurationPatterns.DurationPatternsEnum int durationType);

        /**
         * Escape and duration patterns are passed to String.format with exactly one integer, so a
         * returned pattern needs one integer conversion.
         */
        public String getEscapePattern(@EscapePatterns.EscapePatternsEnum int escapeType);

        public String getTimeText(@TimeTexts.TimeTextsEnum int textType);

        /**
         * Receives a built-in pattern string and returns the layout actually used for formatting;
         * returning the argument keeps the built-in layout.
         */
        public String getLocalePattern(String basePattern);
    }

    /**
     * Built-in Chinese wording. Each array is ordered to match the codes of its nested constant
     * class, so reordering either side changes which text a code selects.
     */
    private static class DefaultTextGetter implements TextGetter {
        private static final String PATTERN_SECONDS = "%d秒";
        private static final String PATTERN_MINUTES = "%d分钟";
        private static final String PATTERN_HOURS = "%d小时";
        private static final String PATTERN_DAYS = "%d天";
        private static final String PATTERN_MONTHS = "%d个月";
        private static final String PATTERN_YEARS = "%d年";
        /**
         * The "ago" patterns are the plain count patterns with a trailing suffix appended.
         */
        private static final String PATTERN_SECONDS_AGO = PATTERN_SECONDS + "前";
        private static final String PATTERN_MINUTES_AGO = PATTERN_MINUTES + "前";
        private static final String PATTERN_HOURS_AGO = PATTERN_HOURS + "前";
        private static final String PATTERN_DAYS_AGO = PATTERN_DAYS + "前";
        private static final String PATTERN_MONTHS_AGO = PATTERN_MONTHS + "前";
        private static final String PATTERN_YEARS_AGO = PATTERN_YEARS + "前";

        private static final String DayBeforeYesterday = "前天";
        private static final String Yesterday = "昨天";
        private static final String Today = "今天";
        private static final String Recently = "刚刚";
        private static final String Feture = "未来";
        private static final String EarlyMorning = "凌晨";
        private static final String Morning = "早上";
        private static final String Noon = "中午";
        private static final String Afternoon = "下午";
        private static final String Night = "晚上";

        /**
         * Entry order follows the TimeTexts codes 0 through 9.
         */
        private static final String[] TIME_TEXTS = {
                DayBeforeYesterday,
                Yesterday,
                Today,
                Recently,
                Feture,
                EarlyMorning,
                Morning,
                Noon,
                Afternoon,
                Night,
        };

        private static final String[] ESCAPE_PATTERNS = {
                PATTERN_SECONDS_AGO,
                PATTERN_MINUTES_AGO,
                PATTERN_HOURS_AGO,
                PATTERN_DAYS_AGO,
                PATTERN_MONTHS_AGO,
                PATTERN_YEARS_AGO,
        };

        private static final String[] DURATION_PATTERNS = {
                PATTERN_SECONDS,
                PATTERN_MINUTES,
                PATTERN_HOURS,
                PATTERN_DAYS,
                PATTERN_MONTHS,
                PATTERN_YEARS,
        };

        private static final String[] WEEK_DAYS = {
                "周日",
                "周一",
                "周二",
                "周三",
                "周四",
                "周五",
                "周六",
        };

        @Override
        public String getTimeText(int textType) {
            // Out-of-range codes give an empty string, so concatenation with the clock text still
            // produces a result.
            if (textType < 0 || textType >= TIME_TEXTS.length) {
                return "";
            }
            return TIME_TEXTS[textType];
        }

        @Override
        public String getEscapePattern(int escapeType) {
            if (escapeType < 0 || escapeType >= ESCAPE_PATTERNS.length) {
                // A bare "%d" keeps String.format working with one integer and yields just the
                // number.
                return "%d";
            }
            return ESCAPE_PATTERNS[escapeType];
        }

        @Override
        public String getDurationPattern(int durationType) {
            if (durationType < 0 || durationType >= DURATION_PATTERNS.length) {
                return "%d";
            }
            return DURATION_PATTERNS[durationType];
        }

        @Override
        public String getWeekDayText(int day) {
            if (day < 0 || day >= WEEK_DAYS.length) {
                return "";
            }
            return WEEK_DAYS[day];
        }

        @Override
        public String getLocalePattern(String basePattern) {
            // Returns the given pattern unchanged, so date fallbacks use the built-in Chinese
            // layout.
            return basePattern;
        }
    }

    /**
     * Takes wording from four string arrays and one string resource. The arrays are fetched once
     * in the constructor, so a later configuration change shows only after a new instance is
     * installed.
     */
    private static class ContextTextGetter implements TextGetter {
        private final String[] mTimeTexts;
        private final String[] mEscapePatterns;
        private final String[] mDurationPatterns;
        private final String[] mWeekDays;
        private final Resources mResources;

        public ContextTextGetter(Context context) {
            Resources resources = context.getResources();
            // Each resource array must list entries in the order of its constant class, since
            // codes are used as plain indices. Codes beyond a shorter array fall back to empty
            // text or "%d".
            mTimeTexts = resources.getStringArray(R.array.timeutil_time_texts);
            mEscapePatterns = resources.getStringArray(R.array.timeutil_escape_patterns);
            mDurationPatterns = resources.getStringArray(R.array.timeutil_duration_patterns);
            mWeekDays = resources.getStringArray(R.array.timeutil_week_days);
            mResources = resources;
        }

        @Override
        public String getTimeText(int textType) {
            if (textType < 0 || textType >= mTimeTexts.length) {
                return "";
            }
            return mTimeTexts[textType];
        }

        @Override
        public String getEscapePattern(int escapeType) {
            if (escapeType < 0 || escapeType >= mEscapePatterns.length) {
                return "%d";
            }
            return mEscapePatterns[escapeType];
        }

        @Override
        public String getDurationPattern(int durationType) {
            if (durationType < 0 || durationType >= mDurationPatterns.length) {
                return "%d";
            }
            return mDurationPatterns[durationType];
        }

        @Override
        public String getWeekDayText(int day) {
            if (day < 0 || day >= mWeekDays.length) {
                return "";
            }
            return mWeekDays[day];
        }

        @Override
        public String getLocalePattern(String basePattern) {
            // Only the year-and-minute locale pattern is replaced by a resource string; any other
            // pattern, including the other Chinese ones, is returned as given.
            if (PATTERN_LOCALE_yyyy_M_dd_HH_mm.equals(basePattern)) {
                return mResources.getString(R.string.timeutil_yyyymmddhhmm);
            } else {
                return basePattern;
            }
        }
    }
}
