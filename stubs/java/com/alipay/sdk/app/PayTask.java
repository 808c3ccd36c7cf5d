// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (not served here; billing). Answers unpaid
// (resultStatus 6001, user cancelled); only a test's own call to answerPaid(true) makes it answer paid (9000).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    public static void answerPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return paid ? "resultStatus={9000};memo={};result={" + orderInfo + "}"
                : "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
