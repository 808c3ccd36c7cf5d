package com.iss.innoz.bean.request;

/**
 * ClassName:SendRequest
 * Description: 创业服务申请主要的参数
 */
public class SendRequest {

    /** 标题 */
    public String tittle;
    /** 详情 */
    public String content;
    /** 添加图片 */
    public String pic = "";
    /** 服务类型主键,ID */
    public String themeId;
    /** 服务类型主键:为服务的显示名称 */
    public String themeName;
    /** 服务的用户密钥,唯一值 */
    public String userId;
    /** 服务的用户名,也是用户真实姓名 */
    public String user;
    /** 联系电话 */
    public String mobilePhone;
    /** 服务时间 */
    public String serviceTime;
    /** 服务城市 */
    public String serviceCity;
    /** 服务内容(投融资问题) */
    public String problemContext;
    /** 服务/解决问题描述(其他问题) */
    public String serviceContext;
    /**
     * Only pic has a starting value. This field and the other Strings start null.
     */
    public String payfor;

    /**
     * personNum and price below are ints, so they read 0 when unset.
     */
    public String name;
    public String industry;
    //参与人数
    public int personNum;
    //联系人
    public String linkPhone;
    // 大图
    public String imageBig;
    //费用
    public int price;
    //活动详细地址
    public String address;
    //活动开固定始时间
    public String startTimeApp;
    //活动结束固定时间
    public String endTimeApp;
    //活动发起者
    public String linkUser;
    //活动内容
    public String sendContent;
}
