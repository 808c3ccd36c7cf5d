/*
 * Shows short toasts, either through the Context given to an instance or through the application
 * instance via the static show.
 */
package com.iss.innoz.utils;

import android.content.Context;
import android.widget.Toast;

import com.iss.innoz.app.InnozApplication;

/**
 * 提示信息，各方法显示同样的短时Toast
 */
public class ToastHelper {

    private Context context;

    public ToastHelper(Context context) {
        this.context = context;
    }

    public Toast makeText(String text) {
        // Returns the toast without showing it, so the caller can adjust it first.
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public void showTip(String text) {
        makeText(text).show();
    }

    //在应用上下文中显示
    public static void show(String text) {
        // Uses the application context, so it needs no Activity and holds no reference to one.
        Toast.makeText(InnozApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
