/*
 * Part of the stand-in backend (see AuctionServer): the endpoints of login, registration, SMS codes, the captcha, uploads and account settings.
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

final class AccountApi {

    /** The app's password rule: 6-16 letters and digits, not all of one kind. */
    private static final String PASSWORD_RULE = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";
    /** Captcha characters, without the look-alikes 0/O, 1/I/l. */
    private static final String CAPTCHA_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final Random RANDOM = new SecureRandom();

    // SMS code types (the app's Constants.SMS_CODE_TYPE_*)
    private static final int REGISTER = 1, FORGET = 2, CHECK = 3, BIND = 4, LOGIN = 5;

    // ---- state (guarded by AuctionServer.class) ----
    /** deviceId -> code of the captcha last drawn for it */
    static final Map<String, String> captchas = new HashMap<>();
    /** phone + "/" + type -> SMS code not used yet */
    static final Map<String, String> smsCodes = new HashMap<>();
    /** "WX"/"QQ" + ":" + openId -> user id */
    private static final Map<String, String> openIds = new HashMap<>();
    /** phones whose owner passed forgetPwd and may reset the password once */
    private static final Set<String> resets = new HashSet<>();
    /** user ids that passed bind/checkPhone and may bind a new phone once */
    private static final Set<String> rebinds = new HashSet<>();

    private AccountApi() {
    }

    static void register() {
        AuctionServer.http("captcha", AccountApi::captcha);
        AuctionServer.api("sendSmsCode", AccountApi::sendSmsCode);
        AuctionServer.api("login", AccountApi::login);
        AuctionServer.api("smsCodeLogin", AccountApi::smsCodeLogin);
        AuctionServer.api("thirdPartyLogin", AccountApi::thirdPartyLogin);
        AuctionServer.api("register", AccountApi::register);
        AuctionServer.api("forgetPwd", AccountApi::forgetPwd);
        AuctionServer.api("resetPwd", AccountApi::resetPwd);
        AuctionServer.api("bind/checkPhone", AccountApi::checkPhone);
        AuctionServer.api("bind/phone", AccountApi::bindPhone);
        AuctionServer.api("updateUserInfo", AccountApi::updateUserInfo);
        AuctionServer.api("upload/uploadFiles", AccountApi::upload);
    }

    /** GET captcha?deviceId= (HTTP hosts): a PNG of a new 4-character code, kept for that device. */
    private static void captcha(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getQuery();
        String deviceId = query != null && query.startsWith("deviceId=") ? query.substring(9) : "";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(CAPTCHA_CHARS.charAt(RANDOM.nextInt(CAPTCHA_CHARS.length())));
        synchronized (AuctionServer.class) {
            captchas.put(deviceId, code.toString());
        }
        BufferedImage image = new BufferedImage(96, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 96, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
        g.drawString(code.toString(), 12, 29);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        AuctionServer.send(ex, 200, "image/png", out.toByteArray());
    }

    /**
     * POST sendSmsCode: checks the captcha of the caller's device, then the phone against the type
     * (register: not registered; forget, login: registered; check: the caller's own phone; bind:
     * not another account's) and "sends" a new 6-digit code.
     */
    static Object sendSmsCode(AuctionServer.Request r) throws AuctionServer.Fail {
        String captcha = r.deviceId == null ? null : captchas.get(r.deviceId);
        if (captcha == null || !captcha.equalsIgnoreCase(r.param("validateCode"))) {
            throw new AuctionServer.Fail(-1, "图形验证码错误");
        }
        String phone = phone(r.param("userPhone"));
        int type = r.intParam("smsCodeType", 0);
        AuctionServer.User owner = AuctionServer.byPhone(phone);
        if (type == REGISTER) {
            if (owner != null) throw new AuctionServer.Fail(-1, "该手机号已注册");
        } else if (type == FORGET || type == LOGIN) {
            if (owner == null) throw new AuctionServer.Fail(-1, "该手机号未注册");
        } else if (type == CHECK) {
            if (owner != AuctionServer.user(r)) throw new AuctionServer.Fail(-1, "不是当前账号绑定的手机号");
        } else if (type == BIND) {
            if (owner != null && owner != AuctionServer.user(r)) throw new AuctionServer.Fail(-1, "该手机号已被绑定");
        } else {
            throw new AuctionServer.Fail(-1, "验证码类型错误");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(phone + "/" + type, code);
        System.out.println("SMS " + phone + " " + type + " " + code);
        return new HashMap<String, Object>();
    }

    /** POST login: phone and password. */
    static Object login(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.byPhone(r.param("userPhone"));
        if (user == null || user.password == null || !user.password.equals(r.param("loginPassword"))) {
            throw new AuctionServer.Fail(-1, "手机号或密码错误");
        }
        return userInfo(user);
    }

    /** POST smsCodeLogin: phone and its login code. */
    static Object smsCodeLogin(AuctionServer.Request r) throws AuctionServer.Fail {
        String phone = r.param("userPhone");
        useCode(phone, LOGIN, r.param("smsCode"));
        AuctionServer.User user = AuctionServer.byPhone(phone);
        if (user == null) throw new AuctionServer.Fail(-1, "该手机号未注册");
        return userInfo(user);
    }

    /** POST thirdPartyLogin: the user of this WeChat/QQ openId, made on the first login (no phone). */
    static Object thirdPartyLogin(AuctionServer.Request r) throws AuctionServer.Fail {
        String openId = r.param("openId");
        if (openId == null || openId.isEmpty()) throw new AuctionServer.Fail(-1, "授权失败");
        String key = r.param("type") + ":" + openId;
        AuctionServer.User user = AuctionServer.users.get(openIds.get(key));
        if (user == null) {
            user = new AuctionServer.User(Store.id());
            user.userName = r.param("name");
            user.iconUrl = r.param("iconUrl");
            user.city = r.param("city");
            AuctionServer.users.put(user.userId, user);
            openIds.put(key, user.userId);
        }
        return userInfo(user);
    }

    /** POST register: a new phone, its register code and a password; logs the new user in. */
    static Object register(AuctionServer.Request r) throws AuctionServer.Fail {
        String phone = phone(r.param("userPhone"));
        if (AuctionServer.byPhone(phone) != null) throw new AuctionServer.Fail(-1, "该手机号已注册");
        String password = password(r.param("password"));
        useCode(phone, REGISTER, r.param("smsCode"));
        AuctionServer.User user = new AuctionServer.User(Store.id());
        user.userPhone = phone;
        user.password = password;
        user.userName = "用户" + phone.substring(7);
        user.city = r.param("city");
        AuctionServer.users.put(user.userId, user);
        return userInfo(user);
    }

    /** POST forgetPwd: phone and its forget code; the phone may then reset its password once. */
    static Object forgetPwd(AuctionServer.Request r) throws AuctionServer.Fail {
        String phone = r.param("userPhone");
        useCode(phone, FORGET, r.param("smsCode"));
        if (AuctionServer.byPhone(phone) == null) throw new AuctionServer.Fail(-1, "该手机号未注册");
        resets.add(phone);
        return new HashMap<String, Object>();
    }

    /** POST resetPwd: the new password twice, only after forgetPwd for that phone. */
    static Object resetPwd(AuctionServer.Request r) throws AuctionServer.Fail {
        String phone = r.param("userPhone");
        AuctionServer.User user = AuctionServer.byPhone(phone);
        if (user == null || !resets.contains(phone)) throw new AuctionServer.Fail(-1, "请先验证手机号");
        String password = password(r.param("firstPwd"));
        if (!password.equals(r.param("secondPwd"))) throw new AuctionServer.Fail(-1, "两次输入密码不一致");
        user.password = password;
        resets.remove(phone);
        return new HashMap<String, Object>();
    }

    /** POST bind/checkPhone: the caller's own phone and its check code; the caller may then rebind once. */
    static Object checkPhone(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        String phone = r.param("phone");
        if (user.userPhone == null || !user.userPhone.equals(phone)) {
            throw new AuctionServer.Fail(-1, "不是当前账号绑定的手机号");
        }
        useCode(phone, CHECK, r.param("smsCode"));
        rebinds.add(user.userId);
        return new HashMap<String, Object>();
    }

    /** POST bind/phone: type 1 binds a first phone, type 2 replaces the checked one; needs the bind code. */
    static Object bindPhone(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        String phone = phone(r.param("phone"));
        AuctionServer.User owner = AuctionServer.byPhone(phone);
        if (owner != null && owner != user) throw new AuctionServer.Fail(-1, "该手机号已被绑定");
        int type = r.intParam("type", 0);
        if (type == 1 && user.userPhone != null) throw new AuctionServer.Fail(-1, "已绑定手机号");
        if (type == 2 && !rebinds.contains(user.userId)) throw new AuctionServer.Fail(-1, "请先验证原手机号");
        if (type != 1 && type != 2) throw new AuctionServer.Fail(-1, "绑定类型错误");
        useCode(phone, BIND, r.param("smsCode"));
        user.userPhone = phone;
        rebinds.remove(user.userId);
        return new HashMap<String, Object>();
    }

    /** POST updateUserInfo: nickName (1-20 characters) and/or headImg, whichever is sent. */
    static Object updateUserInfo(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        String nickName = r.param("nickName");
        if (nickName != null) {
            if (nickName.isEmpty() || nickName.length() > 20) throw new AuctionServer.Fail(-1, "昵称为1-20个字符");
            user.userName = nickName;
        }
        String headImg = r.param("headImg");
        if (headImg != null) user.iconUrl = headImg;
        return new HashMap<String, Object>();
    }

    /**
     * POST upload/uploadFiles (multipart): keeps each file part and serves it on the image host;
     * answers its URL, or the URLs joined by commas for several.
     */
    static Object upload(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.user(r);
        StringBuilder urls = new StringBuilder();
        for (byte[] file : r.files) {
            String path = "/upload/" + Store.id() + ".png";
            AuctionServer.files.put(path, file);
            if (urls.length() > 0) urls.append(',');
            urls.append(AuctionServer.IMAGES).append(path.substring(1));
        }
        if (urls.length() == 0) throw new AuctionServer.Fail(-1, "没有文件");
        return urls.toString();
    }

    // ---- helpers ----

    /** A new session for the user and what the app keeps of it (UserInfo). */
    private static Map<String, Object> userInfo(AuctionServer.User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userName", user.userName);
        info.put("userPhone", user.userPhone);
        info.put("userToken", AuctionServer.login(user));
        info.put("iconUrl", user.iconUrl);
        return info;
    }

    /** Uses up the code sent to this phone for this type, or fails when it is not that code. */
    private static void useCode(String phone, int type, String code) throws AuctionServer.Fail {
        String key = phone + "/" + type;
        if (code == null || !code.equals(smsCodes.get(key))) throw new AuctionServer.Fail(-1, "短信验证码错误");
        smsCodes.remove(key);
    }

    private static String phone(String phone) throws AuctionServer.Fail {
        if (phone == null || !phone.matches("1\\d{10}")) throw new AuctionServer.Fail(-1, "请输入正确的手机号");
        return phone;
    }

    private static String password(String password) throws AuctionServer.Fail {
        if (password == null || !password.matches(PASSWORD_RULE)) {
            throw new AuctionServer.Fail(-1, "密码为6-16位字母和数字组合");
        }
        return password;
    }
}
