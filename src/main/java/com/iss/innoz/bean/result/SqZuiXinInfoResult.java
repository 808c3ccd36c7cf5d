/*
 * Holds a message, an int success value, an int records count and a list of ResultEntity items;
 * each item carries its author under userVo rather than persona.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class SqZuiXinInfoResult {

    public String message;
    public int success;
    public int records;

    public List<ResultEntity> result;


    public static class ResultEntity {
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

        /**
         * Named userVo while typed PersonaEntity, whereas the other list results name this field
         * persona.
         */
        public PersonaEntity userVo;
        public String uuid;
        public int followNum;
        public int interestNum;
        /**
         * Null rather than empty when never assigned, so callers must check before reading it.
         */
        public List<String> interestPics;

    }

    public static class PersonaEntity {
        public String uuid;
        public String nickName;
        public String mail;
        public String loginName;
        public long registerDate;
        public String personaIdentity;
        public String survival;
        public String name;
        public String address;
        public String headUrl;
    }
}
