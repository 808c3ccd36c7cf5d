/*
 * Response listing policy entries with title, description, views, picture, tags, time, id, source,
 * url and content.
 */
package com.iss.innoz.bean.result;

import java.util.List;

/**
 * ClassName:PolicyResult
 * Description: 政策实体类
 */
public class PolicyResult {
    public int success;
    public String message;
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
        /**
         * Object content, so check the runtime type before casting.
         */
        public Object content;
    }
}
