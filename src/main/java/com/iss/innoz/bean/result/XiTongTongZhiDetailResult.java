/*
 * Holds one ResultEntity with a title, content, a read flag and a long createDate, plus a message
 * and an int success value.
 */
package com.iss.innoz.bean.result;

public class XiTongTongZhiDetailResult {

    public String message;

    public ResultEntity result;
    public int success;

    public static class ResultEntity {
        public String uuid;
        public String title;
        public String content;
        public boolean read;
        public long createDate;
    }
}
