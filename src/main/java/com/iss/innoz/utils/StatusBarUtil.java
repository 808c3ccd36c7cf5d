/*
 * Switches the status bar between dark and light icons by editing the decor view's system UI
 * flags.
 */
package com.iss.innoz.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏设置
 */
public class StatusBarUtil {

    //浅色状态栏：深色图标文字(Android 6.0及以上)
    public static void setLightStatusBar(Activity activity, boolean light) {
        // Below API 23, which introduced this flag, the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Read, modify, write: other system UI flags set on the decor view survive.
            int flags = decor.getSystemUiVisibility();
            if (light) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
