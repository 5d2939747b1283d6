/*
 * Any of the three keys missing from the map, or a null map, leaves the matching field null.
 */
package com.bribetra.android.edu.util.pay.alipay;

import java.util.Map;

/**
 * 支付宝同步返回结果：payV2 返回的 Map 中的 resultStatus、result、memo 三项
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map gives all-null fields instead of a NullPointerException.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // Each value goes in braces and a missing one prints as null, so a null map gives
        // resultStatus={null};memo={null};result={null}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
