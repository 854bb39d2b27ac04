// Stand-in for the Alipay SDK PayTask (billing): no payment can be made here, so payV2 answers
// unpaid (resultStatus "6001", cancelled). Only a test may call setPaidForTest(true); then it
// answers paid ("9000") for the out_trade_no named in the order string.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayTask {

    private static volatile boolean sPaidForTest;

    public PayTask(Activity activity) {
    }

    /** Test hook only: whether later payV2 calls answer paid. */
    public static void setPaidForTest(boolean paid) {
        sPaidForTest = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (sPaidForTest) {
            result.put("resultStatus", "9000");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"out_trade_no\":\"" + outTradeNo(orderInfo) + "\"}}");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
        }
        return result;
    }

    /** The out_trade_no of an order string (form fields, possibly with a JSON biz_content). */
    private static String outTradeNo(String orderInfo) {
        if (orderInfo == null) {
            return "";
        }
        Matcher matcher = Pattern.compile("out_trade_no\"?\\s*[:=]\\s*\"?([^\"&,}\\s]+)").matcher(Uri.decode(orderInfo));
        return matcher.find() ? matcher.group(1) : "";
    }
}
