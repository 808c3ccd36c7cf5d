/*
 * Response for one activity's detail: a message, an int status, and a nested record with schedule,
 * place, price, counts, audit state, the viewer's apply and collect flags, applicant pictures and
 * the creator's profile. Its times are longs, unlike the String times in CommunityBean. isFree and
 * the creator's personaIdentity stay text codes.
 */
package com.iss.innoz.bean.result;

import java.util.List;

/**
 * 社区详情
 */
public class ActivityDetailResult {
    public String message;
    public int success;
    /**
     * Null when nothing was assigned, so check it before reading any nested field.
     */
    public activityResult result;
    /**
     * Static nested with a lowercase name, referenced as ActivityDetailResult.activityResult. Its
     * price is a double, while MeetingBean and CouponInfoBean use int prices.
     */
    public static class activityResult{
        /** 用户名 */
        public String linkUser;
        /** 创建时间 */
        public long createTime;
        /** 开始时间 */
        public long startTime;
        /** 活动标签 */
        public String tags;
        /** 参加人数 */
        public int signUpNum;
        /** 活动详细地址 */
        public String address;
        /** 活动内容 */
        public String content;
        /** 行业标签 */
        public String industry;
        /** 活动密钥,唯一值 */
        public String uuid;
        /** 活动费用 */
        public double price;
        /** 用户ID */
        public String userId;
        /** 活动大图 */
        public String imageBig;
        /** 活动结束时间 */
        public long endTime;
        /** 浏览数 */
        public int viewNum;
        /** 创建者,uuid-userName */
        public String createUser;
        /** 联系方式 */
        public String link_phone;
        /** 参建人数 */
        public int personNum;
        /** 活动详细url */
        public String detailUrl;
        /** 是否免费(0-待提交,1-免费,2-收费) */
        public String isFree;
        /** 审核内容 */
        public String auditContent;
        /** 审核状态(0-待审核,1-不通过,2-通过) */
        public int auditStatus;
        /** 活动名称 */
        public String name;

        /**
         * 是否已点击参加
         */
        public boolean apply;

        /**
         * 是否已点击收藏
         */
        public boolean collect;

        /**申请人头像*/
        public List<String> applyPics;

        /**创建人信息*/
        public activityPersion persona;

        /**
         * Nested inside activityResult, so its full name is
         * ActivityDetailResult.activityResult.activityPersion. Its registerDate is a long here but
         * a String in LoginResult.User.
         */
        public static class activityPersion {
            /** 行业 */
            public String survival;
            /** 地址 */
            public String address;
            /** 头像 */
            public String headUrl;
            /** 用户密钥,唯一值 */
            public String uuid;
            /** 用户登录名,手机号 */
            public String loginName;
            /** 用户名,真实姓名 */
            public String name;
            /** 昵称 */
            public String nickName;
            /** 邮箱 */
            public String mail;
            /** 个人定位(1-创业家,2-投资人) */
            public String personaIdentity;
            /** 注册时间 */
            public long registerDate;
        }


    }

}
