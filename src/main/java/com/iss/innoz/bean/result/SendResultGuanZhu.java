/*
 * Response with a message and a boolean success rather than an int.
 */
package com.iss.innoz.bean.result;

public class SendResultGuanZhu {
    /** 提示消息 */
    public String msg;
    public boolean success;
}
