/*
 * Image response whose entry holds a type, size, name and url. ResultEntity is a non-static inner
 * class, so it needs an enclosing PullImgResult instance.
 */
package com.iss.innoz.bean.result;

public class PullImgResult {
    public String message;
    public int success;
    public ResultEntity result;
    public class ResultEntity {
        public String type;
        public String size;
        public String name;
        public String url;

    }
}
