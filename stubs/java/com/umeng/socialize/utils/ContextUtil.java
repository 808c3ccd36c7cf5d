// Stand-in for Umeng U-Share's com.umeng.socialize.utils.ContextUtil (not served here): the application context
// that UMShareAPI.get(Context) stores.
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context c) {
        context = c;
    }
}
