/*
 * Holds one home list row for display in nine private fields. Each field is read and written only
 * through a getter and setter pair that stores and returns values unchanged, with no checks or
 * defaults.
 */
package com.iss.innoz.bean.result;

import java.util.List;

/**
 * 首页的ListView的Item的Bean.
 */
public class HomePagerListItem {
  private String diyitao_icon;
  private String diyitao_uuid;
  private String diyitao_date;
  private String diyitao_name;
  /**
   * The view count is kept as a String, unlike the int viewNum in HomeTitleResult.ResultEntity, so
   * using it as a number needs parsing.
   */
  private String diyitao_viewNum;
  private String diyitao_comtent;
  private String diyitao_laiyuan;
  private List<String> tags;
  /**
   * A String, like the infoType field of HomeTitleResult.ResultEntity.
   */
  private String infoType;

  public String getDiyitao_uuid() {
    return diyitao_uuid;
  }

  public void setDiyitao_uuid(String diyitao_uuid) {
    this.diyitao_uuid = diyitao_uuid;
  }

  public String getDiyitao_date() {
    return diyitao_date;
  }

  public void setDiyitao_date(String diyitao_date) {
    this.diyitao_date = diyitao_date;
  }

  public String getDiyitao_name() {
    return diyitao_name;
  }

  public void setDiyitao_name(String diyitao_name) {
    this.diyitao_name = diyitao_name;
  }

  public String getDiyitao_icon() {
    return diyitao_icon;
  }

  public void setDiyitao_icon(String diyitao_icon) {
    this.diyitao_icon = diyitao_icon;
  }

  public String getDiyitao_viewNum() {
    return diyitao_viewNum;
  }

  public void setDiyitao_viewNum(String diyitao_viewNum) {
    this.diyitao_viewNum = diyitao_viewNum;
  }

  public String getDiyitao_comtent() {
    return diyitao_comtent;
  }

  public void setDiyitao_comtent(String diyitao_comtent) {
    this.diyitao_comtent = diyitao_comtent;
  }

  public String getDiyitao_laiyuan() {
    return diyitao_laiyuan;
  }

  public void setDiyitao_laiyuan(String diyitao_laiyuan) {
    this.diyitao_laiyuan = diyitao_laiyuan;
  }

  /**
   * Returns the stored list itself, so edits made through it change this item.
   */
  public List<String> getTags() {
    return tags;
  }

  /**
   * Keeps the caller's list reference rather than a copy, so later changes to that list show here.
   */
  public void setTags(List<String> tags) {
    this.tags = tags;
  }

  public String getInfoType() {
    return infoType;
  }

  public void setInfoType(String infoType) {
    this.infoType = infoType;
  }
}
