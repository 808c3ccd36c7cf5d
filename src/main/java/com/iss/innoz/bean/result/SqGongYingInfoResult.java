/*
 * Holds a message, an int success value, an int rocords count and a list of ResultEntity items,
 * each linking to one PersonaEntity. All fields are public and the classes have no methods, so any
 * code can read or change them directly.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class SqGongYingInfoResult {

    public String message;
    public int success;
    /**
     * Spelled rocords here while SqHuaTiInfoResult uses records, so code reading the count must
     * use the name of the class at hand.
     */
    public int rocords;
    public List<ResultEntity> result;
    public static class ResultEntity {
        public long approveTime;
        public String approveUser;
        public int browseNum;
        public String content;
        public long createTime;
        public String createUser;
        /**
         * A primitive boolean, so it reads false when never set.
         */
        public boolean interest;
        public int interestNum;
        public String linkPhone;
        public String linkUser;
        public String pic;
        public String status;
        public String tags;
        public String tittle;
        public String userId;
        public String uuid;
        public List<String> interestPics;

        public PersonaEntity persona;
    }


    /**
     * Declared beside ResultEntity rather than inside it; the same field set is declared again as
     * separate types in the sibling result classes.
     */
    public static class PersonaEntity {
      public String uuid;//用户唯一标识
      public String nickName;//用户昵称
      public String mail;//邮箱
      public String loginName;//用户登录名
      public long registerDate;//创建时间
      public String headUrl;//用户头像地址
      public String personaIdentity;//用户个人身份
      public String survival;//用户职务
      public String name;//用户姓名
      public String address;//用户所在城市
    }
}
