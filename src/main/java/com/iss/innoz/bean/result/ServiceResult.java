/*
 * Holds a message, an int success value and a list of ResultEntity items, each a plain set of
 * string fields, with no methods.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class ServiceResult {


    public String message;
    public int success;
    public List<ResultEntity> result;
    public static class ResultEntity {
        public String companycontent;
        public String id;
        public String name;
        public String companylogo;
        public String businessarea;
    }
}
