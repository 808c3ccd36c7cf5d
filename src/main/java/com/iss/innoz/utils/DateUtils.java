package com.iss.innoz.utils;

/**
 * 与DateUtil共用
 */
public class DateUtils extends DateUtil {
}
