/*
 * Part of the stand-in backend (see AuctionServer): the endpoints of the my page, coins, points, account records and recharges.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MyApi {

    /** Exchange offers: points -> bonus coins. */
    private static final int[][] OFFERS = {{100, 1}, {500, 6}, {1000, 15}, {2000, 35}};
    /** Recharge presets: money (yuan = auction coins) -> bonus coins. */
    private static final int[][] RECHARGES = {{10, 0}, {50, 5}, {100, 15}, {200, 40}, {500, 120}};

    private MyApi() {
    }

    static void register() {
        AuctionServer.api("getMyPage", MyApi::myPage);
        AuctionServer.api("pay/notify", MyApi::payNotify);
        AuctionServer.api("pay/isSuccess", MyApi::payStatus);
        AuctionServer.api("getMyAccount", MyApi::myAccount);
        AuctionServer.api("getUserAccountRecordById", MyApi::accountRecord);
        AuctionServer.api("getShopCoinsList", MyApi::shopCoins);
        AuctionServer.api("getMyPoints", MyApi::myPoints);
        AuctionServer.api("exchangePoints", MyApi::exchangePoints);
        AuctionServer.api("recharge/rule", MyApi::rechargeRule);
        AuctionServer.api("recharge/prePay", MyApi::rechargePrePay);
    }

    /** The Alipay order string for a payment: the app hands it to the SDK, whose notice comes to pay/notify. */
    static String aliPay(Store.Payment payment) {
        // In this stub the order string carries no sign or sign_type. The string a real backend
        // hands to the Alipay SDK is signed with the merchant key, and Alipay refuses an unsigned
        // one.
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
        // In this stub paySign is a fixed word, and appId and partnerId are fixed too. In a real
        // WeChat pay request, paySign is computed from the other fields with the merchant key, and
        // the WeChat SDK rejects the request if the signature does not match.
        pay.put("paySign", "sign");
        return pay;
    }

    /** POST pay/notify: a payment provider's notice that a trade was paid. */
    static Object payNotify(AuctionServer.Request r) throws AuctionServer.Fail {
        Store.Payment payment = Store.payments.get(r.param("out_trade_no"));
        if (payment == null) throw new AuctionServer.Fail(-1, "trade not found");
        // In this stub any caller can mark a trade paid by naming its number. A real Alipay notice
        // carries a signature that the receiving backend checks before it trusts the trade status.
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

    // ---- account records ----

    private static String signed(int amount) {
        return amount > 0 ? "+" + amount : String.valueOf(amount);
    }

    /** POST getMyAccount: the caller's account records, newest first, of one accountType or all, and the balances. */
    static Object myAccount(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        int type = r.intParam("accountType", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = Store.records.size() - 1; i >= 0; i--) {
            Store.Record record = Store.records.get(i);
            if (record.user != user || type != 0 && record.accountType != type) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("accountId", record.id);
            row.put("accountType", record.accountType);
            row.put("viewTransactionCoin", signed(record.amount));
            row.put("transactionTag", record.title);
            row.put("productName", "");
            row.put("remark", record.title);
            row.put("updateTimeStr", AuctionServer.time(record.time));
            rows.add(row);
        }
        Map<String, Object> page = AuctionServer.page(r, rows);
        page.put("auctionCoin", String.valueOf(user.auctionCoin));
        page.put("presentCoin", String.valueOf(user.presentCoin));
        page.put("shoppingCoin", String.valueOf(user.shoppingCoin));
        page.put("myPropertyUrl", AuctionServer.PAGES + "myProperty");
        return page;
    }

    /** POST getUserAccountRecordById: one of the caller's records by its id. */
    static Object accountRecord(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        for (Store.Record record : Store.records) {
            if (record.user != user || !record.id.equals(r.param("id"))) continue;
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("accountType", record.accountType);
            detail.put("viewTransactionCoin", signed(record.amount));
            detail.put("transactionTag", record.title);
            detail.put("remark", record.title);
            detail.put("createTimeStr", AuctionServer.time(record.time));
            detail.put("orderNo", record.id);
            return detail;
        }
        throw new AuctionServer.Fail(1, "记录不存在");
    }

    // ---- shopping coins ----

    /** POST getShopCoinsList: the caller's returned shopping coins, listType 1 usable, 2 expired or used. */
    static Object shopCoins(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        boolean usable = !"2".equals(r.param("listType"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = Store.shopCoins.size() - 1; i >= 0; i--) {
            Store.ShopCoin c = Store.shopCoins.get(i);
            if (c.user != user || usable == (c.used || c.expired)) continue;
            long left = c.expiresAt - Store.now();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("coin", String.valueOf(c.coin));
            row.put("daysRemain", c.expired ? "0" : String.valueOf((left + 86_399_999L) / 86_400_000L));
            row.put("productName", c.auction.product.productName);
            row.put("productImage", c.auction.product.previewPic);
            row.put("status", c.used ? "3" : c.expired ? "2" : "1");
            rows.add(row);
        }
        Map<String, Object> page = AuctionServer.page(r, rows);
        page.put("shoppingCoins", String.valueOf(user.shoppingCoin));
        page.put("shoppingMoneyUrl", AuctionServer.PAGES + "shoppingMoney");
        return page;
    }

    // ---- points ----

    /** Points for the user (a review the platform approved), with a record. */
    static void awardPoints(AuctionServer.User user, int points, String title) {
        user.points += points;
        Store.record(user, Store.POINTS, points, title);
    }

    /** POST getMyPoints: the caller's points and the exchange offers. */
    static Object myPoints(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        List<Map<String, Object>> offers = new ArrayList<>();
        for (int[] offer : OFFERS) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("points", String.valueOf(offer[0]));
            row.put("presentCoin", String.valueOf(offer[1]));
            offers.add(row);
        }
        Map<String, Object> points = new LinkedHashMap<>();
        points.put("myPoints", String.valueOf(user.points));
        points.put("pointsDesc", OFFERS[0][0] + "积分起兑");
        points.put("pointsExchangePresentDtoList", offers);
        points.put("pages", 1);
        points.put("pageNum", 1);
        return points;
    }

    /** POST exchangePoints: the offer named by its presentCoin, paid in points, gives bonus coins. */
    static Object exchangePoints(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        for (int[] offer : OFFERS) {
            if (!String.valueOf(offer[1]).equals(r.param("presentCoin"))) continue;
            if (user.points < offer[0]) throw new AuctionServer.Fail(1, "积分不足");
            user.points -= offer[0];
            Store.record(user, Store.POINTS, -offer[0], "积分兑换");
            user.presentCoin += offer[1];
            Store.record(user, Store.PRESENT_COIN, offer[1], "积分兑换");
            return new LinkedHashMap<String, Object>();
        }
        throw new AuctionServer.Fail(1, "兑换项不存在");
    }

    // ---- recharge ----

    /** GET recharge/rule: the preset amounts and the bonus coins each gives. */
    static Object rechargeRule(AuctionServer.Request r) throws AuctionServer.Fail {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int[] rule : RECHARGES) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("rechargeMoney", String.valueOf(rule[0]));
            row.put("presentCoin", rule[1]);
            rows.add(row);
        }
        Map<String, Object> rule = new LinkedHashMap<>();
        rule.put("list", rows);
        return rule;
    }

    /** POST recharge/prePay: a pending recharge of money yuan (a preset's bonus too), paid by WeChat (1) or Alipay (2). */
    static Object rechargePrePay(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        int money = r.intParam("money", 0);
        int payType = r.intParam("payType", 0);
        if (money <= 0) throw new AuctionServer.Fail(1, "请输入正确的充值金额");
        if (payType != 1 && payType != 2) throw new AuctionServer.Fail(1, "不支持的支付方式");
        Store.Payment payment = new Store.Payment(user, payType, money, null);
        for (int[] rule : RECHARGES) {
            if (rule[0] == money) payment.present = rule[1];
        }
        Map<String, Object> pay = new LinkedHashMap<>();
        if (payType == 1) {
            pay.put("wechatPay", wechatPay(payment));
        } else {
            pay.put("aliPay", aliPay(payment));
        }
        return pay;
    }

    // ---- test hooks ----

    /** The platform approves a review of the user with this phone: its points award. */
    public static void approveReview(String phone, int points) {
        synchronized (AuctionServer.class) {
            awardPoints(AuctionServer.byPhone(phone), points, "晒单奖励");
        }
    }

    /**
     * The user with this phone spent coins on an earlier period of a product that ended
     * endedAgo ms ago won by someone else: the coins come back as shopping coins.
     */
    public static void lostAuction(String phone, String auctionProdId, int coins, long endedAgo) {
        synchronized (AuctionServer.class) {
            Store.Auction a = new Store.Auction(Store.id(), Store.products.get(auctionProdId));
            a.status = Store.ENDED;
            a.endedAt = Store.now() - endedAgo;
            a.spent.put(AuctionServer.byPhone(phone).userId, new int[]{coins, 0});
            Store.returnCoins(a);
            Store.tick();
        }
    }

}
