/*
 * Registration response returning a user id and a token with a message and a status.
 */
package com.iss.innoz.bean.result;

public class RegisterResult {
    public String message;
    public int success;
    public String userId;
    public String token;
}
