/*
 * Response listing hot information entries under hotInformation, with msg and an int status.
 */
package com.iss.innoz.bean.result;

import java.util.List;

/**
 * ClassName:HotspotResult
 */
public class HotspotResult {
    public int success;
    public String msg;
    /**
     * Same field name as in ResourcesResult, but the entry types differ.
     */
    public List<ResultEntity> hotInformation;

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
         * Object content, so check its runtime type before casting.
         */
        public Object content;
    }
}
