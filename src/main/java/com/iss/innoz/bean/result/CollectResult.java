/*
 * Response with only a message and an int status.
 */
package com.iss.innoz.bean.result;

public class CollectResult {
    public String message;
    public int success;
}
