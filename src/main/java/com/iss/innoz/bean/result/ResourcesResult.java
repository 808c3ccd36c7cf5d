/*
 * Response listing resource entries under hotInformation, each with title, description, views,
 * image, tags, date, url, source, content and uuid.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class ResourcesResult {
    public int success;
    public String msg;
    public List<ResultEntity> hotInformation;

    public static class ResultEntity {
        public String title;
        public String description;
        public int viewNum;
        public String imageUrl;
        public List<String> tags;
        public String date;
        public String url;
        public String informationSource;
        /**
         * Object content, so type-check it before casting.
         */
        public Object content;
        public String uuid;
    }
}
