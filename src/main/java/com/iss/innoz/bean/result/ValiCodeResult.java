/*
 * Holds a status message under msg, a login name, an int valiCode and an int success value.
 */
package com.iss.innoz.bean.result;

public class ValiCodeResult {


    public String msg;
    public String loginName;
    public int valiCode;
    public int success;
}
