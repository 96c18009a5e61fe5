/*
 * Formats dates with a given pattern and steps dates back by whole days, using the device's
 * default time zone.
 */
package com.nornelix.zhulou.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /** 年月日时分，如 2026年12月17日 09:30 */
    public static final String nyrsf_cn = "yyyy年MM月dd日 HH:mm";
    /** 月-日，如 12-17 */
    public static final String mm_dd = "MM-dd";

    public static String toString(Date date, String pattern) {
        // A new formatter is built on each call because SimpleDateFormat is not safe to share
        // between threads. Locale.CHINA fixes the digits and symbols.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** 指定日期之前 days 天的日期 */
    public static Date getFrontDay(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar carries the result across month and year ends; for example, 3 days before Mar 2
        // gives Feb 27 or 28. A negative days moves the date forward.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.getTime();
    }
}
