/*
 * Response listing courses, each with text details, price, schedule and audience fields, counts of
 * students, views, lessons and payments, and media links.
 */
package com.iss.innoz.bean.result;

import java.util.List;

/**
 * ClassName:CourseResult
 */
public class CourseResult {

    /**
     * Status is an int and sits beside msg rather than message.
     */
    public int success;
    public String msg;
    /**
     * id :
     * name :
     * summary :
     * detail :
     * price : 0
     * isUpdate :
     * isOnly :
     * category :
     * releaseTime :
     * releaseUser :
     * overTimeDays : 0
     * suitableCrowd :
     * teacher :
     * studentSum : 0
     * goals :
     * picUrl :
     * isFree :
     * video :
     * viewNum : 0
     * lessonSum : 0
     */

    public List<CourseEntity> course;

    public static class CourseEntity {
        public String id;
        public String name;
        public String summary;
        public String detail;
        /**
         * An int price, while isFree is separate text, so nothing keeps the two consistent.
         */
        public int price;
        public String isUpdate;
        public String isOnly;
        public String category;
        /**
         * Declared as Object, so it can hold a value of any type; callers must check its type
         * before use.
         */
        public Object releaseTime;
        public String releaseUser;
        public int overTimeDays;
        public String suitableCrowd;
        public String teacher;
        public int studentSum;
        public String goals;
        public String picUrl;
        public String isFree;
        public String video;
        public int viewNum;
        public int lessonSum;
        public int paySum;
    }
}
