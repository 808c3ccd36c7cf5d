/*
 * Holds one released post using ten field names that also appear in CommunityBean, but intType
 * here is an int rather than a boolean.
 */
package com.iss.innoz.bean.item;

import java.util.List;

public class MyReleaseBean {
  public String headName;
  public int intType;
  public List<String> urlList;
  public String content;
  public String headLabel;
  public int intNum;
  public List<String> intUrlList;
  public String time;
  public int[] headType;
  public String headUrl;
}
