/*
 * Response carrying a file field with a message and an int status.
 */
package com.iss.innoz.bean.result;

public class ApkUrlResult {
    public String msg;
    public int success;
    public String file;
}
