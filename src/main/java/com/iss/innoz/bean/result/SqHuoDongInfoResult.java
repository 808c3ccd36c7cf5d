/*
 * Holds a message, an int success value, an int rocords count and a list of ResultEntity items,
 * each with times, counts, a price and a persona of type persin.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class SqHuoDongInfoResult {

    public String message;
    public int success;
    public int rocords;

    public List<ResultEntity> result;

    public static class ResultEntity {
        public String tags;
        public int viewNum;
        public long createTime;
        public String createUser;
        public long endTime;
        public String uuid;
        /**
         * Named link_phone with an underscore, unlike linkUser below, so code reading it must keep
         * that exact name.
         */
        public String link_phone;
        /**
         * A float, so prices keep only float precision.
         */
        public float price;
        public long startTime;
        public String name;
        public String industry;
        public int auditStatus;
        public int personNum;
        public String imageBig;
        public String auditContent;
        public String address;
        public int signUpNum;
        public String isFree;
        public String linkUser;
        /**
         * Typed as the nested class persin, which repeats the field set of the persona types
         * elsewhere but is a separate type.
         */
        public persin persona;
        public boolean apply;
        public String content;
        public List<String> applyPics;
        public String userId;
    }

    public static class persin {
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
