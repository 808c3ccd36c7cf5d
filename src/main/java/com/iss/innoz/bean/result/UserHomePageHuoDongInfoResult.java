/*
 * Holds two lists, apply of huodongEntity and publish of fabuEntity, plus a message and an int
 * success value. Both entity types share the huodongPersin persona class. fabuEntity matches
 * huodongEntity except that it has no price field and adds detailUrl, so neither type can stand in
 * for the other.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class UserHomePageHuoDongInfoResult {



    public String message;
    public int success;

    /**
     * Named apply, which is also the name of a boolean field inside each entity, so the two must
     * not be confused.
     */
    public List<huodongEntity> apply;

    public List<fabuEntity> publish;

    public static class huodongEntity {
        public String tags;
        public int viewNum;
        public long createTime;
        public String createUser;
        public long endTime;
        public String uuid;
        public String link_phone;
        /**
         * A float price found only in huodongEntity; fabuEntity has no such field.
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
        public huodongPersin persona;
        public boolean apply;
        public String content;
        /**
         * A single String, whereas SqHuoDongInfoResult types applyPics as List<String>.
         */
        public String applyPics;
        public String userId;
    }

    public static class huodongPersin {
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
    public static class fabuEntity {
        public String tags;
        public int viewNum;
        public long createTime;
        public String createUser;
        public long endTime;
        public String uuid;
        public String link_phone;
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
        public huodongPersin persona;
        public boolean apply;
        /**
         * Only fabuEntity has detailUrl.
         */
        public String detailUrl;
        public String content;
        public String applyPics;
        public String userId;
    }
}
