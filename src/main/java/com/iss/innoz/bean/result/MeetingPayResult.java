/*
 * Payment response with a boolean success, a message and a data string.
 */
package com.iss.innoz.bean.result;

public class MeetingPayResult {
    public boolean success;
    public String msg;
    public String data;
}
