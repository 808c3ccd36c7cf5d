/*
 * Response listing ConferenceOrderBean orders with a records count and a String status.
 */
package com.iss.innoz.bean.result;

import com.iss.innoz.bean.item.ConferenceOrderBean;

import java.util.List;

/**
 * 会议订单Result
 */
public class ConferenceOrderResult {
    public String message;
    public String success;
    public int records;
    public List<ConferenceOrderBean> result;
}
