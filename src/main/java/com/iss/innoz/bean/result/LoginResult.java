/*
 * Login response: status, message, token, user name and id, a User profile, and two lists of
 * attached entries named myAtt and otherAtt. MyAttEntity and OtherAttEntity have identical fields
 * but are distinct types, so a list of one cannot be passed where the other is expected.
 */
package com.iss.innoz.bean.result;

import java.util.List;

//登陆实体类
public class LoginResult {

    /**
     * user : {"survival":"","mail":"","personaIdentity":"","name":"","address":"","uuid":"","nickName":"","headUrl":"","loginName":"","registerDate":""}
     * success : 0
     * myAtt : [{"tittle":"","url":"","id":""}]
     * otherAtt : [{"tittle":"","url":"","id":""}]
     * message :
     * token :
     * userName :
     * userId :
     */

    public User user;
    public int success;
    public String message;
    public String token;
    public String userName;
    public String userId;
    /**
     * tittle :
     * url :
     * id :
     */

    public List<MyAttEntity> myAtt;
    /**
     * tittle :
     * url :
     * id :
     */

    public List<OtherAttEntity> otherAtt;

    public static class User {
        public String survival;
        public String mail;
        public String personaIdentity;
        public String name;
        public String address;
        public String uuid;
        public String headUrl;
        public String loginName;
        /**
         * Text here, whereas GuanZhuInfoResult and ActivityDetailResult keep registerDate as a
         * long.
         */
        public String registerDate;
        public String nickName;//用户昵称
    }

    public static class MyAttEntity {
        public String tittle;
        public String url;
        public String id;
    }

    public static class OtherAttEntity {
        public String tittle;
        public String url;
        public String id;
    }
}
