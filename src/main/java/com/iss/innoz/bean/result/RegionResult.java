/*
 * Response listing regions as code and name pairs with an int sucess status.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class RegionResult {
    public String message;
    public int sucess;
    public List<ResultEntity> result;

    public static class ResultEntity {
        public String code;
        public String name;
    }
}
