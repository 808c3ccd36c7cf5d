/*
 * Response for the more-tags listing with an int sucess status and a message.
 */
package com.iss.innoz.bean.result;

import java.util.List;

/**
 * ClassName:InfoDetailResult
 * Description: 点击更多标签对应对应的json数据.
 */
public class InfoDetailResult {
    public int sucess;
    public String message;
    /**
     * Holds IndustryResult.ResultEntity items, so its entries have that class's fields and types,
     * such as an int viewNum.
     */
    public List<IndustryResult.ResultEntity> result;

    public static class ResultEntity {
        public String title;
        public String date;
        public String description;
        public List<String> tags;
        public String imageUrl;
        public String url;
        public String content;
        public String viewNum;
        public String uuid;
        public String informationSource;
    }
}
