/*
 * Static helpers that read the current display metrics and resources, plus a money formatter.
 */
package com.iss.innoz.utils;

import android.content.Context;

import java.text.DecimalFormat;

/**
 * 尺寸换算、屏幕参数与金额显示
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values: 1.5dp at density 3 gives 4.5 + 0.5
        // = 5px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the resource is not found, in which case this returns 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    //金额(元)显示，如 1,200.00
    public static String formatMoney(int money) {
        // Grouping and decimal symbols follow the default locale.
        return new DecimalFormat("#,##0.00").format(money);
    }
}
