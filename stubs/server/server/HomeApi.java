/*
 * Part of the stand-in backend (see AuctionServer): the endpoints of the home screen and latest deals.
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeApi {

    private static final String APP = "com.peltavan.auction.ui.";

    private HomeApi() {
    }

    static void register() {
        AuctionServer.api("collect/update", HomeApi::collect);
        AuctionServer.api("index/common", HomeApi::common);
        AuctionServer.api("index/label", HomeApi::label);
        AuctionServer.api("notiDevice/save", HomeApi::saveDevice);
        AuctionServer.api("auction/lastTrade", HomeApi::lastTrade);
        AuctionServer.api("order/transferDetail", HomeApi::transferDetail);
    }

    /** POST collect/update: type "1" collects the product (with the period it was seen in), "2" drops it. */
    static Object collect(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        String prodId = r.param("auctionProdId");
        if (!Store.products.containsKey(prodId)) throw new AuctionServer.Fail(-1, "拍品不存在");
        if ("1".equals(r.param("type"))) {
            user.collects.put(prodId, r.param("auctionId"));
        } else {
            user.collects.remove(prodId);
        }
        return new HashMap<String, Object>();
    }

    /**
     * GET index/common: the banners and icons (always the same ones, each opening a web page or an
     * activity of the app with its extras) and the ten latest won auctions for the ticker.
     */
    static Object common(AuctionServer.Request r) {
        List<Object> banners = new ArrayList<>();
        banners.add(link(null, "banner1", 0, 2, AuctionServer.PAGES + "auction_rule", null));
        Store.Auction first = Store.current(Store.products.get("1"));
        banners.add(link(null, "banner2", 0, 1, null, APP + "products.activity.ProductDetailActivity",
                "auctionId", first.auctionId, "auctionProdId", "1"));
        banners.add(link(null, "banner3", 0, 1, null, APP + "main.activity.MainActivity", "mainTab", "LATEST_DEAL"));
        List<Object> icons = new ArrayList<>();
        icons.add(link("签到", "icon1", 1, 2, AuctionServer.PAGES + "sign", null));
        icons.add(link("充值", "icon2", 1, 1, null, APP + "my.activity.RechargeCenterActivity"));
        icons.add(link("限时秒", "icon3", 0, 1, null, APP + "main.activity.MainActivity",
                "mainTab", "ALL_PRODUCT", "tabId", "1"));
        icons.add(link("帮助", "icon4", 0, 2, AuctionServer.PAGES + "help", null));
        List<Object> lastBids = new ArrayList<>();
        for (Store.Auction a : won()) {
            if (lastBids.size() == 10) break;
            Map<String, Object> bid = new LinkedHashMap<>();
            bid.put("userName", a.winner.userName);
            bid.put("lastPrice", AuctionServer.money(a.bidPrice));
            bid.put("productName", a.product.productName);
            bid.put("auctionId", a.auctionId);
            bid.put("auctionProdId", a.product.auctionProdId);
            lastBids.add(bid);
        }
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("banner", banners);
        home.put("icons", icons);
        home.put("lastBids", lastBids);
        return home;
    }

    /** A banner (no name) or icon with its picture, and what a tap opens: a web page or an activity with extras. */
    private static Map<String, Object> link(String name, String img, int hasLogin, int jumpType, String url,
                                            String page, String... params) {
        Map<String, Object> link = new LinkedHashMap<>();
        if (name != null) link.put("name", name);
        link.put("img", AuctionServer.IMAGES + img + ".png");
        link.put("hasLogin", hasLogin);
        link.put("jumpType", jumpType);
        link.put("url", url);
        link.put("identifyAndroid", page);
        Map<String, String> extras = new LinkedHashMap<>();
        for (int i = 0; i < params.length; i += 2) extras.put(params[i], params[i + 1]);
        link.put("params", extras);
        return link;
    }

    /**
     * POST index/label: type 1 the products' current periods, most bid first (no login needed);
     * 2 the periods the caller bid on, latest bid first; 3 the caller's collected periods.
     */
    static Object label(AuctionServer.Request r) throws AuctionServer.Fail {
        String type = r.param("type");
        AuctionServer.User user;
        List<Store.Auction> found = new ArrayList<>();
        if ("1".equals(type)) {
            user = AuctionServer.guestOrUser(r);
            for (Store.Product p : Store.products.values()) found.add(Store.current(p));
            found.sort((a, b) -> b.bids.size() - a.bids.size());
        } else {
            user = AuctionServer.user(r);
            if ("2".equals(type)) {
                for (Store.Auction a : Store.auctions.values()) {
                    if (lastBid(a, user) > 0) found.add(a);
                }
                found.sort((a, b) -> Long.compare(lastBid(b, user), lastBid(a, user)));
            } else {
                for (Map.Entry<String, String> e : user.collects.entrySet()) {
                    Store.Auction a = Store.auctions.get(e.getValue());
                    found.add(0, a != null ? a : Store.current(Store.products.get(e.getKey())));
                }
            }
        }
        List<Object> list = new ArrayList<>();
        for (Store.Auction a : found) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("auctionId", a.auctionId);
            item.put("auctionProdId", a.product.auctionProdId);
            item.put("productName", a.product.productName);
            item.put("bidPrice", AuctionServer.money(a.bidPrice));
            item.put("previewPic", a.product.previewPic);
            item.put("status", a.status);
            item.put("isCollect", Store.collected(user, a.product.auctionProdId) ? 1 : 0);
            list.add(item);
        }
        return AuctionServer.page(r, list);
    }

    /** When the user last bid in this period, or 0. */
    private static long lastBid(Store.Auction a, AuctionServer.User user) {
        for (Store.Bid bid : a.bids) {
            if (bid.user == user) return bid.time;
        }
        return 0;
    }

    /** POST notiDevice/save: keeps the push token on the caller's user; accepted without a login too. */
    static Object saveDevice(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.guestOrUser(r);
        if (user != null) user.deviceToken = r.param("deviceTokenUmeng");
        return new HashMap<String, Object>();
    }

    /** POST auction/lastTrade: the periods won so far, newest first, each with its product's current period. */
    static Object lastTrade(AuctionServer.Request r) throws AuctionServer.Fail {
        List<Object> list = new ArrayList<>();
        for (Store.Auction a : won()) {
            Map<String, Object> deal = new LinkedHashMap<>();
            deal.put("productName", a.product.productName);
            deal.put("userName", a.winner.userName);
            deal.put("finalPrice", AuctionServer.money(a.bidPrice));
            deal.put("productPrice", AuctionServer.money(a.product.productPrice));
            deal.put("updateTimeStr", AuctionServer.time(a.endedAt));
            deal.put("percent", "节省" + AuctionServer.percent(a.bidPrice, a.product.productPrice));
            deal.put("auctionId", a.auctionId);
            deal.put("auctionProdId", a.product.auctionProdId);
            deal.put("lastAuctionId", Store.current(a.product).auctionId);
            deal.put("previewPic", a.product.previewPic);
            list.add(deal);
        }
        return AuctionServer.page(r, list);
    }

    /** Ended periods with a winner, the latest first. */
    private static List<Store.Auction> won() {
        List<Store.Auction> won = new ArrayList<>();
        for (Store.Auction a : Store.auctions.values()) {
            if (a.status == Store.ENDED && a.winner != null) won.add(a);
        }
        won.sort((a, b) -> Long.compare(b.endedAt, a.endedAt));
        return won;
    }

    /**
     * POST order/transferDetail: the caller's order with its logistics. A difference purchase
     * (orderType 2) shows the shopping coins it used as returnPrice and its amount due as finalPrice.
     */
    static Object transferDetail(AuctionServer.Request r) throws AuctionServer.Fail {
        Store.Order o = OrderApi.order(r);
        Store.Auction a = o.auction;
        boolean difference = o.orderType == Store.DIFFERENCE;
        double price = difference ? o.orderAmount : a.bidPrice;
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("orderId", o.orderId);
        detail.put("orderType", o.orderType);
        detail.put("orderStatus", o.orderStatus);
        detail.put("returnPrice", String.valueOf(o.buyCoinMoney));
        detail.put("finalPrice", AuctionServer.money(price));
        detail.put("productPrice", AuctionServer.money(a.product.productPrice));
        detail.put("bidSuccessTimeStr", AuctionServer.time(difference ? o.createdAt : a.endedAt));
        detail.put("payTimeStr", AuctionServer.time(o.paidAt));
        detail.put("orderReceiveTimeStr", AuctionServer.time(o.receivedAt));
        detail.put("appraisesTimeStr", AuctionServer.time(o.appraisedAt));
        detail.put("percent", "节省" + AuctionServer.percent(price, a.product.productPrice));
        detail.put("winnerName", o.user.userName);
        detail.put("company", o.company);
        detail.put("expressNo", o.expressNo);
        detail.put("productPic", a.product.previewPic);
        Store.Address to = o.address;
        detail.put("userName", to == null ? o.user.userName : to.userName);
        detail.put("userPhone", to == null ? o.user.userPhone : to.userPhone);
        detail.put("address", to == null ? "" : to.provinceName + to.cityName + to.districtName + to.address);
        return detail;
    }

}
