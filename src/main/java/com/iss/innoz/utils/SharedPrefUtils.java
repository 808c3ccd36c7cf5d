package com.iss.innoz.utils;

/**
 * 与PrefUtils同一个偏好存储
 */
public class SharedPrefUtils extends PrefUtils {
}
