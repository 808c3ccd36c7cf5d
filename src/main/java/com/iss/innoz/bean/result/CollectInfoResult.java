/*
 * Response listing collected items, each with picture, type, intro, uuid, title and collect time,
 * plus a records count.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class CollectInfoResult {
    public String message;
    /**
     * Stored apart from result, so it need not match the list size.
     */
    public int records;
    public int success;
    public List<ResultEntity> result;
    public static class ResultEntity {
        /** URL */
        public String pic;
        /** 类型 */
        public String type;
        /** 简介 */
        public String intro;
        /** 主键uuid展示 */
        public String uuid;
        /** 标题 */
        public String tittle;
        /** 收藏时间 */
        public long collectTime;
    }
}
