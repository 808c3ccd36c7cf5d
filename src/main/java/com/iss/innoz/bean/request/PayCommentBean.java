/*
 * Wraps one int pay result that the constructor sets and the getter reads.
 */
package com.iss.innoz.bean.request;

public class PayCommentBean {
    public int payResult;

    public PayCommentBean(int payResult) {
        this.payResult = payResult;
    }

    public int getPayResult() {
        return payResult;
    }
}
