/*
 * Response listing cities, each with a name and its own list of spaces given by uuid and name. The
 * status is a String here.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class CityAndSpaceResult {

    /**
     * result :
     * success : 0
     * message :
     */
    public String success;
    public String message;
    /**
     * name :
     * spaceList : [{"uuid":"","name":""}]
     */
    public List<ResultEntity> result;

    /**
     * There are two levels of lists, and either can be null, so check both before iterating.
     */
    public static class ResultEntity {
        public String name;
        /**
         * uuid :
         * name :
         */
        public List<SpaceListEntity> spaceList;

        public static class SpaceListEntity {
            public String uuid;
            public String name;
        }
    }
}
