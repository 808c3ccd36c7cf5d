package com.iss.innoz.utils;

import android.content.Context;

/**
 * 与DensityUtils共用
 */
public class ScreenUtils extends DensityUtils {

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }
}
