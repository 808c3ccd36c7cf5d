/*
 * Response listing key and value pairs with a message and a String status.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class CityResult {
    /**
     * message :
     * result : [{"key":"","value":""}]
     * success :
     */

    public String message;
    public String success;
    /**
     * key :
     * value :
     */

    public List<ResultEntity> result;

    /**
     * The list keeps entries in insertion order and allows duplicate keys.
     */
    public static class ResultEntity {
        public String key;
        public String value;
    }
}
