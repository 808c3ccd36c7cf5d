/*
 * Response listing topics by name and id, the same two fields that TopicBean holds.
 */
package com.iss.innoz.bean.result;

import java.util.List;

/**
 * 获取创业社区的话题内容
 */
public class GetTopicResult {
    public String message;
    public int success;
    public List<ResultEntity> result;
    public static class ResultEntity {
        //话题名称
        public String themeName;
        //话题id
        public String themeId;
    }
}
