/*
 * Part of the stand-in backend (see AuctionServer): the endpoints of addresses, orders and paying, my auctions and orders, reviews and the collection.
 */
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OrderApi {

    /** The answer of order/prePay for an order that is paid already. */
    static final int ALREADY_PAID = 3000;

    private OrderApi() {
    }

    static void register() {
        AuctionServer.api("order/receive", OrderApi::receive);
        AuctionServer.api("address/list", OrderApi::addressList);
        AuctionServer.api("address/update", OrderApi::addressUpdate);
        AuctionServer.api("address/setDefault", OrderApi::addressSetDefault);
        AuctionServer.api("address/delete", OrderApi::addressDelete);
        AuctionServer.api("order/detail", OrderApi::detail);
        AuctionServer.api("order/create", OrderApi::create);
        AuctionServer.api("order/prePay", OrderApi::prePay);
        AuctionServer.api("order/list", OrderApi::auctionList);
        AuctionServer.api("order/list0", OrderApi::orderList);
        AuctionServer.api("order/cancel", OrderApi::cancel);
        AuctionServer.api("order/appraise", OrderApi::appraise);
        AuctionServer.api("getAppraises", OrderApi::appraises);
        AuctionServer.api("collect/list", OrderApi::collectList);
    }

    /** The caller's order with the orderId parameter. */
    static Store.Order order(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        Store.Order order = Store.orders.get(r.param("orderId"));
        if (order == null || order.user != user) throw new AuctionServer.Fail(-1, "订单不存在");
        return order;
    }

    /** POST order/receive: a shipped order is received and waits for its review. */
    static Object receive(AuctionServer.Request r) throws AuctionServer.Fail {
        Store.Order order = order(r);
        if (order.orderStatus != Store.SHIPPED) throw new AuctionServer.Fail(-1, "订单尚未发货");
        order.orderStatus = Store.RECEIVED;
        order.appraisesStatus = 1;
        order.receivedAt = Store.now();
        return new HashMap<String, Object>();
    }

    // ---- addresses ----

    static List<Store.Address> addresses(AuctionServer.User user) {
        List<Store.Address> list = new ArrayList<>();
        for (Store.Address a : Store.addresses.values()) {
            if (a.user == user) list.add(a);
        }
        return list;
    }

    static Store.Address address(AuctionServer.User user, String addressId) throws AuctionServer.Fail {
        Store.Address a = addressId == null ? null : Store.addresses.get(addressId);
        if (a == null || a.user != user) throw new AuctionServer.Fail(-1, "地址不存在");
        return a;
    }

    /** Makes the address the user's one default. */
    static void makeDefault(Store.Address address) {
        for (Store.Address a : addresses(address.user)) {
            a.addressType = a == address ? "0" : "1";
        }
    }

    /** GET address/list: the caller's addresses. */
    static Object addressList(AuctionServer.Request r) throws AuctionServer.Fail {
        List<Object> list = new ArrayList<>();
        for (Store.Address a : addresses(AuctionServer.user(r))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("addressId", a.addressId);
            m.put("userName", a.userName);
            m.put("userPhone", a.userPhone);
            m.put("provinceCode", a.provinceCode);
            m.put("provinceName", a.provinceName);
            m.put("cityCode", a.cityCode);
            m.put("cityName", a.cityName);
            m.put("districtCode", a.districtCode);
            m.put("districtName", a.districtName);
            m.put("address", a.address);
            m.put("addressType", a.addressType);
            list.add(m);
        }
        return list;
    }

    /** POST address/update: an empty addressId adds one; addressType "0" (or a first address) is the default. */
    static Object addressUpdate(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        for (String name : new String[] {"userName", "userPhone", "address", "provinceName"}) {
            if (empty(r.param(name))) throw new AuctionServer.Fail(-1, "请填写完整的地址");
        }
        String id = r.param("addressId");
        Store.Address a = empty(id) ? new Store.Address(user) : address(user, id);
        a.userName = r.param("userName");
        a.userPhone = r.param("userPhone");
        a.provinceCode = r.param("provinceCode");
        a.cityCode = r.param("cityCode");
        a.districtCode = r.param("districtCode");
        a.provinceName = r.param("provinceName");
        a.cityName = r.param("cityName");
        a.districtName = r.param("districtName");
        a.address = r.param("address");
        if ("0".equals(r.param("addressType")) || addresses(user).size() == 1) {
            makeDefault(a);
        } else {
            a.addressType = "1";
        }
        return new HashMap<String, Object>();
    }

    /** POST address/setDefault. */
    static Object addressSetDefault(AuctionServer.Request r) throws AuctionServer.Fail {
        makeDefault(address(AuctionServer.user(r), r.param("addressId")));
        return new HashMap<String, Object>();
    }

    /** POST address/delete. */
    static Object addressDelete(AuctionServer.Request r) throws AuctionServer.Fail {
        Store.addresses.remove(address(AuctionServer.user(r), r.param("addressId")).addressId);
        return new HashMap<String, Object>();
    }

    // ---- orders ----

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** What the order costs: the final price of a won auction, else what the difference purchase set. */
    static double due(Store.Order o) {
        return o.orderType == Store.WON ? o.auction.bidPrice : o.orderAmount;
    }

    /** How many times the user bid on the auction. */
    static int bids(Store.Auction a, AuctionServer.User user) {
        int count = 0;
        for (Store.Bid b : a.bids) {
            if (b.user == user) count++;
        }
        return count;
    }

    /** The shopping coins a loser got back from the auction, or 0. */
    static int returned(Store.Auction a, AuctionServer.User user) {
        Store.ShopCoin coins = Store.shopCoin(user, a);
        return coins == null ? 0 : coins.coin;
    }

    static Store.Order find(AuctionServer.User user, Store.Auction a, int orderType) {
        for (Store.Order o : Store.orders.values()) {
            if (o.user == user && o.auction == a && o.orderType == orderType) return o;
        }
        return null;
    }

    /**
     * The user's order for an ended auction: the winner's (made when it ended; earlier periods
     * get it now), or for a bidder who lost, the difference purchase at the market price less the
     * shopping coins they got back, while those can be used. Null for anyone else.
     */
    static Store.Order orderFor(AuctionServer.User user, Store.Auction a) {
        if (a == null || a.status != Store.ENDED) return null;
        if (a.winner == user) {
            Store.Order o = find(user, a, Store.WON);
            return o != null ? o : new Store.Order(user, a, Store.WON);
        }
        if (bids(a, user) == 0) return null;
        Store.Order o = find(user, a, Store.DIFFERENCE);
        if (o == null) {
            o = new Store.Order(user, a, Store.DIFFERENCE);
            Store.ShopCoin coins = Store.shopCoin(user, a);
            o.buyCoinMoney = coins == null || coins.used || coins.expired ? 0
                    : (int) Math.min(coins.coin, a.product.productPrice);
            o.orderAmount = a.product.productPrice - o.buyCoinMoney;
        }
        return o;
    }

    /** The order asked for: by orderId, else the caller's for auctionId. */
    static Store.Order orderOf(AuctionServer.Request r) throws AuctionServer.Fail {
        if (!empty(r.param("orderId"))) return order(r);
        Store.Order o = orderFor(AuctionServer.user(r), Store.auctions.get(r.param("auctionId")));
        if (o == null) throw new AuctionServer.Fail(-1, "订单不存在");
        return o;
    }

    /** POST order/detail: the order with its shipping address (the user's default until one is chosen). */
    static Object detail(AuctionServer.Request r) throws AuctionServer.Fail {
        Store.Order o = orderOf(r);
        Store.Product p = o.auction.product;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.orderId);
        m.put("orderStatus", o.orderStatus);
        m.put("orderType", o.orderType);
        m.put("countDown", o.orderStatus == Store.UNPAID ? Math.max(0, (o.payDeadline - Store.now()) / 1000) : 0);
        Store.Address a = o.address;
        for (Store.Address each : addresses(o.user)) {
            if (a == null && "0".equals(each.addressType)) a = each;
        }
        if (a != null) {
            m.put("userShippingId", a.addressId);
            m.put("userName", a.userName);
            m.put("userPhone", a.userPhone);
            m.put("provinceName", a.provinceName);
            m.put("cityName", a.cityName);
            m.put("districtName", a.districtName);
            m.put("address", a.address);
        }
        m.put("productPic", p.previewPic);
        m.put("productName", p.productName);
        m.put("productPrice", AuctionServer.money(p.productPrice));
        m.put("paidMoney", AuctionServer.money(due(o)));
        m.put("percent", AuctionServer.percent(due(o), p.productPrice));
        m.put("buyCoinMoney", String.valueOf(o.buyCoinMoney));
        return m;
    }

    /**
     * POST order/create: takes the address and remark of the order (without ids, the caller's
     * latest unpaid one, else their latest). A paid order is left as it is, for prePay to answer.
     */
    static Object create(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        Store.Order o = null;
        if (!empty(r.param("auctionId"))) {
            o = orderOf(r);
        } else {
            for (Store.Order each : Store.orders.values()) {
                if (each.user != user) continue;
                if (o == null || each.orderStatus == Store.UNPAID || o.orderStatus != Store.UNPAID) o = each;
            }
            if (o == null) throw new AuctionServer.Fail(-1, "订单不存在");
        }
        if (o.orderStatus == Store.CLOSED) throw new AuctionServer.Fail(-1, "订单已关闭");
        if (o.orderStatus == Store.UNPAID) {
            o.address = address(user, r.param("userShippingId"));
            o.remark = r.param("remark");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.orderId);
        return m;
    }

    /** POST order/prePay: a payment of what the order costs, by WeChat (payType 1) or Alipay; 3000 when paid already. */
    static Object prePay(AuctionServer.Request r) throws AuctionServer.Fail {
        Store.Order o = order(r);
        if (o.orderStatus == Store.CLOSED) throw new AuctionServer.Fail(-1, "订单已关闭");
        if (o.orderStatus != Store.UNPAID) throw new AuctionServer.Fail(ALREADY_PAID, "订单已支付");
        if (!empty(r.param("addressId"))) o.address = address(o.user, r.param("addressId"));
        boolean wechat = "1".equals(r.param("payType"));
        Store.Payment payment = new Store.Payment(o.user, wechat ? 1 : 2, due(o), o);
        Map<String, Object> m = new LinkedHashMap<>();
        if (wechat) {
            m.put("wechatPay", MyApi.wechatPay(payment));
        } else {
            m.put("aliPay", MyApi.aliPay(payment));
        }
        return m;
    }

    /** The fields an auction record and an order row share. */
    static Map<String, Object> row(int dataType, Store.Auction a, Store.Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dataType", dataType);
        m.put("auctionId", a.auctionId);
        m.put("auctionProdId", a.product.auctionProdId);
        m.put("previewPic", a.product.previewPic);
        m.put("productPrice", AuctionServer.money(a.product.productPrice));
        m.put("endTimeStr", a.status == Store.ENDED ? AuctionServer.time(a.endedAt) : "");
        m.put("finalPrice", AuctionServer.money(a.bidPrice));
        m.put("userName", a.winner == null ? "" : a.winner.userName);
        m.put("orderId", o == null ? "" : o.orderId);
        if (o != null) {
            m.put("orderType", o.orderType);
            m.put("orderStatus", o.orderStatus);
            m.put("appraisesStatus", o.appraisesStatus);
            m.put("percent", AuctionServer.percent(due(o), a.product.productPrice));
            m.put("buyCoinMoney", String.valueOf(o.buyCoinMoney));
            m.put("orderAmount", AuctionServer.money(due(o)));
        }
        return m;
    }

    /**
     * POST order/list: the caller's auction records, newest first; type 1 running ones they bid
     * on, 2 won, 3 lost (status 3 while the difference purchase is open, 4 after), 0 all.
     */
    static Object auctionList(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        int type = Integer.parseInt(r.param("type"));
        List<Store.Auction> mine = new ArrayList<>();
        for (Store.Auction a : Store.auctions.values()) {
            if (a.winner == user || bids(a, user) > 0) mine.add(a);
        }
        mine.sort((x, y) -> Long.compare(ended(y), ended(x)));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Auction a : mine) {
            Store.Order o = null;
            int status;
            if (a.status != Store.ENDED) {
                status = 1;
            } else if (a.winner == user) {
                status = 2;
                o = orderFor(user, a);
            } else {
                o = find(user, a, Store.DIFFERENCE);
                status = o == null || o.orderStatus == Store.UNPAID ? 3 : 4;
            }
            if (type != 0 && type != Math.min(status, 3)) continue;
            Map<String, Object> m = row(1, a, o);
            m.put("status", status);
            m.put("bidPrice", AuctionServer.money(a.bidPrice));
            m.put("bidCount", String.valueOf(bids(a, user)));
            m.put("returnPrice", String.valueOf(returned(a, user)));
            rows.add(m);
        }
        return AuctionServer.page(r, rows);
    }

    /** When the auction ended; running ones count as latest. */
    static long ended(Store.Auction a) {
        return a.status == Store.ENDED ? a.endedAt : Long.MAX_VALUE;
    }

    /** POST order/list0: the caller's orders, newest first; type 4 unpaid, 7 paid, 5 shipped, 6 received, 0 all. */
    static Object orderList(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        int type = Integer.parseInt(r.param("type"));
        int[] statusOf = {0, 0, 0, 0, Store.UNPAID, Store.SHIPPED, Store.RECEIVED, Store.PAID};
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Order o : Store.orders.values()) {
            if (o.user != user || (type != 0 && o.orderStatus != statusOf[type])) continue;
            rows.add(0, row(2, o.auction, o));
        }
        return AuctionServer.page(r, rows);
    }

    /** POST order/cancel: an unpaid order is closed. */
    static Object cancel(AuctionServer.Request r) throws AuctionServer.Fail {
        Store.Order o = order(r);
        if (o.orderStatus != Store.UNPAID) throw new AuctionServer.Fail(-1, "订单无法取消");
        o.orderStatus = Store.CLOSED;
        return new HashMap<String, Object>();
    }

    /** POST order/appraise: the review of a received order, approved by the platform later (Store.tick). */
    static Object appraise(AuctionServer.Request r) throws AuctionServer.Fail {
        Store.Order o = order(r);
        if (o.orderStatus != Store.RECEIVED || o.appraisesStatus == 2) throw new AuctionServer.Fail(-1, "该订单不能晒单");
        if (empty(r.param("content"))) throw new AuctionServer.Fail(-1, "请填写晒单内容");
        o.appraisesStatus = 2;
        o.appraisedAt = Store.now();
        o.appraiseContent = r.param("content");
        String pics = r.param("appraisesPic");
        o.appraisePics = empty(pics) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(pics.split(",")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appraiseAward", String.valueOf(Store.APPRAISE_AWARD));
        return m;
    }

    /** POST getAppraises: the caller's reviews, newest first. */
    static Object appraises(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Order o : Store.orders.values()) {
            if (o.user != user || o.appraiseContent == null) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderAppraisesId", o.orderId);
            m.put("updateTimeStr", AuctionServer.time(o.appraisedAt));
            m.put("productPic", o.appraisePics.isEmpty() ? o.auction.product.previewPic : o.appraisePics.get(0));
            m.put("productName", o.auction.product.productName);
            m.put("bidTimes", String.valueOf(bids(o.auction, user)));
            m.put("content", o.appraiseContent);
            rows.add(0, m);
        }
        return AuctionServer.page(r, rows);
    }

    /** POST collect/list: the caller's collected products, with the period collected and the product's latest. */
    static Object collectList(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, String> e : user.collects.entrySet()) {
            Store.Product p = Store.products.get(e.getKey());
            Store.Auction latest = Store.current(p);
            Store.Auction a = Store.auctions.getOrDefault(e.getValue(), latest);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("auctionId", a.auctionId);
            m.put("lastAuctionId", latest.auctionId);
            m.put("auctionProdId", p.auctionProdId);
            m.put("productName", p.productName);
            m.put("bidPrice", AuctionServer.money(a.bidPrice));
            m.put("status", String.valueOf(a.status));
            m.put("previewPic", p.previewPic);
            m.put("isCollect", "1");
            rows.add(0, m);
        }
        return AuctionServer.page(r, rows);
    }

    // ---- test hook ----

    /**
     * Test hook (starts the server): a new user (phone returned first) with a default address and
     * product 2 collected, who bid on a running auction, lost an ended period of product 1 (its
     * auctionId follows the phone), and won one for each order status given (their order ids
     * follow that). The ended periods go before the product's current one, which stays the one
     * its screens show.
     */
    public static List<String> buyer(int... orderStatuses) {
        AuctionServer.start();
        synchronized (AuctionServer.class) {
            String id = Store.id();
            AuctionServer.User user = AuctionServer.seedUser("1390000" + id, "买家" + id, "杭州");
            AuctionServer.User other = AuctionServer.users.values().iterator().next();
            Store.Address address = new Store.Address(user);
            address.userName = user.userName;
            address.userPhone = user.userPhone;
            address.provinceName = "浙江省";
            address.cityName = "杭州市";
            address.districtName = "西湖区";
            address.address = "文三路1号";
            address.addressType = "0";
            Store.Product product = Store.products.get("1");
            user.collects.put("2", Store.current(Store.products.get("2")).auctionId);
            for (Store.Auction a : Store.auctions.values()) {
                if (a.status == Store.RUNNING && !a.bids.isEmpty()) {
                    a.bids.add(1, new Store.Bid(user, a.bidPrice, Store.now() - 60_000));
                    break;
                }
            }
            List<String> ids = new ArrayList<>();
            ids.add(user.userPhone);
            ids.add(pastPeriod(product, user, other).auctionId);
            for (int status : orderStatuses) {
                Store.Order o = new Store.Order(user, pastPeriod(product, user, user), Store.WON);
                o.orderStatus = status;
                o.paidAt = o.shippedAt = Store.now();
                o.company = "顺丰速运";
                o.expressNo = "SF" + o.orderId;
                o.appraisesStatus = status == Store.RECEIVED ? 1 : 0;
                ids.add(o.orderId);
            }
            return ids;
        }
    }

    /** An ended period of the product: the user bid, spending 3 coins that a loser gets back, and the winner bid last. */
    private static Store.Auction pastPeriod(Store.Product product, AuctionServer.User user, AuctionServer.User winner) {
        Store.Auction a = new Store.Auction(Store.id(), product);
        long t = Store.now();
        a.startAt = t - 600_000;
        a.status = Store.ENDED;
        a.endedAt = t - 60_000;
        a.bids.add(0, new Store.Bid(user, a.bidPrice = 2.9, t - 120_000));
        a.spent.put(user.userId, new int[] {3, 0});
        a.bids.add(0, new Store.Bid(winner, a.bidPrice = 3, t - 90_000));
        a.winner = winner;
        Store.returnCoins(a);
        Map<String, Store.Auction> later = new LinkedHashMap<>(Store.auctions);
        Store.auctions.clear();
        Store.auctions.put(a.auctionId, a);
        Store.auctions.putAll(later);
        return a;
    }
}
