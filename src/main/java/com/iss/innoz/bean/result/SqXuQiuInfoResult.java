/*
 * Holds a message, an int success value, an int rocords count and a list of ResultEntity items,
 * each referencing one personaEnty.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class SqXuQiuInfoResult {

    public String message;
    public int success;
    public int rocords;

    public List<ResultEntity> result;


    public static class ResultEntity {
        public String uuid;

        public personaEnty persona;
        public String problemContext;
        public String serviceCity;
        public String serviceContext;
        public String serviceTime;
        public String mobilePhone;
        public String payfor;
        public String user;
        public String userId;
        public boolean interest;
        public int interestNum;
        /**
         * A String, unlike the long createTime in several sibling classes.
         */
        public String createTime;
        public List<String> interestPics;

    }

    /**
     * A nested type with the same field set as the persona classes elsewhere, kept as its own
     * separate type.
     */
    public static class personaEnty  {
        public String uuid;
        public String nickName;
        public String mail;
        public String loginName;
        public long registerDate;
        public String headUrl;
        public String personaIdentity;
        public String survival;
        public String name;
        public String address;
    }
}
