/*
 * Splits the data into two lists, publish and interest, beside a message and an int success value.
 * publishEntity and interestEntity declare identical fields but are distinct types, so code
 * handling both must treat them separately or copy field by field. Each of them points to one
 * userVoEntity.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class UserHomePageGongXuInfoResult {


    public String message;
    public int success;

    /**
     * Null rather than empty when never assigned, as is interest below.
     */
    public List<publishEntity> publish;
    public List<interestEntity> interest;

    public static class publishEntity {
        public int browseNum;
        public String content;
        public long createTime;
        public boolean interest;
        public String pic;
        public String status;
        public String tags;
        public String title;
        public String type;
        public String userId;

        public userVoEntity userVo;
        public String uuid;
        public int followNum;
        public int interestNum;
        /**
         * A single String here, not a list as in the Sq list results.
         */
        public String interestPics;

    }
    public static class interestEntity {
        public int browseNum;
        public String content;
        public long createTime;
        public boolean interest;
        public String pic;
        public String status;
        public String tags;
        public String title;
        public String type;
        public String userId;

        public userVoEntity userVo;
        public String uuid;
        public int followNum;
        public int interestNum;
        public String interestPics;

    }
    /**
     * Adds companyAddress, companyName and companyIntro to the usual persona fields.
     */
    public static class userVoEntity {
        public String uuid;
        public String nickName;
        public String mail;
        public String loginName;
        public long registerDate;
        public String companyAddress;
        public String companyName;
        public String personaIdentity;
        public String address;
        public String headUrl;
        public String survival;
        public String name;
        public String companyIntro;
    }
}
