/*
 * Response carrying an order id, a uuid, a message and a boolean success.
 */
package com.iss.innoz.bean.result;

public class OrderNumResult {
    public String orderId;
    public String msg;
    public String uuid;
    public boolean success;
}
