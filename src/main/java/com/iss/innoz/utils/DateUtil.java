/*
 * Formats epoch milliseconds in the device's default zone; a new SimpleDateFormat per call shares
 * no formatter between threads.
 */
package com.iss.innoz.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 毫秒时间格式化
 */
public class DateUtil {

    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    public static String formatDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }
}
