/*
 * Carries a message, an int success value and a list of ResultEntity rows made mostly of string
 * fields.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class SpaceResult {


    public String message;
    public int success;

    public List<ResultEntity> result;

    public static class ResultEntity {
        public String sumCount;
        public String stationCount;
        public String price;
        public String address;
        public String name;
        public String id;
        /**
         * Typed as Object, so readers must check its runtime type before casting it to anything
         * more specific.
         */
        public Object services;
        public String layoutPicture;
        public String picUrl;
        public List<String> imageUrl;
    }
}
