/*
 * Checks input text against precompiled patterns; a null argument throws.
 */
package com.iss.innoz.utils;

import java.util.regex.Pattern;

/**
 * 输入格式校验
 */
public class ValidationUtil {

    /**
     * Needs exactly 11 digits: a 1, then 3 to 9, then nine more, as in 13812345678.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isMobile(String text) {
        return MOBILE.matcher(text).matches();
    }

    public static boolean isEmail(String text) {
        return EMAIL.matcher(text).matches();
    }
}
