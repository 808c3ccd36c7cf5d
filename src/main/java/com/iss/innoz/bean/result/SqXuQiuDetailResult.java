/*
 * Holds a single ResultEntity plus a message and an int success value; the entity carries text
 * fields, counts, flags, a PersonaEntity and a list of picture strings.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class SqXuQiuDetailResult {

    public String message;

    public ResultEntity result;
    public int success;


    public static class ResultEntity {
        public String detailUrl;
        public int browseNum;
        public int followNum;
        public String uuid;

        public PersonaEntity persona;
        public String problemContext;
        public String serviceCity;
        public String serviceContext;
        public String serviceTime;
        public String mobilePhone;
        public String payfor;
        public String user;
        public boolean interest;
        public int interestNum;
        public boolean collect;
        public String approveUser;
        /**
         * approveTime here, like createTime below, is a String, while most sibling classes hold
         * such times as long, so the values need conversion before they can be compared with
         * those.
         */
        public String approveTime;
        public String rejectReason;
        public String createTime;
        public List<String> interestPics;
    }

    /**
     * Lists address first but otherwise has the same fields as the other persona types.
     */
    public static class PersonaEntity {
        public String address;
        public String uuid;
        public String nickName;
        public String mail;
        public String loginName;
        public long registerDate;
        public String headUrl;
        public String personaIdentity;
        public String survival;
        public String name;
    }
}
