/*
 * Part of the stand-in backend (see AuctionServer): the endpoints of categories, auction lists, the auction detail and bidding.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProductApi {

    private ProductApi() {
    }

    static void register() {
        AuctionServer.api("auction/navigation", ProductApi::navigation);
        AuctionServer.api("auction/list", ProductApi::list);
        AuctionServer.api("auctionDetail/baseData", ProductApi::baseData);
        AuctionServer.api("auctionDetail/dynamicData", ProductApi::dynamicData);
        AuctionServer.api("auctionDetail/bid", ProductApi::bid);
        AuctionServer.api("auctionDetail/all-in", ProductApi::allIn);
        AuctionServer.api("auctionDetail/bidRecord", ProductApi::bidRecord);
        AuctionServer.api("auctionDetail/appraiseList", ProductApi::appraiseList);
        AuctionServer.api("auctionDetail/pastRecord", ProductApi::pastRecord);
    }

    // ---- helpers ----

    /** The auction with the auctionId parameter, else the current period of auctionProdId. */
    static Store.Auction auction(AuctionServer.Request r) throws AuctionServer.Fail {
        Store.Auction a = Store.auctions.get(r.param("auctionId"));
        if (a == null && Store.products.containsKey(r.param("auctionProdId"))) {
            a = Store.current(Store.products.get(r.param("auctionProdId")));
        }
        if (a == null) throw new AuctionServer.Fail(-1, "拍品不存在");
        return a;
    }

    /** Whole seconds until the time, rounded up, so a count that reaches 0 finds it passed. */
    static long secondsUntil(long at) {
        return Math.max(0, (at - Store.now() + 999) / 1000);
    }

    static List<Map<String, String>> images(String... urls) {
        List<Map<String, String>> list = new ArrayList<>();
        for (String url : urls) {
            Map<String, String> img = new LinkedHashMap<>();
            img.put("img", url);
            list.add(img);
        }
        return list;
    }

    static Map<String, Object> bidRow(Store.Bid bid) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("headImg", bid.user.iconUrl == null ? "" : bid.user.iconUrl);
        row.put("userName", bid.user.userName);
        row.put("address", bid.user.city == null ? "" : bid.user.city);
        row.put("bidPrice", AuctionServer.money(bid.price));
        return row;
    }

    /** The period after this one: the one its end started, else a later period of the product. */
    static Store.Auction next(Store.Auction a) {
        if (a.next != null) return a.next;
        boolean after = false;
        for (Store.Auction b : Store.auctions.values()) {
            if (after && b.product == a.product) return b;
            after |= b == a;
        }
        return null;
    }

    // ---- endpoints ----

    /** GET auction/navigation: the categories. */
    static Object navigation(AuctionServer.Request r) {
        List<Map<String, String>> classify = new ArrayList<>();
        for (Map.Entry<String, String> e : Store.classify.entrySet()) {
            Map<String, String> c = new LinkedHashMap<>();
            c.put("name", e.getValue());
            c.put("value", e.getKey());
            classify.add(c);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("classify", classify);
        return data;
    }

    /** POST auction/list: the current period of each product of the category ("0" all), then its ended periods, newest first. */
    static Object list(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.guestOrUser(r);
        String classifyId = r.param("classifyId");
        List<Store.Auction> current = new ArrayList<>();
        List<Store.Auction> ended = new ArrayList<>();
        for (Store.Product p : Store.products.values()) {
            if ("0".equals(classifyId) || p.classifyId.equals(classifyId)) current.add(Store.current(p));
        }
        for (Store.Auction a : Store.auctions.values()) {
            if (a.status == Store.ENDED && !current.contains(a)
                    && ("0".equals(classifyId) || a.product.classifyId.equals(classifyId))) ended.add(0, a);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Auction a : current) rows.add(listRow(a, user));
        for (Store.Auction a : ended) rows.add(listRow(a, user));
        return AuctionServer.page(r, rows);
    }

    static Map<String, Object> listRow(Store.Auction a, AuctionServer.User user) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("auctionId", a.auctionId);
        row.put("auctionProdId", a.product.auctionProdId);
        row.put("productName", a.product.productName);
        row.put("bidPrice", AuctionServer.money(a.bidPrice));
        row.put("isCollect", Store.collected(user, a.product.auctionProdId) ? "1" : "0");
        row.put("status", String.valueOf(a.status));
        row.put("previewPic", a.product.previewPic);
        return row;
    }

    /** POST auctionDetail/baseData: the fixed part of the detail; counts a page view. */
    static Object baseData(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.guestOrUser(r);
        Store.Auction a = auction(r);
        Store.Product p = a.product;
        a.pageView++;
        String pics = AuctionServer.IMAGES + "product" + p.auctionProdId;
        List<Map<String, String>> rule = new ArrayList<>();
        String[][] rules = {{"起拍价", "0.00元"}, {"加价幅度", AuctionServer.money(p.increasePrice) + "元"},
                {"每次出价", p.poundage + "拍币"}, {"倒计时", p.countdown + "秒"}};
        for (String[] kv : rules) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("key", kv[0]);
            item.put("value", kv[1]);
            rule.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("auctionId", a.auctionId);
        data.put("auctionProdId", p.auctionProdId);
        data.put("countdown", p.countdown);
        data.put("masterPics", images(p.previewPic, pics + "_2.png", pics + "_3.png"));
        data.put("isCollect", Store.collected(user, p.auctionProdId) ? 1 : 0);
        data.put("productName", p.productName);
        data.put("poundage", String.valueOf(p.poundage));
        data.put("increasePrice", AuctionServer.money(p.increasePrice));
        data.put("productPrice", AuctionServer.money(p.productPrice));
        data.put("rule", rule);
        data.put("detailPics", images(pics + "_detail1.png", pics + "_detail2.png"));
        data.put("ruleDetail", "每次出价消耗" + p.poundage + "拍币，价格上涨" + AuctionServer.money(p.increasePrice)
                + "元，倒计时重新开始；倒计时结束时出价最高者拍得商品。");
        return data;
    }

    /** POST auctionDetail/dynamicData: the live part of the detail, as the caller sees it. */
    static Object dynamicData(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.guestOrUser(r);
        Store.Auction a = auction(r);
        int[] spent = user == null ? null : a.spent.get(user.userId);
        int[] entrust = user == null ? null : a.entrust.get(user.userId);
        Set<AuctionServer.User> bidders = new LinkedHashSet<>();
        List<Map<String, Object>> latest = new ArrayList<>();
        for (Store.Bid bid : a.bids) {
            bidders.add(bid.user);
            if (latest.size() < 3) latest.add(bidRow(bid));
        }
        Store.Auction next = a.status == Store.ENDED ? next(a) : null;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bidPrice", AuctionServer.money(a.bidPrice));
        data.put("collectCount", Store.collectCount(a.product.auctionProdId));
        data.put("pCoin", spent == null ? 0 : spent[0]);
        data.put("zCoin", spent == null ? 0 : spent[1]);
        data.put("pageView", a.pageView);
        data.put("personCount", bidders.size());
        data.put("status", a.statusFor(user));
        data.put("userBidCount", entrust == null ? 0 : entrust[0]);
        data.put("remainBidCount", entrust == null ? 0 : entrust[1]);
        data.put("dynamicCountdown", a.status == Store.RUNNING ? Math.max(0, a.roundEnd - Store.now()) : 0);
        data.put("currentCountDown", a.status == Store.NOT_STARTED ? secondsUntil(a.startAt) : 0);
        data.put("nextAuctionId", next == null ? "0" : next.auctionId);
        data.put("nextAuctionProdId", next == null ? "0" : next.product.auctionProdId);
        data.put("nextCountdown", next != null && next.status == Store.NOT_STARTED ? secondsUntil(next.startAt) : 0);
        data.put("bidInfoList", latest);
        Store.Auction deal = null;
        for (Store.Auction b : Store.auctions.values()) {
            if (b.status == Store.ENDED && b.winner != null && (deal == null || b.endedAt > deal.endedAt)) deal = b;
        }
        if (deal != null) {
            Map<String, Object> last = new LinkedHashMap<>();
            last.put("auctionId", deal.auctionId);
            last.put("auctionProdId", deal.product.auctionProdId);
            last.put("userName", deal.winner.userName);
            last.put("productName", deal.product.productName);
            last.put("lastPrice", deal.bidPrice);
            data.put("lastSuccssBids", last);
        }
        return data;
    }

    /**
     * Places bidCount bids for the caller: one now; the rest are entrusted and bid for them each
     * time someone else takes the lead.
     */
    static Object place(AuctionServer.Request r, int bidCount) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        Store.Auction a = auction(r);
        if (a.status == Store.NOT_STARTED) throw new AuctionServer.Fail(-1, "竞拍尚未开始");
        if (a.statusFor(user) == Store.WON_BY_ME) throw new AuctionServer.Fail(-1, "您已拍得本商品");
        if (a.status == Store.ENDED) throw new AuctionServer.Fail(-1, "竞拍已结束");
        if (bidCount < 1) throw new AuctionServer.Fail(-1, "出价次数不得小于1次");
        if (!Store.bid(user, a)) throw new AuctionServer.Fail(-100, "拍币不足，请先充值");
        if (bidCount > 1) a.entrust.put(user.userId, new int[]{bidCount, bidCount - 1});
        Store.entrustedBids(a);
        return new LinkedHashMap<String, Object>();
    }

    /** POST auctionDetail/bid: bidCount bids (more than one entrusts the rest). */
    static Object bid(AuctionServer.Request r) throws AuctionServer.Fail {
        return place(r, r.intParam("bidCount", 0));
    }

    /** POST auctionDetail/all-in: as many bids as the caller's coins pay for. */
    static Object allIn(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        // Too few coins for one bid fails in the bid, as -100.
        return place(r, Math.max(1, (user.auctionCoin + user.presentCoin) / auction(r).product.poundage));
    }

    /** POST auctionDetail/bidRecord: the bids of the auction, newest first. */
    static Object bidRecord(AuctionServer.Request r) throws AuctionServer.Fail {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Bid bid : auction(r).bids) rows.add(bidRow(bid));
        return AuctionServer.page(r, rows);
    }

    /** POST auctionDetail/appraiseList: the reviews of the product's orders, newest first. */
    static Object appraiseList(AuctionServer.Request r) throws AuctionServer.Fail {
        List<Store.Order> reviewed = new ArrayList<>();
        for (Store.Order o : Store.orders.values()) {
            if (o.appraiseContent != null && o.auction.product.auctionProdId.equals(r.param("auctionProdId"))) {
                reviewed.add(o);
            }
        }
        reviewed.sort((x, y) -> Long.compare(y.appraisedAt, x.appraisedAt));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Order o : reviewed) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("appraisesId", o.orderId);
            row.put("headImg", o.user.iconUrl == null ? "" : o.user.iconUrl);
            row.put("buyNickName", o.user.userName);
            row.put("updateTimeStr", AuctionServer.time(o.appraisedAt));
            row.put("content", o.appraiseContent);
            row.put("imgs", o.appraisePics);
            rows.add(row);
        }
        return AuctionServer.page(r, rows);
    }

    /** POST auctionDetail/pastRecord: the product's ended periods that had a winner, newest first. */
    static Object pastRecord(AuctionServer.Request r) throws AuctionServer.Fail {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Auction a : Store.auctions.values()) {
            if (a.status != Store.ENDED || a.winner == null
                    || !a.product.auctionProdId.equals(r.param("auctionProdId"))) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("headImg", a.winner.iconUrl == null ? "" : a.winner.iconUrl);
            row.put("userName", a.winner.userName);
            row.put("productPrice", AuctionServer.money(a.product.productPrice));
            row.put("finalPrice", AuctionServer.money(a.bidPrice));
            row.put("percent", AuctionServer.percent(a.bidPrice, a.product.productPrice));
            row.put("updateTimeStr", AuctionServer.time(a.endedAt));
            rows.add(0, row);
        }
        return AuctionServer.page(r, rows);
    }

    // ---- test hooks ----

    /** A new user with these coins and the password abc123, for tests that need a balance of their own. */
    public static void seedUser(String phone, String name, int auctionCoin, int presentCoin) {
        synchronized (AuctionServer.class) {
            AuctionServer.User user = AuctionServer.seedUser(phone, name, "广州");
            user.auctionCoin = auctionCoin;
            user.presentCoin = presentCoin;
        }
    }

    /** The id of the product's current period. */
    public static String auctionOf(String auctionProdId) {
        synchronized (AuctionServer.class) {
            Store.tick();
            return Store.current(Store.products.get(auctionProdId)).auctionId;
        }
    }

    /** A review with one picture of the product's latest won period by its winner, as order/appraise leaves one. */
    public static void review(String auctionProdId, String content) {
        synchronized (AuctionServer.class) {
            Store.Auction won = null;
            for (Store.Auction a : Store.auctions.values()) {
                if (a.winner != null && a.product.auctionProdId.equals(auctionProdId)) won = a;
            }
            Store.Order order = new Store.Order(won.winner, won, Store.WON);
            order.orderStatus = Store.FINISHED;
            order.appraiseContent = content;
            order.appraisePics.add(AuctionServer.IMAGES + "review" + order.orderId + ".png");
            order.appraisedAt = Store.now();
        }
    }
}
