/*
 * Pulls the resultStatus value out of a semicolon-separated pay result string. It stays empty when
 * the input is null or has no resultStatus part.
 */
package com.iss.innoz.utils;

/**
 * 解析支付宝返回的结果串: resultStatus={...};memo={...};result={...}
 */
public class PayResultParser {
    private String resultStatus = "";

    public PayResultParser(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus=")) {
                // The value is taken between the first '{' and the last '}': "resultStatus={9000}"
                // gives "9000".
                resultStatus = part.substring(part.indexOf("{") + 1, part.lastIndexOf("}"));
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
