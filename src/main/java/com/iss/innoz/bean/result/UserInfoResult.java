/*
 * Holds a message, an int success value and a list of user items made of string fields.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class UserInfoResult {

    public String message;
    public int success;

    public List<UserInfoItem> result;


    public static class UserInfoItem {
        public String uuid;
        public String nickName;
        public String mail;
        public String loginName;
        /**
         * registerDate is a String here, while the persona classes elsewhere hold it as long, so
         * values need conversion between them.
         */
        public String registerDate;
        public String headUrl;
        public String personaIdentity;
        public String survival;
        public String name;
        public String address;
    }
}
