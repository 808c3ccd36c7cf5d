/*
 * Response for one home item's detail: title, description, view count, picture, tags, time, id,
 * links, source, content and a collect flag.
 */
package com.iss.innoz.bean.result;

import java.util.List;

/**
 * ClassName:HomeDetailResult
 * Description: 首页详情
 */
public class HomeDetailResult {
    public String message;

    public int success;

    public ResultEntity result;

    public static class ResultEntity {
        public String title;
        public String description;
        public int viewNum;
        public String picUrl;
        public List<String> tags;
        public String time;
        public String id;
        public String url;
        public String detailUrl;
        public String informationSource;
        /**
         * A String here, while HomeTitleResult keeps content as an Object.
         */
        public String content;
        public boolean isCollect;
    }
}
