/*
 * Holds a message, an int success value and a list of space items, each with string details, an
 * image URL array and a nested list of Services.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class SpaceListResult {

    public String message;
    public int success;
    public List<SpaceItemBean> result;
    public static class SpaceItemBean {

        public String sumCount;
        public String price;
        public String address;
        public String name;
        public String uuid;
        public String content;
        public String picUrl;
        public String layoutPicture;
        /**
         * An array here, unlike the List<String> imageUrl in SpaceResult, so code moving data
         * between the two must convert it.
         */
        public String[] imageUrl;

        public List<Services> services;

        public static class Services {
            public String imageBig;
            public String name;
            public String uuid;
        }
    }
}
