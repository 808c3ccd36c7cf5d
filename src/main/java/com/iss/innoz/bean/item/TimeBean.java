/*
 * One time option with a flag for whether it is checked.
 */
package com.iss.innoz.bean.item;

public class TimeBean {
    public String time;
    public boolean isChecked;
}
