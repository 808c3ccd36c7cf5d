/*
 * Response listing home title entries with an int status, a message and a String records count.
 */
package com.iss.innoz.bean.result;

import java.util.List;

/**
 * ClassName:HomeTitleResult
 * Description: 首页的标题数据.
 */
public class HomeTitleResult {
    public int success;
    public String message;
    public String records;
    public List<ResultEntity> result;

    public static class ResultEntity {
        public String title;
        public String description;
        public int viewNum;
        public String picUrl;
        public List<String> tags;
        public String time;
        public String id;
        public String informationSource;
        public String url;
        public String infoType;
        /**
         * An Object, so the value may be of any type and needs a type check before use.
         */
        public Object content;
    }
}
