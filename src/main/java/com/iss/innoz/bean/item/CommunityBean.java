/*
 * Carries one community post for display: author header, body, image URLs, interest count and
 * pictures, timing, topic, cost flag and address. Fields are public and have no defaults.
 */
package com.iss.innoz.bean.item;

import java.util.List;

/**
 * 社区的JavaBean.
 */
public class CommunityBean {
  public String tittle;
  public String headName;
  public int[] headType;
  public String headUrl;
  public String content;
  public List<String> urlList;
  /**
   * Nothing ties this count to the size of intUrlList.
   */
  public int intNum;
  public List<String> intUrlList;
  public boolean intType;
  public String time;
  public String headLabel;
  public String uuid;
  public String userId;
  public String isFree;
  public String startTime;
  public String endTime;
  public String createTime;
  public String themeName;
  public String CountUrl;
  public String address;

  /**
   * 个人定位
   * 1:创业家
   * 2:投资人
   */
  public String[] personaIdentity;

}
