package com.iss.innoz.utils;

/**
 * 与RequestParams共用同一个map
 */
public class DataCache<T> extends RequestParams<T> {
}
