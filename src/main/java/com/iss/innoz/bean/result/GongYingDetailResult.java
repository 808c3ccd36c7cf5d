/*
 * Response for one supply-chain detail: a message, an int status, and a record with approval,
 * interest and collect state, browse count, contact details and the creator's persona.
 * PersonaEntity is declared alongside ResultEntity, not inside it, and is reached through
 * ResultEntity.persona.
 */
package com.iss.innoz.bean.result;

import java.util.List;

/**
 * 供应链的详情
 */
public class GongYingDetailResult {

  /**
   * message :
   * result : {"status":"","createUser":"","userId":"","pic":"","interest":false,"detailUrl":"","approveTime":0,"collect":false,"tittle":"","interestNum":0,"tags":"","uuid":"","createTime":0,"content":"","linkPhone":"","linkUser":"","persona":{"survival":"","mail":"","personaIdentity":"","name":"","address":"","uuid":"","companyIntro":"","nickName":"","companyAddress":"","headUrl":"","companyName":"","loginName":"","registerDate":0},"approveUser":"","interestPics":[],"browseNum":0}
   * success : 0
   */
  public String message;
  public ResultEntity result;
  public int success;

  public static class ResultEntity {
    public String status;
    /**
     * A long, like createTime and registerDate; the sample above shows 0 for it.
     */
    public long approveTime;
    public boolean interest;
    public boolean collect;
    public int interestNum;
    /**
     * Null until assigned, though the sample above shows an empty array as the usual empty value.
     */
    public List<String> interestPics;
    public String linkUser;
    public String createUser;
    public String userId;
    public String pic;
    public String tags;
    public String detailUrl;
    public String tittle;
    public long createTime;
    public String approveUser;
    public String content;
    public String linkPhone;
    public String uuid;
    public int browseNum;
    /**
     * May be null, so check it before reading the persona's fields.
     */
    public PersonaEntity persona;
  }

  public static class PersonaEntity {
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
    public long registerDate;
  }
}
