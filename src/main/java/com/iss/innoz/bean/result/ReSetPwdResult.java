/*
 * Password reset response: a message and an int status.
 */
package com.iss.innoz.bean.result;

public class ReSetPwdResult {
    public String message;
    public int success;
}
