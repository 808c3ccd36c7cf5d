/*
 * Describes one meeting-room order: place, space, booker, company, time range, price, hire cycle,
 * status and payment. Every field is a String, so amounts and dates must be parsed before any
 * arithmetic or comparison.
 */
package com.iss.innoz.bean.item;

public class ConferenceOrderBean {
    public String uuid;
    public String placeId;
    public String placeName;
    public String placeImage;
    public String spaceId;
    public String spaceName;
    public String userId;
    public String user;
    public String companyId;
    public String company;
    public String startTime;
    public String endTime;
    public String startDate;
    public String endDate;
    public String price;
    public String hireCycle;
    public String remark;
    public String status;
    public String createTime;
    public String payTime;
    public String money;
    public String date;
    public String price$;
    public String money$;
    public String ordereId;
}
