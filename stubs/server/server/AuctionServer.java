/*
 * Stand-in for the auction app's backend, which cannot be had: a small in-memory server started
 * in-process by the tests and the start. HTTPS on 127.0.0.1:443 serves the API at
 * https://api.example/ (key store stubs/keystore.p12); HTTP on 127.0.0.1:80 serves what the app
 * fetches from its http:// hosts (stubs/hosts maps every host the app names here).
 * Every API answer is the envelope {"code", "message", "data"}: code 0 with non-null data on
 * success, -2 when the caller's token is missing or unknown. Each endpoint is one small handler
 * registered in start() with api(path, handler).
 */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class AuctionServer {

    static final int OK = 0;
    static final int NOT_LOGGED_IN = -2;
    /** Base of the pages this server serves over HTTP. */
    static final String PAGES = "http://app.example/h5/";
    /** Base of the images this server serves over HTTP. */
    static final String IMAGES = "http://images.example/";

    private static final Gson GSON = new Gson();
    private static final char[] PASSWORD = "changeit".toCharArray();
    private static boolean started;

    // ---- state (guarded by AuctionServer.class) ----
    static final Map<String, User> users = new LinkedHashMap<>();
    /** token -> user id */
    static final Map<String, String> sessions = new HashMap<>();
    /** page name -> title; each H5UrlBean field is a link to one of them */
    static final Map<String, String> pages = new LinkedHashMap<>();
    /** path on the image host -> uploaded bytes */
    static final Map<String, byte[]> files = new HashMap<>();
    /** API paths whose next call fails with HTTP 500 (test hook failNext) */
    static final Set<String> failing = new HashSet<>();

    private static HttpsServer https;
    private static HttpServer http;

    private AuctionServer() {
    }

    public static synchronized void start() {
        if (started) return;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        } catch (BindException e) {
            // Another class loader of this JVM started it already.
            started = true;
            return;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        try {
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        } catch (Exception e) {
            http.stop(0);
            if (e instanceof BindException) {
                started = true;
                return;
            }
            throw new IllegalStateException(e);
        }
        seed();
        https.createContext("/", ex -> send(ex, 404, "text/plain", "not found"));
        api("getH5Url", AuctionServer::h5Url);
        api("quit", AuctionServer::quit);
        http.createContext("/", AuctionServer::image);
        http.createContext("/h5/", AuctionServer::page);
        HomeApi.register();
        ProductApi.register();
        AccountApi.register();
        MyApi.register();
        OrderApi.register();
        https.setExecutor(Executors.newCachedThreadPool());
        http.setExecutor(Executors.newCachedThreadPool());
        https.start();
        http.start();
        started = true;
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/keystore.p12")) {
            store.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static void seed() {
        pages.put("myProperty", "资产说明");
        pages.put("sign", "每日签到");
        pages.put("shoppingMoney", "购物币使用规则");
        pages.put("help", "帮助中心");
        pages.put("about_us", "关于我们");
        pages.put("auction_rule", "竞拍规则");
        pages.put("auction_agreement", "用户协议");
        pages.put("order_commets", "晒单详情");
        Store.seed();
    }

    /** A user that exists from the start, with coins to bid. */
    static User seedUser(String phone, String name, String city) {
        User user = new User(Store.id());
        user.userPhone = phone;
        user.password = "abc123";
        user.userName = name;
        user.city = city;
        user.auctionCoin = 100;
        user.presentCoin = 20;
        users.put(user.userId, user);
        return user;
    }

    // ---- endpoints ----

    /** GET getH5Url: a link for every page, under the H5UrlBean field names (name + "_url"). */
    static Object h5Url(Request r) {
        Map<String, String> urls = new LinkedHashMap<>();
        for (String name : pages.keySet()) {
            urls.put(name + "_url", PAGES + name);
        }
        return urls;
    }

    /** GET quit: ends the caller's session; succeeds without one too. */
    static Object quit(Request r) {
        if (r.token != null) sessions.remove(r.token);
        return new HashMap<String, Object>();
    }

    /** Any other path on the HTTP hosts: a kept upload, else a plain placeholder picture. */
    private static void image(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body;
        synchronized (AuctionServer.class) {
            body = files.get(path);
        }
        if (body == null) {
            BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.4f, 0.85f));
            g.fillRect(0, 0, 120, 120);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            body = out.toByteArray();
        }
        send(ex, 200, "image/png", body);
    }

    /** The tiny HTML page behind each H5 link. */
    private static void page(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/h5/".length());
        String title;
        synchronized (AuctionServer.class) {
            title = pages.get(name);
        }
        if (title == null) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + title + "</title></head><body><h1>" + title + "</h1></body></html>");
    }

    // ---- answers ----

    /** One page of rows by the pageNum and pageSize parameters (1 and 10 when absent), with the page count. */
    static Map<String, Object> page(Request r, List<?> rows) throws Fail {
        int pageNum = r.intParam("pageNum", 1);
        int pageSize = r.intParam("pageSize", 10);
        if (pageNum < 1 || pageSize < 1) throw new Fail(-1, "分页参数错误");
        int from = Math.min(rows.size(), (pageNum - 1) * pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pages", (rows.size() + pageSize - 1) / pageSize);
        page.put("pageNum", pageNum);
        page.put("pageSize", pageSize);
        page.put("list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize))));
        return page;
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** The date and time of a moment, or "" for none (0). */
    static String time(long ms) {
        return ms == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(ms));
    }

    /** The share of the market price a price saves, e.g. "99.80%". */
    static String percent(double price, double market) {
        return money(100 * (market - price) / market) + "%";
    }

    // ---- sessions ----

    /** Opens a new session for the user and returns its token. */
    static String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.userId);
        return token;
    }

    /** The caller's user, or null for a guest: lists and details need no login. */
    static User guestOrUser(Request r) {
        String id = r.token == null ? null : sessions.get(r.token);
        return id == null ? null : users.get(id);
    }

    /** The caller's user, or -2 when the token is missing or unknown. */
    static User user(Request r) throws Fail {
        User user = guestOrUser(r);
        if (user == null) throw new Fail(NOT_LOGGED_IN, "请先登录");
        return user;
    }

    // ---- plumbing ----

    interface Handler {
        /** Returns the non-null data of a success answer, or throws Fail. */
        Object handle(Request r) throws Fail;
    }

    /** A refused request: its code and message go into the envelope. */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class User {
        final String userId;
        String userPhone;
        String password;
        String userName;
        String iconUrl;
        String city;
        int auctionCoin, presentCoin, shoppingCoin, points;
        /** auctionProdId -> auctionId of the collected products */
        final Map<String, String> collects = new LinkedHashMap<>();
        /** The push token the app saved last (notiDevice/save). */
        String deviceToken;

        User(String userId) {
            this.userId = userId;
        }
    }

    /** One API call: its query and form parameters and the token / deviceId headers. */
    static final class Request {
        final Map<String, String> params = new HashMap<>();
        /** The contents of the file parts of a multipart request. */
        final List<byte[]> files = new ArrayList<>();
        final String token;
        final String deviceId;

        Request(HttpExchange ex) throws IOException {
            token = ex.getRequestHeaders().getFirst("token");
            deviceId = ex.getRequestHeaders().getFirst("deviceId");
            parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            } else if (type != null && type.startsWith("multipart/form-data")) {
                multipart(readAll(ex.getRequestBody()), type.substring(type.indexOf("boundary=") + 9));
            }
        }

        /** Splits the body at the boundary; parts with a filename are files, the others parameters. */
        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                int name = head.indexOf("name=\"");
                if (head.contains("filename=")) {
                    files.add(bytes);
                } else if (name >= 0) {
                    params.put(head.substring(name + 6, head.indexOf('"', name + 6)),
                            new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        String param(String name) {
            return params.get(name);
        }

        /** The parameter as a whole number, or the fallback when it is absent or not one. */
        int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        private void parse(String s) throws UnsupportedEncodingException {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
    }

    /** Registers an API endpoint at https://api.example/<path>. */
    static void api(String path, Handler handler) {
        https.createContext("/" + path, ex -> {
            Map<String, Object> envelope = new LinkedHashMap<>();
            try {
                Request request = new Request(ex);
                Object data;
                synchronized (AuctionServer.class) {
                    if (failing.remove(path)) {
                        send(ex, 500, "text/plain", "failed");
                        return;
                    }
                    Store.tick();
                    data = handler.handle(request);
                }
                envelope.put("code", OK);
                envelope.put("message", "成功");
                envelope.put("data", data);
            } catch (Fail f) {
                envelope.put("code", f.code);
                envelope.put("message", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(ex, 500, "text/plain", String.valueOf(e));
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope));
        });
    }

    /** Registers a handler on the HTTP hosts at /<path>. */
    static void http(String path, HttpHandler handler) {
        http.createContext("/" + path, handler);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- test hooks ----

    /** Opens a session for the user with this phone, as a login would, and returns its token. */
    public static synchronized String loginAs(String phone) {
        return login(byPhone(phone));
    }

    /** The code of the captcha last drawn for this device, or null. */
    public static synchronized String captcha(String deviceId) {
        return AccountApi.captchas.get(deviceId);
    }

    /** The SMS code last sent to this phone for this type and not used yet, or null. */
    public static synchronized String smsCode(String phone, int type) {
        return AccountApi.smsCodes.get(phone + "/" + type);
    }

    /** Adds a user with this phone and the seed users' password and coins; false if there was one. */
    public static synchronized boolean addUser(String phone) {
        start();
        if (byPhone(phone) != null) return false;
        seedUser(phone, "用户" + phone.substring(phone.length() - 4), null);
        return true;
    }

    /** The user with this phone, or null. */
    static User byPhone(String phone) {
        if (phone == null) return null;
        for (User user : users.values()) {
            if (phone.equals(user.userPhone)) return user;
        }
        return null;
    }

    /** The user with this phone bids once in the product's current period. */
    public static synchronized void bid(String phone, String auctionProdId) {
        Store.tick();
        Store.bid(byPhone(phone), Store.current(Store.products.get(auctionProdId)));
    }

    /**
     * Makes an order of this type (1 won, 2 difference purchase) for the user with this phone, on
     * the first won period, brought to this status as paying, shipping, receiving and a review
     * would; returns its id.
     */
    public static synchronized String order(String phone, int orderType, int orderStatus) {
        Store.Auction won = null;
        for (Store.Auction a : Store.auctions.values()) {
            if (won == null && a.winner != null) won = a;
        }
        Store.Order o = new Store.Order(byPhone(phone), won, orderType);
        o.orderAmount = orderType == Store.DIFFERENCE ? won.product.productPrice - 8 : won.bidPrice;
        o.buyCoinMoney = orderType == Store.DIFFERENCE ? 8 : 0;
        if (orderStatus == Store.CLOSED) o.orderStatus = Store.CLOSED;
        if (orderStatus == Store.UNPAID || orderStatus == Store.CLOSED) return o.orderId;
        o.orderStatus = Store.PAID;
        o.paidAt = Store.now() - (orderStatus == Store.PAID ? 0 : Store.SHIP_TIME);
        Store.tick();
        if (orderStatus >= Store.RECEIVED) {
            o.orderStatus = Store.RECEIVED;
            o.receivedAt = Store.now();
            o.appraisesStatus = 1;
        }
        if (orderStatus == Store.FINISHED) {
            o.orderStatus = Store.FINISHED;
            o.appraisedAt = Store.now();
            o.appraisesStatus = 2;
        }
        return o.orderId;
    }

    /** The push token last saved for the user with this phone. */
    public static synchronized String deviceToken(String phone) {
        return byPhone(phone).deviceToken;
    }

    /** The next call to this API path fails with HTTP 500, as a failing server's would. */
    public static synchronized void failNext(String path) {
        failing.add(path);
    }

    /** Moves the server's clock forward. */
    public static void advance(long ms) {
        Store.advance(ms);
    }

    /** Runs the server alone (for trying it with curl). */
    public static void main(String[] args) {
        start();
    }
}
