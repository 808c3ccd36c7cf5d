package com.iss.innoz.bean.item;

//话题实体类
public class TopicBean {
  //话题名称
  public String themeName;
  //话题id
  public String themeId;
}
