/*
 * Holds a message, an int success value, an int records count and a list of entries whose fields
 * match XiTongTongZhiDetailResult.ResultEntity, though it is declared as a separate type.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class XiTongTongZhiListResult {


    public String message;
    public int success;
    public int records;

    public List<ResultEntity> result;
    public static class ResultEntity {
        public String uuid;
        public String title;
        public String content;
        public boolean read;
        public long createDate;
    }
}
