/*
 * Static helpers over one private SharedPreferences file, "innoz". The getters return "", false or
 * 0 when a key is missing. Writes use apply, so they are visible in memory at once and saved to
 * disk in the background.
 */
package com.iss.innoz.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用唯一的偏好存储，未保存的字符串读出为""
 */
public class PrefUtils {

    private static final String PREF_NAME = "innoz";

    /**
     * The preferences are fetched on each call by the same name, so every helper works on the same
     * file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    //按值的类型保存，null删除该项
    public static void put(Context context, String key, Object value) {
        // Only Integer and Boolean keep their type; anything else is stored with toString. A Long
        // 5L is stored as "5", so it must be read back with getString, not getInt.
        if (value == null) {
            prefs(context).edit().remove(key).apply();
        } else if (value instanceof Integer) {
            putInt(context, key, (Integer) value);
        } else if (value instanceof Boolean) {
            putBoolean(context, key, (Boolean) value);
        } else {
            putString(context, key, value.toString());
        }
    }
}
