package stub.backend;

import stub.backend.BackendServer.Call;
import stub.backend.BackendServer.Refusal;
import stub.backend.BackendServer.User;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import static stub.backend.BackendServer.FAIL;
import static stub.backend.BackendServer.RANDOM;
import static stub.backend.BackendServer.isPhone;

/**
 * Stands in for the accounts part of the app's backend: SMS codes (one per phone and purpose, six
 * digits, valid five minutes, used once, at most one a minute, void after five wrong tries), login
 * and sign-up by SMS code or one-click carrier token, profile, push registration, signing out and
 * closing the account, the 中油好客 account grant (user/cnpcGrant), the payment password (six digits,
 * locked after five wrong tries), and the home screen's configuration (navigation, adverts, app
 * releases, promotion).
 */
public final class Accounts {
    static final long CODE_LIFE_MS = 5 * 60_000L;
    static final long RESEND_MS = 60_000L;
    static final int MAX_TRIES = 5;

    private final BackendServer server;
    private final Map<String, SmsCode> codes = new ConcurrentHashMap<>();
    private final Map<String, String> oneClickTokens = new ConcurrentHashMap<>();
    private final java.util.Set<String> usedCarrierTokens = ConcurrentHashMap.newKeySet();
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** The 中油好客 account each granted user is linked to, by user id. */
    private final Map<Long, String> cnpcUserIds = new ConcurrentHashMap<>();
    /** Reasons an account can't be closed, added by the other areas (non-zero balance, ...). */
    final List<Function<User, String>> closeChecks = new ArrayList<>();
    /** Latest release per package: verCode, lowest version still allowed, title, notes. */
    private final Map<String, Object[]> releases = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> navs = new ArrayList<>();
    private final List<Map<String, Object>> adverts = new ArrayList<>();
    private volatile boolean promotionOpen = true;
    /** Feedback received: {mobile, message, time}. */
    public final List<String[]> feedbacks = new ArrayList<>();

    private static final class SmsCode {
        final String code;
        final long issuedAt;
        int failures;
        boolean used;

        SmsCode(String code, long issuedAt) {
            this.code = code;
            this.issuedAt = issuedAt;
        }
    }

    Accounts(BackendServer s) {
        this.server = s;
        s.route("sms/send", false, c -> sendCode(c, c.str("type").isEmpty() ? "LOGIN" : c.str("type")));
        s.route("sms/resetPwd", true, c -> sendCode(c, "RESET"));
        s.route("sms/logout", true, c -> { sendCode(c, "LOGOUT"); return null; });
        s.route("sms/payment", true, c -> sendCode(c, "PAYMENT"));
        s.route("sms/verify", false, this::captcha);
        s.route("user/login", false, c -> login(c, false));
        s.route("user/signup", false, c -> login(c, true));
        s.route("user/loginByKey", false, this::loginByKey);
        s.route("user/detail", true, c -> userJson(c.user, c.token));
        // what the 中油好客 grant page calls with the app's token once its sign-in is done
        s.route("user/cnpcGrant", true, c -> {
            cnpcUserIds.putIfAbsent(c.user.id, String.format("CNPC%010d", c.user.id));
            return userJson(c.user, c.token);
        });
        s.route("user/updateUserInfo", true, this::updateUser);
        s.route("user/regJPush", true, c -> {
            c.user.pushId = c.require("registId", "推送注册ID不能为空");
            return null;
        });
        s.route("user/logout", true, c -> {
            s.tokens.remove(c.token);
            return null;
        });
        s.route("user/logoutVf", true, this::closeAccount);
        s.route("user/reset", true, c -> {
            mustBeOwn(c);
            checkCode(c.str("mobile"), "RESET", c.str("smsCode"));
            c.user.resetVerifiedAt = System.currentTimeMillis();
            return null;
        });
        s.route("user/trsPwdSet", true, this::setTradePassword);
        s.route("user/trsPwdUpdate", true, this::updateTradePassword);
        s.route("user/passwordQry", true, c -> Map.of("trsPassword", c.user.tradePassword == null ? "0" : "1"));
        s.route("gasCard/vfPayPwd", true, c -> {
            checkTradePassword(c.user, c.str("trsPassword"));
            return null;
        });
        s.route("common/appnav", false, this::appNav);
        s.route("adv/page", false, this::advertPage);
        s.route("appUpdate/check", false, this::appUpdate);
        s.route("promt/check", true, c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("city_flag", promotionOpen);
            m.put("activity_status", c.user.promotionTaken ? 1 : 0);
            return m;
        });

        s.route("feedbacks", false, c -> {
            String msg = c.require("message", "反馈内容不能为空");
            if (msg.length() > 500) {
                throw new Refusal(FAIL, "反馈内容不能超过500字");
            }
            feedbacks.add(new String[]{c.str("mobile"), msg, BackendServer.now()});
            return null;
        });
        s.route("common/dict", false, c -> {
            if (!c.str("category").equals("bcm-app")) {
                throw new Refusal(FAIL, "字典不存在");
            }
            // status "0": the red-packet activity is on
            return Map.of("status", promotionOpen ? "0" : "1");
        });

        releases.put("com.tortania.pay", new Object[]{1051, 1000, "新版本", "修复已知问题"});
        nav("home", "加油卡", "1", "h5/oil-card", "oil_card");
        nav("home", "油卡充值", "1", "h5/oil-card-recharge", "oil_recharge");
        nav("home", "生活缴费", "1", "h5/bills", "bills");
        nav("home", "会员卡", "1", "h5/member-card", "member_card");
        nav("home", "数字人民币", "3", "dcep://open", "dcep");
        nav("user-down", "我的优惠券", "1", "h5/coupons", "coupons");
        nav("user-down", "活动中心", "1", "h5/activities", "activities");
        nav("user-down", "客服", "1", "h5/service", "service");
        advert("index", 0, 1, "h5/promotion", "新人红包");
        advert("index", 0, 2, "h5/wallet", "开通数字钱包");
        advert("index", 1, 1, "h5/gas-station", "附近加油站");
    }

    // ---- SMS codes ----

    /** The last code sent to this phone for this purpose, as the SMS would carry it; null if none. */
    public String lastCode(String phone, String purpose) {
        SmsCode c = codes.get(phone + "|" + purpose);
        return c == null ? null : c.code;
    }

    /** The one-click login token the carrier's number service would give this phone's SIM. */
    public String oneClickToken(String phone) {
        String token = "gy-" + Long.toHexString(RANDOM.nextLong());
        oneClickTokens.put(token, phone);
        return token;
    }

    /** Opens or ends the red-packet promotion that promt/check reports. */
    public void setPromotionOpen(boolean open) {
        promotionOpen = open;
    }

    /** Publishes a release of a package: its version code and the lowest version still allowed. */
    public void publishRelease(String pkg, int verCode, int minVerCode, String title, String notes) {
        releases.put(pkg, new Object[]{verCode, minVerCode, title, notes});
    }

    private Object sendCode(Call c, String purpose) throws Refusal {
        String mobile = c.require("mobile", "手机号不能为空");
        if (!isPhone(mobile)) {
            throw new Refusal(FAIL, "手机号格式不正确");
        }
        switch (purpose) {
            case "LOGIN":
                break;
            case "REGISTER":
                if (server.userByMobile(mobile) != null) {
                    throw new Refusal(FAIL, "该手机号已注册");
                }
                break;
            case "RESET":
            case "LOGOUT":
            case "PAYMENT":
                mustBeOwn(c);
                break;
            default:
                throw new Refusal(FAIL, "不支持的短信类型");
        }
        issue(mobile, purpose);
        c.message = "验证码已发送";
        Map<String, String> m = new LinkedHashMap<>();
        m.put("mobile", mobile.substring(0, 3) + "****" + mobile.substring(7));
        m.put("expire", String.valueOf(CODE_LIFE_MS / 1000));
        return m;
    }

    /** Sends a code for this phone and purpose (at most one a minute); other areas call this too. */
    void issue(String mobile, String purpose) throws Refusal {
        if (!isPhone(mobile)) {
            throw new Refusal(FAIL, "手机号格式不正确");
        }
        String key = mobile + "|" + purpose;
        long now = System.currentTimeMillis();
        SmsCode last = codes.get(key);
        if (last != null && now - last.issuedAt < RESEND_MS) {
            throw new Refusal(FAIL, "验证码发送过于频繁,请" + (RESEND_MS - (now - last.issuedAt) + 999) / 1000 + "秒后再试");
        }
        SmsCode sent = new SmsCode(String.format("%06d", RANDOM.nextInt(1_000_000)), now);
        codes.put(key, sent);
        // where the SMS would go: the run's log (tests read lastCode)
        System.out.println("[sms] " + mobile + " " + purpose + " " + sent.code);
    }

    /** Checks and uses up a code; other areas call this for PAYMENT codes. */
    void checkCode(String mobile, String purpose, String code) throws Refusal {
        if (code == null || code.isEmpty()) {
            throw new Refusal(FAIL, "验证码不能为空");
        }
        String key = mobile + "|" + purpose;
        SmsCode sent = codes.get(key);
        if (sent == null || sent.used || System.currentTimeMillis() - sent.issuedAt > CODE_LIFE_MS || sent.failures >= MAX_TRIES) {
            throw new Refusal(FAIL, "验证码已失效,请重新获取");
        }
        if (!sent.code.equals(code)) {
            sent.failures++;
            throw new Refusal(FAIL, "验证码错误");
        }
        sent.used = true;
    }

    /** The request's mobile must be the logged-in user's own. */
    private void mustBeOwn(Call c) throws Refusal {
        String mobile = c.require("mobile", "手机号不能为空");
        if (!mobile.equals(c.user.mobile)) {
            throw new Refusal(FAIL, "手机号与当前账号不符");
        }
    }

    /** sms/verify: an image code for the login form's imgCode (optional there). */
    private Object captcha(Call c) throws Refusal {
        String key = Long.toHexString(RANDOM.nextLong());
        String code = String.format("%04d", RANDOM.nextInt(10_000));
        captchas.put(key, code);
        try {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("key", key);
            m.put("img", Base64.getEncoder().encodeToString(captchaPng(code)));
            return m;
        } catch (java.io.IOException e) {
            throw new Refusal(FAIL, "图片验证码生成失败");
        }
    }

    private static byte[] captchaPng(String code) throws java.io.IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(100, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(java.awt.Color.DARK_GRAY);
        g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.BOLD, 28));
        g.drawString(code, 12, 30);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- login ----

    private Object login(Call c, boolean signUp) throws Refusal {
        String mobile = c.require("mobile", "手机号不能为空");
        if (!isPhone(mobile)) {
            throw new Refusal(FAIL, "手机号格式不正确");
        }
        String img = c.str("imgCode");
        if (!img.isEmpty() && !captchas.containsValue(img)) {
            throw new Refusal(FAIL, "图片验证码错误");
        }
        captchas.values().remove(img);
        User u = server.userByMobile(mobile);
        if (signUp && u != null) {
            throw new Refusal(FAIL, "该手机号已注册");
        }
        checkCode(mobile, signUp ? "REGISTER" : "LOGIN", c.str("smsCode"));
        if (u == null) {
            u = server.newUser(mobile);
        }
        return userJson(u, server.issueToken(u));
    }

    private Object loginByKey(Call c) throws Refusal {
        String token = c.require("token", "一键登录token不能为空");
        String phone = oneClickTokens.remove(token);
        if (phone == null) {
            phone = carrierNumber(token);
        }
        if (phone == null) {
            throw new Refusal(FAIL, "一键登录失败,请使用验证码登录");
        }
        User u = server.userByMobile(phone);
        if (u == null) {
            u = server.newUser(phone);
        }
        return userJson(u, server.issueToken(u));
    }

    /**
     * The number behind a token the one-click SDK stand-in hands out ("gy:<number>:<issued ms>"), as
     * the carrier would confirm it: valid ten minutes, once; null otherwise.
     */
    private String carrierNumber(String token) {
        String[] p = token.split(":");
        if (p.length != 3 || !p[0].equals("gy") || !isPhone(p[1]) || !p[2].matches("\\d{1,15}")
                || System.currentTimeMillis() - Long.parseLong(p[2]) > 10 * 60_000L
                || !usedCarrierTokens.add(token)) {
            return null;
        }
        return p[1];
    }

    /** The user as the app's UserBean reads it. */
    Map<String, Object> userJson(User u, String token) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", u.avatar);
        m.put("createdAt", u.createdAt);
        m.put("email", u.email == null ? "" : u.email);
        m.put("id", u.id);
        m.put("userNo", u.userNo);
        m.put("mobile", u.mobile);
        m.put("status", u.closed ? "2" : "1");
        m.put("token", token);
        m.put("username", u.username);
        m.put("cnpcUserId", cnpcUserIds.getOrDefault(u.id, ""));
        m.put("walletAgreeNo", u.walletAgreeNo);
        m.put("authorities", List.of(Map.of("authority", "ROLE_USER")));
        return m;
    }

    private Object updateUser(Call c) throws Refusal {
        String name = c.str("userName");
        String email = c.str("email");
        if (name.isEmpty() && email.isEmpty()) {
            throw new Refusal(FAIL, "内容不能为空");
        }
        if (name.length() > 20) {
            throw new Refusal(FAIL, "昵称不能超过20个字");
        }
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Refusal(FAIL, "邮箱格式不正确");
        }
        if (!name.isEmpty()) {
            c.user.username = name;
        }
        if (!email.isEmpty()) {
            c.user.email = email;
        }
        return userJson(c.user, c.token);
    }

    /** user/logoutVf: closes the account; the answer lists what stops it (empty when closed). */
    private Object closeAccount(Call c) throws Refusal {
        mustBeOwn(c);
        checkCode(c.user.mobile, "LOGOUT", c.str("smsCode"));
        List<String> reasons = new ArrayList<>();
        for (Function<User, String> check : closeChecks) {
            String why = check.apply(c.user);
            if (why != null) {
                reasons.add(why);
            }
        }
        if (!reasons.isEmpty()) {
            throw new Refusal(FAIL, "注销失败", reasons);
        }
        c.user.closed = true;
        server.dropTokens(c.user);
        return reasons;
    }

    // ---- payment password ----

    private Object setTradePassword(Call c) throws Refusal {
        String pwd = c.str("password");
        if (!pwd.equals(c.str("confirmPassword"))) {
            throw new Refusal(FAIL, "两次密码不一致");
        }
        if (!pwd.matches("\\d{6}")) {
            throw new Refusal(FAIL, "密码必须为6位数字");
        }
        boolean resetting = System.currentTimeMillis() - c.user.resetVerifiedAt < 10 * 60_000L;
        if (c.user.tradePassword != null && !resetting) {
            throw new Refusal(FAIL, "交易密码已设置,请修改或重置");
        }
        c.user.tradePassword = pwd;
        c.user.tradePasswordFailures = 0;
        c.user.resetVerifiedAt = 0;
        return null;
    }

    private Object updateTradePassword(Call c) throws Refusal {
        checkTradePassword(c.user, c.str("oldPassword"));
        String pwd = c.str("newPassword");
        if (!pwd.matches("\\d{6}")) {
            throw new Refusal(FAIL, "新密码必须为6位数字");
        }
        c.user.tradePassword = pwd;
        return null;
    }

    /** Checks the payment password; other areas call this before moving money. */
    void checkTradePassword(User u, String pwd) throws Refusal {
        if (u.tradePassword == null) {
            throw new Refusal(FAIL, "请先设置交易密码");
        }
        if (u.tradePasswordFailures >= MAX_TRIES) {
            throw new Refusal(FAIL, "交易密码错误次数过多,已锁定,请重置密码");
        }
        if (!u.tradePassword.equals(pwd)) {
            u.tradePasswordFailures++;
            int left = MAX_TRIES - u.tradePasswordFailures;
            throw new Refusal(FAIL, left > 0 ? "交易密码错误,还可尝试" + left + "次" : "交易密码错误次数过多,已锁定,请重置密码");
        }
        u.tradePasswordFailures = 0;
    }

    // ---- home configuration ----

    private void nav(String category, String title, String type, String url, String icon) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("category", category);
        m.put("umeng", "nav_" + icon);
        m.put("weburl", url);
        m.put("title", title);
        m.put("icourl", "static/nav/" + icon + ".png");
        m.put("type", type);
        m.put("weburlOther", url + "/other");
        m.put("appName", type.equals("3") ? title : "");
        m.put("action", "");
        navs.add(m);
    }

    private void advert(String page, int index, int sort, String url, String description) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", adverts.size() + 1);
        m.put("index", index);
        m.put("sort", sort);
        m.put("status", 1);
        m.put("page", page);
        m.put("imageUrl", "static/adv/" + (adverts.size() + 1) + ".png");
        m.put("url", url);
        m.put("category", "banner");
        m.put("createTime", BackendServer.now());
        m.put("updateTime", BackendServer.now());
        m.put("description", description);
        m.put("action", "");
        adverts.add(m);
    }

    /** Links the server hands out are relative in its tables and absolute in its answers. */
    private static String absolute(Call c, Object rel) {
        String s = String.valueOf(rel);
        return s.contains("://") ? s : c.base() + s;
    }

    private Object appNav(Call c) throws Refusal {
        String category = c.require("category", "分类不能为空");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : navs) {
            if (n.get("category").equals(category)) {
                Map<String, Object> m = new LinkedHashMap<>(n);
                m.remove("category");
                m.put("weburl", absolute(c, m.get("weburl")));
                m.put("weburlOther", absolute(c, m.get("weburlOther")));
                m.put("icourl", absolute(c, m.get("icourl")));
                out.add(m);
            }
        }
        return out;
    }

    /** adv/page: the page's live adverts, grouped by slot (index) and ordered by sort. */
    private Object advertPage(Call c) throws Refusal {
        String page = c.require("page", "页面不能为空");
        String index = c.str("index");
        Map<Integer, List<Map<String, Object>>> slots = new TreeMap<>();
        for (Map<String, Object> a : adverts) {
            if (a.get("page").equals(page) && (int) a.get("status") == 1
                    && (index.isEmpty() || index.equals(String.valueOf(a.get("index"))))) {
                Map<String, Object> m = new LinkedHashMap<>(a);
                m.put("imageUrl", absolute(c, m.get("imageUrl")));
                m.put("url", absolute(c, m.get("url")));
                slots.computeIfAbsent((Integer) a.get("index"), k -> new ArrayList<>()).add(m);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, List<Map<String, Object>>> e : slots.entrySet()) {
            e.getValue().sort((x, y) -> (int) x.get("sort") - (int) y.get("sort"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("index", e.getKey());
            m.put("advs", e.getValue());
            out.add(m);
        }
        return out;
    }

    /** appUpdate/check: the package's latest release; force when the caller is below the minimum. */
    private Object appUpdate(Call c) throws Refusal {
        String pkg = c.require("pkgName", "包名不能为空");
        Object[] r = releases.get(pkg);
        if (r == null) {
            throw new Refusal(FAIL, "未找到该应用");
        }
        int mine;
        try {
            mine = Integer.parseInt(String.valueOf(c.header("versionCode")));
        } catch (NumberFormatException e) {
            mine = 0;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("downLink", c.base() + "download/" + pkg + "-" + r[0] + ".apk");
        m.put("verCode", r[0]);
        m.put("force", mine < (int) r[1] ? 1 : 0);
        m.put("title", r[2]);
        m.put("content", r[3]);
        return m;
    }
}
