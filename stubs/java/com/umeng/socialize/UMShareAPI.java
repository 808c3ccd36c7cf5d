// Stand-in for Umeng U-Share's com.umeng.socialize.UMShareAPI (not served here; a third-party sign-in service).
// Authorisation answers through the listener with this device's account id per platform (no real QQ/WeChat/Weibo).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static UMShareAPI get(Context context) {
        ContextUtil.setContext(context.getApplicationContext());
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> data = new HashMap<>();
        data.put("uid", accountId(activity, platform));
        // Calls onComplete at once, on the caller's thread, with a per-device id; the real
        // UMShareAPI launches the platform's own sign-in and answers later.
        listener.onComplete(platform, 0, data);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> data = new HashMap<>();
        data.put(platform == SHARE_MEDIA.SINA ? "id" : "unionid", accountId(activity, platform));
        listener.onComplete(platform, 2, data);
    }

    public void HandleQQError(Activity activity, int requestCode, UMAuthListener listener) {
    }

    /**
     * Empty here; in the real UMShareAPI this passes the result on so pending auth listeners get
     * called.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static String accountId(Context context, SHARE_MEDIA platform) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_socialize", Context.MODE_PRIVATE);
        String device = prefs.getString("device_id", null);
        if (device == null) {
            device = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", device).apply();
        }
        return platform.name().toLowerCase(Locale.US) + "-" + device;
    }
}
