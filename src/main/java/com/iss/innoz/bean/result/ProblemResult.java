/*
 * Response listing entries that each hold only a name, with a String status.
 */
package com.iss.innoz.bean.result;

import java.util.List;

/**
 * ClassName:ProblemResult
 */
public class ProblemResult {
    public String message;
    public String success;
    public List<ResultEntity> result;

    public static class ResultEntity {
        public String name;
    }
}
