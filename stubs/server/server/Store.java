/*
 * Part of the stand-in backend (see AuctionServer): the state shared by the areas' endpoints.
 * Products, auctions that run on a clock, users' coins, collections, orders, addresses, account
 * records and payments. All of it is guarded by AuctionServer.class; tick() brings it up to now
 * before each request (rounds that timed out end, auctions due to start run, paid orders ship,
 * unpaid orders past their deadline close). Tests move the clock with advance().
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {

    /** Auction statuses as the detail screen reads them. */
    static final int RUNNING = 1, ENDED = 2, NOT_STARTED = 3, WON_BY_ME = 4;
    /** Order statuses. */
    static final int UNPAID = 1, PAID = 2, SHIPPED = 5, RECEIVED = 6, FINISHED = 7, CLOSED = 8;
    /** Order types. */
    static final int WON = 1, DIFFERENCE = 2;
    /** Account record types (getMyAccount accountType). */
    static final int AUCTION_COIN = 1, PRESENT_COIN = 2, POINTS = 3, SHOPPING_COIN = 4;
    /** Time to pay a won auction, and from payment to shipping. */
    static final long PAY_TIME = 24 * 3600_000L, SHIP_TIME = 60_000L;
    /** Time the platform takes to approve a review, and the points it then awards. */
    static final long REVIEW_TIME = 60_000L;
    static final int APPRAISE_AWARD = 5;

    private static long offset;
    private static int nextId = 1000;

    static final Map<String, String> classify = new LinkedHashMap<>();
    static final Map<String, Product> products = new LinkedHashMap<>();
    static final Map<String, Auction> auctions = new LinkedHashMap<>();
    static final Map<String, Order> orders = new LinkedHashMap<>();
    static final Map<String, Address> addresses = new LinkedHashMap<>();
    static final List<Record> records = new ArrayList<>();
    static final Map<String, Payment> payments = new HashMap<>();

    private Store() {
    }

    static long now() {
        return System.currentTimeMillis() + offset;
    }

    /** Moves the server's clock forward (tests), then brings the state up to it. */
    static void advance(long ms) {
        synchronized (AuctionServer.class) {
            offset += ms;
            tick();
        }
    }

    static String id() {
        return String.valueOf(nextId++);
    }

    static final class Product {
        final String auctionProdId;
        final String productName;
        final String classifyId;
        final String previewPic;
        final double productPrice;
        final int poundage;
        final double increasePrice;
        /** Seconds a round lasts after the latest bid. */
        final int countdown;
        /** Seconds from one period's end to the next one's start. */
        final int nextDelay;

        Product(String auctionProdId, String productName, String classifyId, double productPrice,
                int poundage, double increasePrice, int countdown, int nextDelay) {
            this.auctionProdId = auctionProdId;
            this.productName = productName;
            this.classifyId = classifyId;
            this.previewPic = AuctionServer.IMAGES + "product" + auctionProdId + ".png";
            this.productPrice = productPrice;
            this.poundage = poundage;
            this.increasePrice = increasePrice;
            this.countdown = countdown;
            this.nextDelay = nextDelay;
        }
    }

    static final class Bid {
        final AuctionServer.User user;
        final double price;
        final long time;

        Bid(AuctionServer.User user, double price, long time) {
            this.user = user;
            this.price = price;
            this.time = time;
        }
    }

    /** One period of a product's auction. */
    static final class Auction {
        final String auctionId;
        final Product product;
        long startAt;
        /** When the running round ends unless someone bids. */
        long roundEnd;
        double bidPrice;
        int status;
        /** Newest first. */
        final List<Bid> bids = new ArrayList<>();
        /** user id -> {auction coins, present coins} spent here. */
        final Map<String, int[]> spent = new HashMap<>();
        /** user id -> {bids bought, bids left} of an entrusted bid. */
        final Map<String, int[]> entrust = new HashMap<>();
        int pageView;
        AuctionServer.User winner;
        long endedAt;
        Auction next;

        Auction(String auctionId, Product product) {
            this.auctionId = auctionId;
            this.product = product;
        }

        AuctionServer.User leader() {
            return bids.isEmpty() ? null : bids.get(0).user;
        }

        /** The status this user sees: 4 when it ended with them as winner. */
        int statusFor(AuctionServer.User user) {
            return status == ENDED && user != null && user == winner ? WON_BY_ME : status;
        }
    }

    static final class Order {
        final String orderId;
        final AuctionServer.User user;
        final Auction auction;
        final int orderType;
        int orderStatus = UNPAID;
        /** 1 to review, 2 under review, 3 refused. */
        int appraisesStatus;
        /** What is due: the final price, or for a difference purchase the market price less the shopping coins. */
        double orderAmount;
        int buyCoinMoney;
        Address address;
        String remark;
        String company;
        String expressNo;
        final long createdAt;
        long payDeadline;
        long paidAt;
        long shippedAt;
        long receivedAt;
        long appraisedAt;
        /** The review: its text and the uploaded pictures' URLs. */
        String appraiseContent;
        List<String> appraisePics = new ArrayList<>();

        Order(AuctionServer.User user, Auction auction, int orderType) {
            this.orderId = id();
            this.user = user;
            this.auction = auction;
            this.orderType = orderType;
            this.createdAt = now();
            this.payDeadline = createdAt + PAY_TIME;
            orders.put(orderId, this);
        }
    }

    static final class Address {
        final String addressId;
        final AuctionServer.User user;
        String userName, userPhone, provinceCode, cityCode, districtCode, provinceName, cityName,
                districtName, address;
        /** "0" default, "1" not. */
        String addressType = "1";

        Address(AuctionServer.User user) {
            this.addressId = id();
            this.user = user;
            addresses.put(addressId, this);
        }
    }

    /** One change to a user's coins or points. */
    static final class Record {
        final String id = id();
        final AuctionServer.User user;
        final int accountType;
        final int amount;
        final String title;
        final long time = now();

        Record(AuctionServer.User user, int accountType, int amount, String title) {
            this.user = user;
            this.accountType = accountType;
            this.amount = amount;
            this.title = title;
        }
    }

    /** A payment asked for at a provider: a recharge, or an order's. */
    static final class Payment {
        final String tradeNo = "T" + id();
        final AuctionServer.User user;
        final int payType;
        final double money;
        /** The order it pays, or null for a recharge. */
        final Order order;
        /** Bonus coins a recharge gives. */
        int present;
        boolean paid;

        Payment(AuctionServer.User user, int payType, double money, Order order) {
            this.user = user;
            this.payType = payType;
            this.money = money;
            this.order = order;
            payments.put(tradeNo, this);
        }
    }

    static void record(AuctionServer.User user, int accountType, int amount, String title) {
        records.add(new Record(user, accountType, amount, title));
    }

    /** Marks a payment paid, as the provider's notice would: a recharge adds coins, an order is paid. */
    static void paid(Payment payment) {
        if (payment.paid) return;
        payment.paid = true;
        if (payment.order == null) {
            int coins = (int) payment.money;
            payment.user.auctionCoin += coins;
            record(payment.user, AUCTION_COIN, coins, "充值");
            if (payment.present > 0) {
                payment.user.presentCoin += payment.present;
                record(payment.user, PRESENT_COIN, payment.present, "充值赠送");
            }
        } else if (payment.order.orderStatus == UNPAID) {
            payment.order.orderStatus = PAID;
            payment.order.paidAt = now();
            ShopCoin coins = shopCoin(payment.user, payment.order.auction);
            if (payment.order.orderType == DIFFERENCE && coins != null && !coins.used && !coins.expired) {
                coins.used = true;
                payment.user.shoppingCoin -= coins.coin;
                record(payment.user, SHOPPING_COIN, -coins.coin, "差价购买 " + payment.order.auction.product.productName);
            }
        }
    }

    // ---- collections ----

    static boolean collected(AuctionServer.User user, String auctionProdId) {
        return user != null && user.collects.containsKey(auctionProdId);
    }

    static int collectCount(String auctionProdId) {
        int n = 0;
        for (AuctionServer.User u : AuctionServer.users.values()) {
            if (u.collects.containsKey(auctionProdId)) n++;
        }
        return n;
    }

    // ---- auctions ----

    /** The product's current period: the running or coming one, else its latest. */
    static Auction current(Product product) {
        Auction latest = null;
        for (Auction a : auctions.values()) {
            if (a.product == product) latest = a;
        }
        return latest;
    }

    static Auction startPeriod(Product product, long startAt) {
        Auction a = new Auction(id(), product);
        a.startAt = startAt;
        a.bidPrice = 0;
        a.status = startAt <= now() ? RUNNING : NOT_STARTED;
        a.roundEnd = Math.max(startAt, now()) + product.countdown * 1000L;
        auctions.put(a.auctionId, a);
        return a;
    }

    /**
     * One bid by the user: needs a running auction and the coins of a bid (auction coins first,
     * then present coins). Raises the price, puts the user in the lead and restarts the round.
     * Returns false when the coins are too few.
     */
    static boolean bid(AuctionServer.User user, Auction a) {
        int cost = a.product.poundage;
        if (user.auctionCoin + user.presentCoin < cost) return false;
        int fromAuction = Math.min(cost, user.auctionCoin);
        int fromPresent = cost - fromAuction;
        user.auctionCoin -= fromAuction;
        user.presentCoin -= fromPresent;
        int[] spent = a.spent.computeIfAbsent(user.userId, k -> new int[2]);
        spent[0] += fromAuction;
        spent[1] += fromPresent;
        if (fromAuction > 0) record(user, AUCTION_COIN, -fromAuction, "竞拍 " + a.product.productName);
        if (fromPresent > 0) record(user, PRESENT_COIN, -fromPresent, "竞拍 " + a.product.productName);
        a.bidPrice = Math.round((a.bidPrice + a.product.increasePrice) * 100) / 100.0;
        long t = now();
        a.bids.add(0, new Bid(user, a.bidPrice, t));
        a.roundEnd = t + a.product.countdown * 1000L;
        return true;
    }

    /** After someone took the lead: each other user with entrusted bids left bids again for themselves. */
    static void entrustedBids(Auction a) {
        boolean again = true;
        while (again && a.status == RUNNING) {
            again = false;
            for (Map.Entry<String, int[]> e : a.entrust.entrySet()) {
                AuctionServer.User u = AuctionServer.users.get(e.getKey());
                int[] counts = e.getValue();
                if (u == null || u == a.leader() || counts[1] <= 0) continue;
                if (bid(u, a)) {
                    counts[1]--;
                    again = true;
                } else {
                    counts[1] = 0;
                }
            }
        }
    }

    /** Ends a period: the leader wins and gets an unpaid order, the others' coins come back; the next period is set to start. */
    static void end(Auction a, long at) {
        a.status = ENDED;
        a.endedAt = at;
        a.winner = a.leader();
        a.entrust.clear();
        if (a.winner != null) new Order(a.winner, a, WON);
        returnCoins(a);
        a.next = startPeriod(a.product, at + a.product.nextDelay * 1000L);
    }

    /** Brings auctions and orders up to now. */
    static void tick() {
        long t = now();
        for (Auction a : new ArrayList<>(auctions.values())) {
            if (a.status == NOT_STARTED && a.startAt <= t) {
                a.status = RUNNING;
                a.roundEnd = a.startAt + a.product.countdown * 1000L;
            }
            if (a.status == RUNNING && a.roundEnd <= t) end(a, a.roundEnd);
        }
        for (Order o : orders.values()) {
            if (o.orderStatus == UNPAID && o.payDeadline <= t) o.orderStatus = CLOSED;
            if (o.orderStatus == PAID && o.paidAt + SHIP_TIME <= t) {
                o.orderStatus = SHIPPED;
                o.shippedAt = o.paidAt + SHIP_TIME;
                o.company = "顺丰速运";
                o.expressNo = "SF" + (1000000000L + Long.parseLong(o.orderId));
            }
            if (o.orderStatus == RECEIVED && o.appraisesStatus == 2 && o.appraisedAt + REVIEW_TIME <= t) {
                o.orderStatus = FINISHED;
                o.user.points += APPRAISE_AWARD;
                record(o.user, POINTS, APPRAISE_AWARD, "晒单奖励");
            }
        }
        expireShopCoins(t);
    }

    // ---- shopping coins ----

    /** How long returned shopping coins can be used. */
    static final long SHOP_COIN_TIME = 7 * 24 * 3600_000L;
    static final List<ShopCoin> shopCoins = new ArrayList<>();

    /** Auction coins a loser got back as shopping coins (开心币), for a difference purchase of that product. */
    static final class ShopCoin {
        final AuctionServer.User user;
        final Auction auction;
        final int coin;
        final long expiresAt;
        /** Set by a difference purchase that used them. */
        boolean used;
        boolean expired;

        ShopCoin(AuctionServer.User user, Auction auction, int coin, long expiresAt) {
            this.user = user;
            this.auction = auction;
            this.coin = coin;
            this.expiresAt = expiresAt;
        }
    }

    /** At a period's end each loser's auction coins spent there come back as shopping coins. */
    static void returnCoins(Auction a) {
        for (Map.Entry<String, int[]> e : a.spent.entrySet()) {
            AuctionServer.User u = AuctionServer.users.get(e.getKey());
            int coins = e.getValue()[0];
            if (u == null || u == a.winner || coins <= 0) continue;
            shopCoins.add(new ShopCoin(u, a, coins, a.endedAt + SHOP_COIN_TIME));
            u.shoppingCoin += coins;
            record(u, SHOPPING_COIN, coins, "返还 " + a.product.productName);
        }
    }

    /** The shopping coins the user got back from this period, or null. */
    static ShopCoin shopCoin(AuctionServer.User user, Auction a) {
        for (ShopCoin c : shopCoins) {
            if (c.user == user && c.auction == a) return c;
        }
        return null;
    }

    /** Unused shopping coins past their time leave the balance. */
    static void expireShopCoins(long t) {
        for (ShopCoin c : shopCoins) {
            if (c.used || c.expired || c.expiresAt > t) continue;
            c.expired = true;
            c.user.shoppingCoin -= c.coin;
            record(c.user, SHOPPING_COIN, -c.coin, "开心币过期");
        }
    }

    // ---- seed ----

    static void seed() {
        classify.put("1", "数码");
        classify.put("2", "家电");
        classify.put("3", "生活");
        product(new Product("1", "智能手机 64G", "1", 2999, 1, 0.1, 30, 30));
        product(new Product("2", "蓝牙耳机", "1", 399, 1, 0.1, 30, 30));
        product(new Product("3", "平板电脑", "1", 3299, 2, 0.1, 30, 30));
        product(new Product("4", "电饭煲", "2", 599, 1, 0.1, 30, 30));
        product(new Product("5", "空气净化器", "2", 1299, 1, 0.1, 30, 30));
        product(new Product("6", "保温杯", "3", 129, 1, 0.1, 30, 30));
        AuctionServer.User ann = AuctionServer.seedUser("13800000001", "安安", "北京");
        AuctionServer.User bo = AuctionServer.seedUser("13800000002", "波波", "上海");
        long t = now();
        for (Product p : products.values()) {
            int n = Integer.parseInt(p.auctionProdId);
            if (n <= 3) {
                // An earlier period that ended with a winner.
                Auction past = startPeriod(p, t - 3600_000L * n);
                past.bids.add(0, new Bid(bo, past.bidPrice = 12.3 * n, past.startAt + 60_000));
                past.bids.add(0, new Bid(ann, past.bidPrice = 12.4 * n, past.startAt + 120_000));
                past.status = ENDED;
                past.endedAt = past.startAt + 130_000;
                past.winner = ann;
            }
            // Product 6 starts later; the others run now, with the round long enough to read and
            // to outlast the tests' clock moves.
            Auction a = startPeriod(p, n == 6 ? t + 12 * 3600_000L : t);
            a.roundEnd = t + 4 * 3600_000L;
            if (n <= 4) {
                a.bids.add(0, new Bid(bo, a.bidPrice = 0.1 * n, t - 10_000));
            }
        }
    }

    private static void product(Product p) {
        products.put(p.auctionProdId, p);
    }
}
