/*
 * Holds a single ResultEntity rather than a list, plus a message and an int success value; the
 * entity carries counts, flags, text fields and one PersonaEntity.
 */
package com.iss.innoz.bean.result;

public class SqHuaTiDetailResult {

    public String message;

    public ResultEntity result;
    public int success;

    public static class ResultEntity {
        public String detailUrl;
        public int browseNum;
        public int followNum;
        public boolean collect;
        public String uuid;
        public String userId;

        public PersonaEntity persona;
        public String title;
        public String pic;
        public String content;
        public String status;
        /**
         * A single String here, whereas the list result SqHuaTiInfoResult types interestPics as
         * List<String>, so values cannot be copied across without conversion.
         */
        public String interestPics;
        public int interestNum;
        public boolean interest;
        public String approveUser;
        public long approveTime;
        public long createTime;
        public String rejectReason;
        public String themeName;
    }

    /**
     * Its own copy of the persona field set, separate from the nested types of the same name in
     * other result classes, so their instances are not interchangeable.
     */
    public static class PersonaEntity {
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
