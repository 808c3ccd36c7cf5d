/*
 * Booking payment request: date range, place, space, user, amount, hire cycle and remark.
 */
package com.iss.innoz.bean.item;

public class MeetingPayBean {
    public String startDate;
    public String endDate;
    // 场地id
    public String placeId;
    // 空间id
    public String spaceId;
    // 结算预付金额
    public Long money;;
    // 用户id
    public String userId;
    // 用户真实姓名（提交是安用户名进行提交）
    public String user;
    // 预定周期
    public Integer hireCycle;
    public String remark;
}
