/*
 * Coupon entry with an int price and a text type and time.
 */
package com.iss.innoz.bean.item;

public class CouponInfoBean {
    public int price;
    public String type;
    public String time;
}
