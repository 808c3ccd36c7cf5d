/*
 * Holds a message, an int success value, an int records count and a list of ResultEntity items,
 * each with one PersonaEntity and a list of picture strings.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class SqHuaTiInfoResult {

    public String message;
    public int success;
    /**
     * Spelled records here, not rocords as in some sibling classes; it is 0 when never set.
     */
    public int records;

    public List<ResultEntity> result;
    public static class ResultEntity {
        public String rejectReason;
        public int browseNum;
        public int followNum;
        public boolean interest;
        public String uuid;
        public String title;
        public String pic;
        public String content;
        public String status;
        public int interestNum;
        public String approveUser;
        public long approveTime;
        public long createTime;
        public String themeName;

        public PersonaEntity persona;
        /**
         * Null rather than an empty list when never assigned, so callers must check before
         * iterating.
         */
        public List<String> interestPics;

    }

    public static class PersonaEntity{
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
