/*
 * Holds comments, each with author picture and name, text, a long creation time and a uuid, plus a
 * records count.
 */
package com.iss.innoz.bean.result;

import java.util.List;

/**
 * 获取评论列表的请求Result.
 */
public class CommentListResult {
  public String message;
  public int records;
  public int success;
  public List<CommentList> result;
  public static class CommentList {
    /** 用户头像 */
    public String headurl;
    /** 用户名 */
    public String userName;
    /** 评论内容 */
    public String commentText;
    /** 评论时间 */
    public long createTime;
    /** 主键,UUID */
    public String uuid;
  }
}
