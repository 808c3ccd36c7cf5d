/*
 * Save response holding only a message and an int status.
 */
package com.iss.innoz.bean.result;

/**
 * 保存信息Result
 */
public class SaveTagResult {
    public String message;
    public int success;
}
