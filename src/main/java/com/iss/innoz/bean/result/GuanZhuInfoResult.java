/*
 * Response listing followed people with profile, company and contact fields, each entry carrying
 * its own follow flag, plus a records count.
 */
package com.iss.innoz.bean.result;

import java.util.List;

//关注人列表信息实体
public class GuanZhuInfoResult {

  public int records;
  public String message;
  public int success;

  public List<ResultEntity> result;

  public static class ResultEntity {
    public boolean follow;
    public String survival;
    public String mail;
    public String personaIdentity;
    public String name;
    public String address;
    public String uuid;
    public String companyIntro;
    public String nickName;
    public String companyAddress;
    public String headUrl;
    public String companyName;
    public String loginName;
    /**
     * A long here, while LoginResult.User keeps registerDate as a String.
     */
    public long registerDate;
  }
}
