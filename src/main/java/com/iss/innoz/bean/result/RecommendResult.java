/*
 * Response listing recommended entries under recommendInfo, each with title, description, views,
 * picture, tags, date, id, source, url and content.
 */
package com.iss.innoz.bean.result;

import java.util.List;

/**
 * ClassName:RecommendResult
 * Description: 推荐实体类
 */
public class RecommendResult {
    public int success;
    public String msg;
    public List<ResultEntity> recommendInfo;

    public static class ResultEntity {
        public String title;
        public String description;
        public int viewNum;
        public String picUrl;
        public List<String> tags;
        public String date;
        public String id;
        public String informationSource;
        public String url;
        /**
         * Object content, so check its type before casting.
         */
        public Object content;
    }
}
