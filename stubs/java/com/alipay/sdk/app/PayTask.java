// Stand-in for the Alipay SDK PayTask (billing): no payment can be made here, so payV2 answers
// unpaid (resultStatus "6001", cancelled). Only a test may call setPaidForTest(true); then it
// answers paid ("9000") for the out_trade_no named in the order string, and first sends the
// provider's notice of that trade to the order string's notify_url, as Alipay's servers would.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayTask {

    private static volatile boolean sPaidForTest;

    /**
     * The activity is ignored here; the real PayTask opens Alipay's payment screens from it.
     */
    public PayTask(Activity activity) {
    }

    /** Test hook only: whether later payV2 calls answer paid. */
    public static void setPaidForTest(boolean paid) {
        sPaidForTest = paid;
    }

    /**
     * Any order string, signed or not, is accepted here, and showLoading is ignored.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (sPaidForTest) {
            notifyPaid(Uri.decode(orderInfo), outTradeNo(orderInfo));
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

    /** POSTs the trade's success notice to the notify_url of the order string. */
    private static void notifyPaid(String orderInfo, String outTradeNo) {
        Matcher matcher = Pattern.compile("notify_url=([^&]+)").matcher(orderInfo);
        if (!matcher.find()) {
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(matcher.group(1)).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("out_trade_no=" + outTradeNo + "&trade_status=TRADE_SUCCESS").getBytes("UTF-8"));
            }
            // The reply is ignored here and the notice is never resent; Alipay resends notices
            // that are not answered with success.
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            // The notice is lost, as it can be on a real network.
        }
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
