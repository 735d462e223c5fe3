/*
 * Compares timestamps by calendar day and formats them and durations as short Chinese labels.
 * differentDays is the core: isToday, isSameDay, timeStringDate and timeStringDatetime all use it,
 * together with differentYears, to choose between the shared SimpleDateFormat patterns.
 * Calendar.getInstance gives the default time zone, so day boundaries follow the device setting.
 * The duration formatters split a millisecond count into days, hours, minutes and seconds with
 * division and modulo, and each formatter picks which parts to show.
 */
package com.r2.diablo.arch.library.base.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {


    /**
     * Each value is computed in int arithmetic and then widened. The largest, 86,400,000 for a
     * day, fits in an int.
     */
    public static final long MILLIS_OF_HOUR = 1000 * 60 * 60;
    public static final long MILLIS_OF_MINUTE = 1000 * 60;
    public static final long MILLIS_OF_DAY = 1000 * 60 * 60 * 24;

    /**
     * Shared formatter instances that stampToString accepts. Several patterns use two spaces
     * between the date and the time.
     */
    public static final SimpleDateFormat FORMAT_HM = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat FORMAT_MD = new SimpleDateFormat("M-d");
    public static final SimpleDateFormat FORMAT_MDHM = new SimpleDateFormat("M-d  HH:mm");
    public static final SimpleDateFormat FORMAT_YMD = new SimpleDateFormat("yyyy-M-d");
    public static final SimpleDateFormat FORMAT_YMDHMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat FORMAT_YMDHM = new SimpleDateFormat("yyyy-M-d  HH:mm");
    public static final SimpleDateFormat FORMAT_YMD2 = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat FORMAT_YMDHM2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm");

    /**
     * 比较该时间是否是当天的时间
     *
     * @param when
     * @return
     */
    public static boolean isToday(long when) {
        // Compares against the current device clock.
        return isSameDay(when, System.currentTimeMillis());
    }

    /**
     * 比较两个时间是否是同一天
     *
     * @param firstTime
     * @param secondTime
     * @return
     */
    public static boolean isSameDay(long firstTime, long secondTime) {

        // Compares calendar dates, not 24-hour windows: 23:59 and 00:01 on the next day are
        // different days although only two minutes apart.
        return differentDays(firstTime, secondTime) == 0;
    }

    public static int differentDays(long time1, long time2) {
        // Both calendars use the default time zone, so the result depends on it.
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        calendar2.setTimeInMillis(time2);
        return differentDays(calendar1, calendar2);
    }

    /**
     * 得到两个相差几天，不满24小时则当day+1
     *
     * @param time1
     * @param time2
     * @return 相差天数
     */
    public static int differentDays(Calendar time1, Calendar time2) {
        // Positive when time1 falls on a later date. In the same year the result is just the
        // day-of-year difference.
        int day1 = time1.get(Calendar.DAY_OF_YEAR);
        int day2 = time2.get(Calendar.DAY_OF_YEAR);

        int year1 = time1.get(Calendar.YEAR);
        int year2 = time2.get(Calendar.YEAR);
        //相同年份
        if (year1 == year2) {
            return day1 - day2;
        }

        //跨年
        int distance = day1 - day2;
        // Across years, each full year between them adds or subtracts its length. For time1 = 2
        // Jan 2024 and time2 = 31 Dec 2023, distance starts at 2 − 365 = −363, and year 2023 (not
        // a leap year) adds 365, giving 2.
        for (int y = Math.min(year1, year2); y < Math.max(year1, year2); y++) {
            // Gregorian leap-year rule: a year divisible by 4 is a leap year unless it is
            // divisible by 100 but not by 400.
            int len = ((y % 4 == 0 && y % 100 != 0) || y % 400 == 0) ? 366 : 365;
            distance += year1 > year2 ? len : -len;
        }
        return distance;
    }

    /**
     * Compares calendar years only, not elapsed time, so 31 Dec and 1 Jan of the next year differ
     * by 1.
     */
    public static int differentYears(Calendar time1, Calendar time2) {
        int year1 = time1.get(Calendar.YEAR);
        int year2 = time2.get(Calendar.YEAR);
        return year1 - year2;
    }

    /**
     * 获得文字时间（日期）格式
     *
     * @param time 时间戳
     * @return 文字时间
     */
    public static String timeStringDate(long time) {
        Calendar now = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        // Counts days from the timestamp up to now, so a past day is positive. A future date gives
        // a negative number and falls through to the year check.
        int day = differentDays(now, calendar);
        Date date = calendar.getTime();

        if (day == 0)// 当天
        {
            return FORMAT_HM.format(date);
        } else if (day == 1)// 1天前
        {
            return "昨天";
        }

        // Older dates in the current year drop the year, and earlier dates show it, for example
        // "2023-5-9".
        if (differentYears(now, calendar) == 0)// 今年
        {
            return FORMAT_MD.format(date);
        }

        return FORMAT_YMD.format(date);
    }


    /**
     * 获得文字时间（日期 + 时间）格式
     *
     * @param time 时间戳
     * @return 文字时间
     */
    public static String timeStringDatetime(long time) {
        Calendar now = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        int day = differentDays(now, calendar);
        Date date = calendar.getTime();

        if (day == 0)// 当天
        {
            return FORMAT_HM.format(date);
        } else if (day == 1)// 1天前
        {
            // Yesterday also shows the clock time, separated by two spaces.
            return "昨天  " + FORMAT_HM.format(date);
        }

        if (differentYears(now, calendar) == 0)// 今年
        {
            return FORMAT_MDHM.format(date);
        }

        return FORMAT_YMDHM.format(date);

    }

    /**
     * 格式化时间
     *
     * @param time
     * @param format
     * @return
     */
    public static String stampToString(long time, SimpleDateFormat format) {
        // Formats in the formatter's own time zone. The Calendar step only turns the millis into a
        // Date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Date date = calendar.getTime();
        return format.format(date);
    }


    /**
     * 获取剩余的时间
     *
     * @param time 剩余的毫秒数
     * @return
     */
    public static String getLeftTime(long time) {
        StringBuilder stringBuilder = new StringBuilder();
        // The comparisons are strict, so exactly one day (86,400,000 ms) takes the hour branch and
        // prints "24小时". For 90,061,000 ms this branch gives 1 day, 3,661,000 / 3,600,000 = 1 hour
        // and 61,000 / 60,000 = 1 minute.
        if (time > MILLIS_OF_DAY) {
            stringBuilder.append((int) (time / MILLIS_OF_DAY)).append('天')
                    .append((int) ((time % MILLIS_OF_DAY) / MILLIS_OF_HOUR)).append("小时")
                    .append((int) ((time % MILLIS_OF_HOUR) / MILLIS_OF_MINUTE)).append("分钟");

        } else if (time > MILLIS_OF_HOUR) {
            stringBuilder.append((int) (time / MILLIS_OF_HOUR)).append("小时");

        } else if (time > MILLIS_OF_MINUTE) {
            stringBuilder.append((int) (time / MILLIS_OF_MINUTE)).append("分钟");

        } else {
            // Seconds are truncated, so 59,999 ms prints 59.
            stringBuilder.append(time / 1000).append("秒钟");
        }
        return stringBuilder.toString();
    }

    /**
     * 格式化时间间隔
     *
     * @return
     */
    public static String formatDuring(long mss) {
        // For 3,723,000 ms the parts are 0 days, 1 hour, 2 minutes and 3 seconds. Seconds show
        // only when both days and hours are 0, so the result is "1小时2分".
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;

        boolean isShowDay = days > 0;
        // Seven days or more show only days, one to six days show days and hours, and under a day
        // shows hours and minutes, plus seconds when under an hour. Zero parts other than seconds
        // are skipped, so 0 ms gives "0秒".
        boolean isShowHour = days < 7;
        boolean isShowMin = days == 0;
        boolean isShowSec = days == 0 && hours == 0;

        StringBuilder append = new StringBuilder()
                .append(isShowDay ? days + "天" : "")
                .append(isShowHour && hours > 0 ? hours + "小时" : "")
                .append(isShowMin && minutes > 0 ? minutes + "分" : "")
                .append(isShowSec ? seconds + "秒" : "");
        return append.toString();
    }


    /**
     * 格式化时间间隔  时:分:秒
     *
     * @return
     */
    public static String formatDuration(long mss) {
        // Whole days are dropped by the modulo, and hours appear only when non-zero. So 3,723,000
        // ms gives "01:02:03" and 63,000 ms gives "01:03".
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;


        StringBuilder append = new StringBuilder()
                .append(hours > 0 ? (hours < 10 ? "0" : "") + hours + ":" : "")
                .append(minutes < 10 ? "0" : "")
                .append(minutes + ":")
                .append(seconds < 10 ? "0" : "")
                .append(seconds);
        return append.toString();
    }

    /**
     * 格式化时间间隔,自动选择显示的单位
     * 例如
     * pattern =mm:ss//返回00:00
     * pattern =HH:mm//返回00:00
     * pattern =HH:mm:ss//返回00:00:00
     * <p>
     * 注意 pattern ：H、m、s 分别表示小时、分钟、秒；字母写两遍（如 mm）时不足两位补0，只写一遍（如 m）则不补0。
     * 例如：pattern =mm:ss和m:s：其中前面的mm:ss对0:3的显示结果是00:03，而m:s显示结果为0:3
     *
     * @return
     */
    public static String formatDuration(long mss, String pattern) {
        StringBuilder result = new StringBuilder();
        char character;
        // Each H, m or s letter prints its part, and a doubled letter prints it padded to two
        // digits. Every other character is copied as it is. For 63,000 ms, "mm:ss" gives "01:03"
        // and "m:s" gives "1:3".
        for (int index = 0; index < pattern.length(); index++) {
            character = pattern.charAt(index);
            switch (character) {
                case 'H':
                    // The hour part is taken modulo a day, in the same way as
                    // formatDuration(long).
                    int hours = (int) ((mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60));
                    index = addDurationItem(result, hours, index, pattern, 'H');
                    break;
                case 'm':
                    int minutes = (int) ((mss % (1000 * 60 * 60)) / (1000 * 60));
                    index = addDurationItem(result, minutes, index, pattern, 'm');
                    break;
                case 's':
                    int seconds = (int) ((mss % (1000 * 60)) / 1000);
                    index = addDurationItem(result, seconds, index, pattern, 's');
                    break;
                default:
                    result.append(character);
            }
        }
        return result.toString();
    }

    /**
     * 追加记录
     *
     * @param stringBuffer
     * @param time
     * @param index
     * @param pattern
     * @param subPattern
     * @return
     */
    private static int addDurationItem(StringBuilder stringBuffer, int time, int index, String pattern, char subPattern) {
        // A matching next letter is consumed, and the returned index makes the caller's loop skip
        // it. For "sss" with 3 seconds, the first pair prints "03" and the third letter prints
        // "3", giving "033".
        if (index + 1 < pattern.length() && pattern.charAt(index + 1) == subPattern) {
            index++;
            if (time < 10) {
                stringBuffer.append("0");
            }
        }
        stringBuffer.append(time);
        return index;
    }

    /**
     * 根据时间获取倒计时时钟的刷新间隔
     *
     * @return
     */
    public static long getCountDownInterval(long time) {
        // Subtracting 1 ms moves exact boundaries into the lower bucket. For example, exactly 2
        // hours becomes hours = 1, which fails hours > 1, so the interval is 1 second.
        time = time - 1;
        long days = time / (1000 * 60 * 60 * 24);
        long hours = (time % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);

        boolean isToLongBySec = days > 7;
        boolean isToLongByHour = days > 0 && days <= 7;
        boolean isToLongByMin = days == 0 && hours > 1;

        long duration;
        // More than 7 days gives a daily refresh, 1 to 7 days an hourly one, under a day with at
        // least two hours a minute one, and everything else a refresh every second.
        if (isToLongBySec) {
            duration = 1 * 24 * 60 * 60 * 1000;
        } else if (isToLongByHour) {
            duration = 60 * 60 * 1000;
        } else if (isToLongByMin) {
            duration = 60 * 1000;
        } else {
            duration = 1000;
        }

        return duration;
    }

}
