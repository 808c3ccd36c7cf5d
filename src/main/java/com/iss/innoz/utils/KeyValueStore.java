/*
 * A generic contract to put, get, remove and check values by string key.
 */
package com.iss.innoz.utils;

/**
 * 页面间传递数据的键值存储
 */
public interface KeyValueStore<T> {

    void put(String key, T value);

    T get(String key);

    T remove(String key);

    boolean contains(String key);
}
