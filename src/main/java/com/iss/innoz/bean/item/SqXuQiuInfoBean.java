/*
 * Holds one submitted service request for display: requester, service type, city, time,
 * descriptions, phone and interest state.
 */
package com.iss.innoz.bean.item;

/**
 * 问题申请界面申请的实进行显示所需javaBean
 */
public class SqXuQiuInfoBean {
    public String uuid;
    /** 用户真实姓名 */
    public String user;
    /** 用户标识 */
    public String userId;
    /** 服务类型:投融资问题,法律服务,品牌策划 */
    public String payfor;
    /** 服务城市 */
    public String serviceCity;
    /** 服务时间预约 */
    public String serviceTime;
    /** 服务/解决问题描述 */
    public String problemContext;
    /** 服务内容 */
    public String serviceContext;
    /** 联系电话 */
    public String mobilePhone;
    /**
     * A single String, whereas GongYingDetailResult holds interestPics as a List.
     */
    public String interestPics;
    /** 用户是否关注 */
    public boolean interest;
    /** 问题申请关注人数 */
    public int interestNum;
}
