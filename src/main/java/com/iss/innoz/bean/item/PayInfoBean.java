/*
 * Payment summary for one booking: place, space, order, amount, dates and hire cycle.
 */
package com.iss.innoz.bean.item;

public class PayInfoBean {
    public String placeId;
    public String placeName;
    public String spaceId;
    public String spaceName;
    public String orderId;
    public Long money;
    public String date;
    public String details;
    public String meetingUrl;
    public String startDate;
    public String endDate;
    /**
     * A primitive int, unlike MeetingPayBean's Integer, so a null cycle cannot be stored here.
     */
    public int hireCycle;
}
