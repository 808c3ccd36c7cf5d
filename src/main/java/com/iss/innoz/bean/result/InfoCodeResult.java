/*
 * Response listing category entries as code and name pairs, with a message and an int status named
 * sucess.
 */
package com.iss.innoz.bean.result;

import java.util.List;

//全部分类类型Bean
public class InfoCodeResult {

  /**
   * message :
   * result : [{"code":"","name":""},{"code":"","name":""},{"code":"","name":""},{"code":"","name":""},{"code":"","name":""},{"code":"","name":""},{"code":"","name":""},{"code":"","name":""},{"code":"","name":""},{"code":"","name":""},{"code":"","name":""},{"code":"","name":""},{"code":"","name":""},{"code":"","name":""},{"code":"","name":""}]
   * sucess : 0
   */

  public String message;
  public int sucess;
  /**
   * code :
   * name :
   */

  public List<ResultEntity> result;

  /**
   * Same shape as RegionResult.ResultEntity but a distinct type, so a list of one cannot be
   * assigned to a list of the other.
   */
  public static class ResultEntity {
    public String code;
    public String name;
  }
}
