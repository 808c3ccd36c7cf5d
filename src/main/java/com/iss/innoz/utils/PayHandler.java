/*
 * Runs a payment request off the main thread and turns its result into a PayCommentBean posted
 * through EventBusUtil. pay starts a thread that blocks in PayTask.pay. That thread then hands the
 * result string to payHandler, which parses its status on the thread that created this PayHandler.
 */
package com.iss.innoz.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.iss.innoz.bean.request.PayCommentBean;

public class PayHandler {
    private final int payMessage = 1;

    public void pay(final String payInfo, final Activity activity) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                String result = alipay.pay(payInfo, true);

                Message msg = new Message();
                msg.what = payMessage;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    PayCommentBean payResult;
    /**
     * Built without a Looper argument, so a PayHandler must be created on a thread that has one,
     * normally the main thread; delivery of the result depends on that thread's message loop.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case payMessage:
                {
                    PayResultParser resultParser = new PayResultParser((String) msg.obj);
                    String resultStatus = resultParser.getResultStatus();
                    // Either of the two accepted status strings yields PayCommentBean(1), and any
                    // other status yields 0.
                    if (resultStatus.equals("9000")||resultStatus.equals("8000")){
                        PayHandler.this.payResult = new PayCommentBean(1);
                    }else {
                        PayHandler.this.payResult = new PayCommentBean(0);
                    }
                    EventBusUtil.post(PayHandler.this.payResult);
                    break;
                }
                default:
                    break;
            }
        }
    };
}
