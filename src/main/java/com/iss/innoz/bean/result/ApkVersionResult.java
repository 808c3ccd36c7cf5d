/*
 * Response carrying a version string with a message and an int status.
 */
package com.iss.innoz.bean.result;

public class ApkVersionResult {
    public String msg;
    public String version;
    public int success;
}
