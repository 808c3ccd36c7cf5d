/*
 * Holds a message, an int success value and a list of ResultEntity items with titles, tags, links
 * and view counts.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class TradeResult {

    public String message;
    public int success;

    public List<ResultEntity> result;

    public static class ResultEntity {
        public String picUrl;
        public String informationSource;
        public String id;
        public String title;
        /**
         * Typed as Object, so its runtime type must be checked before casting.
         */
        public Object content;
        public int viewNum;
        public String description;
        public String time;
        public String url;
        public List<String> tags;
    }
}
