/*
 * Response with an id, content, a message and a boolean success.
 */
package com.iss.innoz.bean.result;

public class ServiceCommitResult {
    public String bId;
    public String content;
    public boolean success;
    public String msg;
}
