/*
 * Response holding only an int status and a message.
 */
package com.iss.innoz.bean.result;

public class SendResult {
    public int success;
    public String message;
}
