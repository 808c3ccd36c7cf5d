/*
 * Holds process-wide state in static fields. There is one activity stack that screens register
 * with, which can finish screens by instance, by class, from the top or all at once. There is also
 * a lazily built toast helper bound to the application context.
 */
package com.iss.innoz.app;

import android.app.Activity;

import com.iss.innoz.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用级缓存：Activity栈、全局提示
 */
public class AppCache {

    private static final ActivityStack activityStack = new ActivityStack();
    private static ToastHelper toastHelper;

    public static ActivityStack getActivityStack() {
        return activityStack;
    }

    //应用上下文中的提示
    public static ToastHelper getToastHelper() {
        // Built on first use from InnozApplication.getInstance(), so this must not run before the
        // application's onCreate has stored that instance.
        if (toastHelper == null) {
            toastHelper = new ToastHelper(InnozApplication.getInstance());
        }
        return toastHelper;
    }

    public static class ActivityStack {

        /**
         * Kept in push order, so the last element is the top of the stack.
         */
        private final List<Activity> activities = new ArrayList<Activity>();

        public void push(Activity activity) {
            activities.add(activity);
        }

        //移除栈顶activity，由返回键关闭
        public void pop() {
            if (!activities.isEmpty()) {
                // This only drops the reference; the activity itself keeps running.
                activities.remove(activities.size() - 1);
            }
        }

        public void remove(Activity activity) {
            activities.remove(activity);
        }

        public void finishActivity(Activity activity) {
            activities.remove(activity);
            activity.finish();
        }

        public void finishActivityByClass(Class<?> cls) {
            // Iterates over a copy because finishActivity removes from the live list, which would
            // otherwise throw ConcurrentModificationException. The match is on the exact class, so
            // subclasses are not finished.
            for (Activity activity : new ArrayList<Activity>(activities)) {
                if (activity.getClass() == cls) {
                    finishActivity(activity);
                }
            }
        }

        public void finishCurrentActivity() {
            if (!activities.isEmpty()) {
                finishActivity(activities.get(activities.size() - 1));
            }
        }

        public void finishAllActivities() {
            for (Activity activity : new ArrayList<Activity>(activities)) {
                activity.finish();
            }
            // Cleared once after the loop rather than per item, so the copy above never goes
            // stale.
            activities.clear();
        }
    }
}
