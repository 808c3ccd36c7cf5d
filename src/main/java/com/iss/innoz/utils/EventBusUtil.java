/*
 * One process-wide Otto Bus. register and unregister pass straight through, while post makes sure
 * events reach subscribers on the main thread. Otto's default Bus enforces the main thread, so
 * register and unregister must also be called from it.
 */
package com.iss.innoz.utils;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/** 应用内事件总线（Otto），事件总在主线程发出 */
public class EventBusUtil {
    private static final Bus BUS = new Bus();

    public static void register(Object subscriber) {
        BUS.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        BUS.unregister(subscriber);
    }

    public static void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            BUS.post(event);
        } else {
            // Off the main thread, posting is asynchronous: this returns before any subscriber has
            // run.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    BUS.post(event);
                }
            });
        }
    }
}
