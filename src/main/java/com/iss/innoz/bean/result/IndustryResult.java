/*
 * Response listing industry news entries with title, description, views, tags, id, source, url,
 * date, image and content.
 */
package com.iss.innoz.bean.result;

import java.util.List;

/**
 * ClassName:IndustryResult
 * Description: 创业资讯Result
 */
public class IndustryResult {
    public String message;
    public int success;
    public List<ResultEntity> result;

    /**
     * InfoDetailResult reuses this entry type for its own result list, so changes here affect
     * both.
     */
    public static class ResultEntity {
        public String title;
        public String description;
        public int viewNum;
        public List<String> tags;
        public String id;
        public String informationSource;
        public String url;
        public String date;
        public String imageUrl;
        public Object content;
    }
}
