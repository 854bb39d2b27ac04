/*
 * Part of the stand-in backend (see AuctionServer): the endpoints of the my page, coins, points, account records and recharges.
 */
package server;

import java.util.LinkedHashMap;
import java.util.Map;

final class MyApi {

    private MyApi() {
    }

    static void register() {
        AuctionServer.api("getMyPage", MyApi::myPage);
        AuctionServer.api("pay/notify", MyApi::payNotify);
        AuctionServer.api("pay/isSuccess", MyApi::payStatus);
    }

    /** The Alipay order string for a payment: the app hands it to the SDK, whose notice comes to pay/notify. */
    static String aliPay(Store.Payment payment) {
        return "app_id=stand-in&method=alipay.trade.app.pay&notify_url=https://api.example/pay/notify"
                + "&out_trade_no=" + payment.tradeNo + "&total_amount=" + payment.money;
    }

    /** The WeChat pay request for a payment; its prepayId is the trade number. */
    static Map<String, Object> wechatPay(Store.Payment payment) {
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("appId", "wx-stand-in");
        pay.put("partnerId", "partner");
        pay.put("prepayId", payment.tradeNo);
        pay.put("nonceStr", Store.id());
        pay.put("timeStamp", String.valueOf(Store.now() / 1000));
        pay.put("paySign", "sign");
        return pay;
    }

    /** POST pay/notify: a payment provider's notice that a trade was paid. */
    static Object payNotify(AuctionServer.Request r) throws AuctionServer.Fail {
        Store.Payment payment = Store.payments.get(r.param("out_trade_no"));
        if (payment == null) throw new AuctionServer.Fail(-1, "trade not found");
        if ("TRADE_SUCCESS".equals(r.param("trade_status"))) Store.paid(payment);
        return new LinkedHashMap<String, Object>();
    }

    /** POST pay/isSuccess: result 1 once the caller's trade outTradeNo is paid, else 0. */
    static Object payStatus(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        Store.Payment payment = Store.payments.get(r.param("outTradeNo"));
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("result", payment != null && payment.user == user && payment.paid ? 1 : 0);
        return status;
    }

    /** GET getMyPage: the caller's header and balances (whole numbers as strings). */
    static Object myPage(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("auctionCoin", String.valueOf(user.auctionCoin));
        account.put("freezeCoin", "0");
        account.put("points", String.valueOf(user.points));
        account.put("presentCoin", String.valueOf(user.presentCoin));
        account.put("shoppingCoin", String.valueOf(user.shoppingCoin));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("accountDto", account);
        page.put("userId", user.userId);
        page.put("userName", user.userName);
        page.put("userPhone", user.userPhone);
        page.put("iconUrl", user.iconUrl);
        page.put("qqNumber", "10001");
        page.put("qqGroupKey", "group");
        page.put("helpUrl", AuctionServer.PAGES + "help");
        page.put("getAppraisesUrl", AuctionServer.PAGES + "order_commets");
        return page;
    }
}
