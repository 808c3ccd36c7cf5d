/*
 * Implements KeyValueStore over a static HashMap, so a value put through one RequestParams can be
 * read or removed through any other. get and remove return null both for a missing key and for a
 * stored null.
 */
package com.iss.innoz.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Backed by a single map shared by all instances.
 */
public class RequestParams<T> implements KeyValueStore<T> {

    private final static Map<String, Object> map = new HashMap<String, Object>();

    @Override
    public void put(String key, T value) {
        map.put(key, value);
    }

    @Override
    public T get(String key) {
        if (map.containsKey(key)) {
            // The cast is unchecked: T is erased, so no type check happens here.
            return (T) map.get(key);
        } else {
            return null;
        }
    }

    @Override
    public T remove(String key) {
        if (map.containsKey(key)) {
            return (T) map.remove(key);
        } else {
            return null;
        }
    }

    @Override
    public boolean contains(String key) {
        return map.containsKey(key);
    }

}
