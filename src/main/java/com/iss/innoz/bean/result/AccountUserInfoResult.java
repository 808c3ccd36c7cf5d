/*
 * Response for a user's basic info: a message, an int status, and one nested profile with follow
 * state, identity, contact and company fields.
 */
package com.iss.innoz.bean.result;

/**
 * 用户基本信息
 */
public class AccountUserInfoResult {
    public String message;//	字符串	提示消息
    /**
     * An int, while some other results here use a String or boolean success, so status checks must
     * match each class's field type.
     */
    public int success;//	int	操作状态
    public ResultEntity result;

    public static class ResultEntity {
        /** 用户关注状态 */
        public boolean follow;
        /** 用户头像 */
        public String headUrl;
        /** 用户密钥,唯一值 */
        public String uuid;
        /** 用户登录名 */
        public String loginName;
        /** 用户名 */
        public String name;
        /** 昵称 */
        public String nickName;
        /** 邮箱 */
        public String mail;
        /** 认证类型(1-创业家,2-投资人) */
        public String personaIdentity;
        /** 注册时间 */
        public String registerDate;
        /** 行业类别 */
        public String survival;
        /** 地址 */
        public String address;
        public String companyAddress;
        public String companyIntro;
        /** 公司名称 */
        public String companyName;
    }
}
