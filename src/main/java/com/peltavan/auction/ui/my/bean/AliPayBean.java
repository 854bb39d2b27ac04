/*
 * Copies the two keys of an Alipay result map into fields at construction. A missing key leaves
 * its field null, and a null map throws.
 */
package com.peltavan.auction.ui.my.bean;

import java.util.Map;

/**
 * The map PayTask.payV2 returns, read by key. resultStatus "9000" means paid.
 */
public class AliPayBean {

    private String resultStatus;
    private String result;

    public AliPayBean(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
