/*
 * Converts between the device clock and compact date strings: yyyyMMdd for today, yyyyMMddHHmmss
 * for an epoch-millisecond timestamp, and that compact form rewritten as yyyy-MM-dd HH:mm:ss. Each
 * call builds its own SimpleDateFormat in the default time zone.
 */
package com.cylalix.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormaUtil {
    /**
     * 获取当前日期：yyyyMMdd
     */
    public static String getCurrentDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(new Date());
    }

    /**
     * 时间戳转换
     */
    public static String paramTimeStamp(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(new Date(timestamp));
    }

    public static String parseDateTime(String date) {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date parse = format1.parse(date);

            return format2.format(parse);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Input that fails to parse in the compact form is returned unchanged.
        return date;
    }
}
