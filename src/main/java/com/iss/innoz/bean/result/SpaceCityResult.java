/*
 * Groups three lists of code-and-name pairs under one SpaceBean result, beside a message and an
 * int success value.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class SpaceCityResult {

    public String message;

    public SpaceBean result;
    public int success;

    public static class SpaceBean {

        public List<SpaceCityBean> ZY;

        public List<SpaceCityBean> LMGW;
        public List<SpaceCityBean> LMGN;

        /**
         * The element type shared by all three lists in SpaceBean; both fields are null when never
         * assigned.
         */
        public static class SpaceCityBean {
            public String code;
            public String name;
        }
    }
}
