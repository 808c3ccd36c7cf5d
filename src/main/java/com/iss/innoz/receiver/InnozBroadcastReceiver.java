/*
 * Handles broadcasts from the JPush SDK. Any intent whose extras carry a JSON "extra" payload has
 * its "uuid" value saved to preferences under "onclick_recever_id" before the action is examined.
 * A notification tap records a flag in preferences and launches either the welcome screen or the
 * main screen, depending on whether the application holds a user component; every other action is
 * only logged. A static helper formats a bundle's extras as readable text, expanding the JSON
 * payload key by key.
 */
package com.iss.innoz.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.ui.activity.HelloActivity;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.utils.PrefUtils;
import com.orhanobut.logger.Logger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */

public class InnozBroadcastReceiver extends BroadcastReceiver {

    /**
     * Raw JSON payload of the latest broadcast; it is a field, so each delivery overwrites it.
     */
    private String extraData;
    /**
     * Last "uuid" read from the payload; starts empty and keeps its previous value when a
     * broadcast has no payload or the JSON fails to parse.
     */
    private String recordId="";
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        if(bundle!=null) {
            extraData = bundle.getString(JPushInterface.EXTRA_EXTRA);
            if(extraData!=null){
                try {
                    JSONObject jsonObject = null;

                    jsonObject = new JSONObject(extraData);
                    // getString throws JSONException when "uuid" is absent, so a payload without
                    // it skips the save and log below.
                    recordId=jsonObject.getString("uuid");
                    // Stored before the action check, so the id is saved for every action type
                    // that carries an extra, not just for notification taps.
                    PrefUtils.putString(context,"onclick_recever_id",recordId);
                    Logger.e("推送过来的id----"+recordId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Logger.i("[MyReceiver] 接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Logger.i("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            handleExtras(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Logger.i("[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Logger.i("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Logger.i("[MyReceiver] 用户点击打开了通知");
            // Persists that the user opened a notification, alongside the id saved above.
            PrefUtils.putBoolean(context,"onclick_recever_ok",true);
            //打开自定义的Activity
            Intent i = new Intent(context, InnozApplication.getInstance().getUserComponent() == null ? HelloActivity.class : MainActivity.class);
            // A null user component means no logged-in session, so the tap goes to HelloActivity,
            // which runs the auto-login path; otherwise it goes straight to MainActivity. The push
            // extras are copied onto the new intent.
            i.putExtras(bundle);
            // NEW_TASK is required when starting an activity from a receiver's non-activity
            // context; CLEAR_TOP reuses an existing instance of the target and closes the
            // activities above it.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Logger.i("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // Defaults to false when the extra is absent.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Logger.i("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Logger.i("[MyReceiver] Unhandled intent - " + intent.getAction());
        }

    }
    private void handleExtras(Context context, Bundle bundle) {
    }
    // 打印所有的 intent extra 数据
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Keys are formatted by type: the notification id as an int, the connection flag as a
        // boolean, the JSON payload expanded per inner key, and all others read as strings.
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            }else if(key.equals(JPushInterface.EXTRA_EXTRA)){
                // An empty payload is logged and left out of the result instead of being parsed.
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Logger.i("This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        // Example: payload {"uuid":"a1"} under key K yields the line "key:K,
                        // value: [uuid - a1]".
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed payload adds nothing to the output, and the loop moves on to the
                    // next key.
                    Logger.i("Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
