/*
 * Describes one bookable meeting space with its place, price, capacity, area, facilities,
 * pictures, notice and summary.
 */
package com.iss.innoz.bean.item;

public class MeetingBean {
    public String meetingSpaceId;
    public String meetingSpaceName;
    public String meetingUrl;
    public String unit;
    public String meetingTime;
    /**
     * Numeric price; price$ is a separate String field, so nothing keeps the two in step.
     */
    public int meetingPrice;
    public String meetingName;
    public String meetingPersonNum;
    public String meetingPlaceId;
    // 园区面积
    public String area;
    // 基础设施
    public String infrastructures;
    // 其他信息
    public String details;
    public String price$;
    // 会议图片
    public String pictures;
    // 会议公告
    public String notice;
    // 会议简介
    public String summary;
}
