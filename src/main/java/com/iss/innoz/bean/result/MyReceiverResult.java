/*
 * Response for one received collection: a nested record with summary, title, images and uuid, and
 * a list of information entries. InfoList sits beside ResultEntity rather than inside it, and all
 * of its fields, including viewNum and isCollect, are Strings.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class MyReceiverResult {
  /**
   * result : {"summer":"","tittle":"","images":"","infoList":[{"title":"","description":"","viewNum":"","picUrl":"","tags":"","time":"","publishDate":"","id":"","informationSource":"","url":"","infoType":"","content":"","isCollect":""}],"uuid":""}
   * message :
   * success : 0
   */

  public ResultEntity result;
  public String message;
  public int success;

  public static class ResultEntity {
    public String summer;
    public String tittle;
    public String images;
    /**
     * title :
     * description :
     * viewNum :
     * picUrl :
     * tags :
     * time :
     * publishDate :
     * id :
     * informationSource :
     * url :
     * infoType :
     * content :
     * isCollect :
     */

    public List<InfoList> infoList;
    public String uuid;
  }

  public static class InfoList {
    public String title;
    public String description;
    public String viewNum;
    public String picUrl;
    public String tags;
    public String time;
    public String publishDate;
    public String id;
    public String informationSource;
    public String url;
    public String infoType;
    public String content;
    /**
     * Text rather than boolean, so checking it needs string equality, unlike HomeDetailResult's
     * boolean isCollect.
     */
    public String isCollect;
  }
}
