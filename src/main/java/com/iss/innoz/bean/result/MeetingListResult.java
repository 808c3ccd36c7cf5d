/*
 * Response listing meeting spaces with a String status. Each entry has a name, space id, pictures,
 * price, unit, capacity, area, facilities, details and notice.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class MeetingListResult {
    public String message;
    public String success;
    public List<ResultEntity> result;

    public static class ResultEntity {
        public String summary;
        public String imageBig;
        public String price$;
        public String uuid;
        public String unit;
        public int containSum;
        public String spaceId;
        public String area;
        public String name;
        // 基础设施
        public String infrastructures;
        // 其他信息
        public String details;
        /**
         * An int price beside the String price$ field, as in MeetingBean.
         */
        public int price;
        // 会议图片
        public String pictures;
        // 会议公告
        public String notice;
    }
}
