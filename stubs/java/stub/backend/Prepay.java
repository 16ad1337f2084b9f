package stub.backend;

import stub.backend.BackendServer.Call;
import stub.backend.BackendServer.Refusal;
import stub.backend.BackendServer.User;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.backend.BackendServer.FAIL;
import static stub.backend.BackendServer.GSON;
import static stub.backend.BackendServer.RANDOM;
import static stub.backend.BackendServer.isPhone;
import static stub.backend.Wallet.cents;

/**
 * Stands in for the backend's merchant onboarding, prepaid member cards and NFC hard wallets, and
 * for the bank pages they lead to (the "ppmbranch" host: a package purchase page and the SMS code
 * of a card payment). Shops belong to users; cards are bought per package (amount + gift), spent
 * with an SMS code, refunded per order or closed within the shop's refund term.
 */
@SuppressWarnings("unchecked")
final class Prepay {
    /** The cities of the region list the app ships (assets/china_city_data.json): the shop list is searched by city name. */
    private static final Map<String, String> CITY_NAMES = Map.of("110100", "北京市", "310100", "上海市", "440100", "广州市", "440300", "深圳市", "510100", "成都市");
    private static final String[][] SHOP_TYPES = {{"餐饮美食", "01011001"}, {"美容美发", "01011002"}, {"运动健身", "01011003"}, {"教育培训", "01011004"}};

    private final BackendServer server;
    final List<Map<String, Object>> shops = new ArrayList<>();
    /** Shop code -> product terms and packages. */
    private final Map<String, Map<String, Object>> products = new LinkedHashMap<>();
    final List<Map<String, Object>> cards = new ArrayList<>();
    private final List<Map<String, Object>> bills = new ArrayList<>();
    private final List<Map<String, Object>> refunds = new ArrayList<>();
    private final List<Map<String, Object>> repeals = new ArrayList<>();
    /** Bank orders waiting: serial -> {kind, code, user, card/package ...}. */
    private final Map<String, Map<String, Object>> bankOrders = new LinkedHashMap<>();
    /** NFC hard wallets: {zalbeVoId, zalbeVoName, mobile, parentWalletId, ...}. */
    private final List<Map<String, Object>> hardWallets = new ArrayList<>();
    private final List<Map<String, Object>> hardRecharges = new ArrayList<>();
    /** phone -> verified-until millis, per NFC step kind ("open"/"recharge"). */
    private final Map<String, Long> nfcVerified = new LinkedHashMap<>();
    /** Card steps under way: phone|open -> {wallet id issued}, phone|recharge -> {wallet id, cents}. */
    private final Map<String, String[]> nfcPending = new LinkedHashMap<>();
    private int ids = 1;

    Prepay(BackendServer s) {
        server = s;
        s.accounts.closeChecks.add(u -> {
            for (Map<String, Object> c : cards) {
                if (c.get("userNo").equals(u.userNo) && "1".equals(c.get("cardState")) && (double) c.get("amount") > 0) {
                    return "会员卡余额不为零";
                }
            }
            return null;
        });

        s.route("common/getShopTypeList", false, c -> {
            List<Map<String, String>> out = new ArrayList<>();
            for (String[] t : SHOP_TYPES) {
                out.add(Map.of("dictLabel", t[0], "dictValue", t[1]));
            }
            return out;
        });
        s.route("common/getProductDiscountList", false, c -> List.of(dict(1, "充值赠送", "1"), dict(2, "充值折扣", "2")));
        s.route("prepay/getProductDesc", false, c -> Map.of("desc", "会员卡由商户发行,余额仅限本店使用;退卡按商户设定的期限办理。"));
        s.route("common/upload", true, c -> {
            if (c.rawBody.isEmpty()) {
                throw new Refusal(FAIL, "文件不能为空");
            }
            String name = "static/upload/" + c.user.id + "-" + (ids++) + ".png";
            return Map.of("url", c.base() + name, "fileName", name, "filePath", c.base() + name);
        });

        s.route("digit/createCommonShop", true, this::createShop);
        s.route("prepay/isShopkeeper", true, c -> shopOf(c.user));
        s.route("prepay/getShopApproveList", true, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            Map<String, Object> shop = shopOf(c.user);
            if (shop != null) {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("id", shop.get("id"));
                a.put("status", 1);
                a.put("approveStatus", "3".equals(shop.get("shopState")) ? 1 : 0);
                a.put("viewStatus", 0);
                a.put("createTime", shop.get("createTime"));
                a.put("approveCode", "AP" + shop.get("shopCode"));
                a.put("shopCode", shop.get("shopCode"));
                a.put("userNo", c.user.userNo);
                a.put("createBy", c.user.userNo);
                a.put("updateBy", c.user.userNo);
                a.put("shopName", shop.get("shopName"));
                out.add(a);
            }
            return out;
        });
        s.route("prepay/editMerchantInfo", true, c -> {
            Map<String, Object> shop = myShop(c);
            for (String[] f : new String[][]{{"merchantNo", "商户号"}, {"platformId", "平台编号"}, {"privateSign", "私钥证书"},
                    {"signSeq", "证书序列号"}, {"signPassword", "私钥"}, {"signAlgorithm", "签名算法"}}) {
                c.require(f[0], f[1] + "不能为空!");
            }
            if (!"2".equals(shop.get("shopState")) && !"3".equals(shop.get("shopState"))) {
                throw new Refusal(FAIL, "请先完成商户升级");
            }
            shop.put("merchantNo", c.str("merchantNo"));
            shop.put("certificate", c.str("privateSign"));
            shop.put("certNo", c.str("signSeq"));
            shop.put("certType", c.str("signAlgorithm"));
            shop.put("shopState", "3");
            return Map.of("shopCode", (String) shop.get("shopCode"), "merchantNo", c.str("merchantNo"));
        });
        s.route("prepay/getMerchantInfo", true, c -> {
            Map<String, Object> shop = myShop(c);
            long earned = 0, blocked = 0, orders = 0;
            for (Map<String, Object> b : bills) {
                if (b.get("shopCode").equals(shop.get("shopCode"))) {
                    long a = Math.round((double) b.get("amount") * 100);
                    orders++;
                    if ((int) b.get("billType") == 0) {
                        blocked += a;
                    } else {
                        earned += a;
                    }
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", shop.get("id"));
            m.put("earnAmount", earned / 100.0);
            m.put("totalAmount", (earned + blocked) / 100.0);
            m.put("totalEarnAmount", earned / 100.0);
            m.put("totalBlockedAmount", blocked / 100.0);
            m.put("orderAmount", orders);
            m.put("merchantNo", String.valueOf(shop.getOrDefault("merchantNo", "")));
            m.put("certificate", String.valueOf(shop.getOrDefault("certificate", "")));
            m.put("certType", String.valueOf(shop.getOrDefault("certType", "RSA")));
            m.put("certNo", String.valueOf(shop.getOrDefault("certNo", "")));
            m.put("shopCode", shop.get("shopCode"));
            m.put("shop", shop);
            return m;
        });
        s.route("prepay/editProduct", true, this::editProduct);
        s.route("prepay/getShopPackageList", false, c -> {
            Map<String, Object> p = products.get(c.require("shopCode", "店铺编号不能为空"));
            if (p == null) {
                throw new Refusal(FAIL, "该店铺暂未发布会员卡");
            }
            return p;
        });
        s.route("prepay/getShopList", false, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> shop : shops) {
                if (products.containsKey(shop.get("shopCode"))
                        && (c.str("shopName").isEmpty() || ((String) shop.get("shopName")).contains(c.str("shopName")))
                        && (c.str("shopType").isEmpty() || shop.get("shopType").equals(c.str("shopType")))
                        && (c.str("city").isEmpty() || c.str("city").equals(shop.get("cityId")) || c.str("city").equals(shop.get("cityName")))) {
                    out.add(shopJson(shop));
                }
            }
            return out;
        });
        s.route("prepay/getShop", false, c -> shopJson(shop(c.str("shopCode"))));

        s.route("prepay/getCardList", true, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> card : cards) {
                if (card.get("userNo").equals(c.user.userNo) && (c.str("shopType").isEmpty() || card.get("shopType").equals(c.str("shopType")))) {
                    out.add(card);
                }
            }
            return out;
        });
        s.route("prepay/getCard", true, c -> myCard(c, c.str("cardCode")));
        s.route("prepay/getCardByShop", true, c -> {
            for (Map<String, Object> card : cards) {
                if (card.get("userNo").equals(c.user.userNo) && card.get("shopCode").equals(c.str("shopCode")) && "1".equals(card.get("cardState"))) {
                    return card;
                }
            }
            return null;
        });
        s.route("prepay/handleCardRecharge", true, c -> {
            Map<String, Object> shop = shop(c.str("shopCode"));
            Map<String, Object> pkg = null;
            for (Object o : (List<?>) products.getOrDefault(shop.get("shopCode"), Map.of("prepayPackageList", List.of())).get("prepayPackageList")) {
                if (((Map<?, ?>) o).get("packageCode").equals(c.str("packageCode"))) {
                    pkg = (Map<String, Object>) o;
                }
            }
            if (pkg == null) {
                throw new Refusal(FAIL, "套餐不存在");
            }
            if (!c.str("cardCode").isEmpty()) {
                myCard(c, c.str("cardCode"));
            }
            String orderNo = "BO" + System.nanoTime();
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("kind", "buy");
            order.put("user", c.user);
            order.put("shop", shop);
            order.put("package", pkg);
            bankOrders.put(orderNo, order);
            String page = "<html><body><h3>" + shop.get("shopName") + " " + pkg.get("packageName") + "</h3>"
                    + "<p>支付金额 " + pkg.get("amount") + " 元</p><a href=\"" + c.base() + "ppmbranch/pay/" + orderNo + "\">确认支付</a></body></html>";
            Map<String, Object> oc = new LinkedHashMap<>();
            oc.put("version", "1.0");
            oc.put("txnCode", "PAY");
            for (String k : new String[]{"channelID", "platformID", "reqTraceID", "reqDate", "signSeq", "signature", "encryptFlag"}) {
                oc.put(k, k.equals("reqDate") ? BackendServer.now() : k.equals("encryptFlag") ? "0" : k.equals("reqTraceID") ? orderNo : "PPM");
            }
            oc.put("orderNo", orderNo);
            oc.put("respCd", "0000");
            oc.put("respDesc", "成功");
            oc.put("signInfo", Base64.getEncoder().encodeToString(page.getBytes(StandardCharsets.UTF_8)));
            return GSON.toJson(oc);
        });
        s.route("prepay/pay", true, c -> {
            Map<String, Object> card = myCard(c, c.str("cardCode"));
            long amount = cents(c.require("amount", "金额不能为空!"));
            usable(card, amount);
            String serial = "BS" + System.nanoTime();
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("kind", "spend");
            order.put("user", c.user);
            order.put("card", card);
            order.put("amount", amount);
            order.put("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
            bankOrders.put(serial, order);
            return GSON.toJson(Map.of("orderNo", serial));
        });
        s.route("prepay/payConfirm", true, c -> {
            Map<String, Object> order = bankOrders.get(c.str("bankSerialNo"));
            if (order == null || !"spend".equals(order.get("kind")) || order.get("user") != c.user) {
                throw new Refusal(FAIL, "订单不存在");
            }
            if (!order.get("code").equals(c.str("verficationCode"))) {
                throw new Refusal(FAIL, "验证码错误");
            }
            Map<String, Object> card = (Map<String, Object>) order.get("card");
            long amount = (long) order.get("amount");
            usable(card, amount);
            bankOrders.remove(c.str("bankSerialNo"));
            card.put("amount", ((double) card.get("amount") * 100 - amount) / 100.0);
            card.put("totalAmount", card.get("amount"));
            bill(card, 1, amount, c.str("bankSerialNo"));
            Map<String, Object> q = s.wallet.codes.get(c.str("qrCode"));
            if (q != null && q.get("merchant") != null) {
                q.put("paid", true);
            }
            return "支付成功";
        });
        s.route("prepay/cardRefund", true, c -> {
            Map<String, Object> card = myCard(c, c.str("cardCode"));
            if (!"1".equals(card.get("cardState"))) {
                throw new Refusal(FAIL, "会员卡已退卡或已失效");
            }
            Map<String, Object> p = products.get(card.get("shopCode"));
            if (!"1".equals(p.get("cardRevokeFlag"))) {
                throw new Refusal(FAIL, "该商户会员卡不支持退卡");
            }
            long days = (System.currentTimeMillis() - (long) card.get("created")) / 86_400_000L;
            if (days > Long.parseLong((String) p.get("cardRevokeDate"))) {
                throw new Refusal(FAIL, "已超过退卡期限");
            }
            long back = Math.round(Math.min((double) card.get("amount"), (double) card.get("paid")) * 100);
            card.put("cardState", "2");
            card.put("amount", 0.0);
            card.put("totalAmount", 0.0);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", ids++);
            r.put("status", 1);
            r.put("createTime", BackendServer.now());
            r.put("cardCode", card.get("cardCode"));
            r.put("orderNo", "RV" + System.nanoTime());
            r.put("txnAmt", Places.yuan(back));
            r.put("orderAmt", Places.yuan(back));
            r.put("tranResult", "处理中");
            repeals.add(r);
            return GSON.toJson(Map.of("cardCode", card.get("cardCode"), "cardState", "2"));
        });
        s.route("prepay/getRepealDetailList", true, c -> {
            myCard(c, c.str("cardCode"));
            return filter(repeals, "cardCode", c.str("cardCode"));
        });
        s.route("prepay/getBillList", true, c -> {
            myCard(c, c.str("cardCode"));
            return inRange(filter(bills, "cardCode", c.str("cardCode")), c);
        });
        s.route("prepay/getMerchantBillList", true, c -> {
            Map<String, Object> shop = myShop(c);
            return inRange(filter(bills, "shopCode", (String) shop.get("shopCode")), c);
        });
        s.route("prepay/orderRefund", true, c -> {
            Map<String, Object> b = null;
            for (Map<String, Object> x : bills) {
                if (x.get("orderCode").equals(c.str("orderCode"))) {
                    b = x;
                }
            }
            if (b == null || (int) b.get("billType") != 1) {
                throw new Refusal(FAIL, "订单不存在或不可退款");
            }
            Map<String, Object> shop = shop((String) b.get("shopCode"));
            if (!b.get("userNo").equals(c.user.userNo) && !shop.get("userNo").equals(c.user.userNo)) {
                throw new Refusal(FAIL, "无权操作该订单");
            }
            long amount = cents(c.require("amount", "金额不能为空!"));
            long left = Math.round((double) b.get("amount") * 100) - (long) b.getOrDefault("refunded", 0L);
            if (amount <= 0 || amount > left) {
                throw new Refusal(FAIL, "退款金额不能超过" + Places.yuan(left) + "元");
            }
            b.put("refunded", (long) b.getOrDefault("refunded", 0L) + amount);
            Map<String, Object> card = null;
            for (Map<String, Object> k : cards) {
                if (k.get("cardCode").equals(b.get("cardCode"))) {
                    card = k;
                }
            }
            card.put("amount", ((double) card.get("amount") * 100 + amount) / 100.0);
            card.put("totalAmount", card.get("amount"));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", ids++);
            r.put("status", 1);
            r.put("refundCode", "RF" + System.nanoTime());
            r.put("orderCode", b.get("orderCode"));
            r.put("cardCode", b.get("cardCode"));
            r.put("refundOrderSerialNo", "RS" + System.nanoTime());
            r.put("txnAmt", Places.yuan(amount));
            r.put("bankOrderNo", b.get("orderSerialNo"));
            r.put("bankOrderTime", BackendServer.now());
            refunds.add(r);
            return "退款成功";
        });
        s.route("prepay/getRefundDetailList", true, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : refunds) {
                if ((c.str("orderCode").isEmpty() || r.get("orderCode").equals(c.str("orderCode")))
                        && (c.str("cardCode").isEmpty() || r.get("cardCode").equals(c.str("cardCode")))) {
                    out.add(r);
                }
            }
            return out;
        });

        // NFC hard wallets
        s.route("zalbevo/queryWallet", true, c -> Map.of("respCode", "00", "walletList", filter(hardWallets, "mobile", c.user.mobile)));
        s.route("zalbevo/queryRecharge", true, c -> Map.of("dataList", filter(filter(hardRecharges, "mobile", c.user.mobile), "zalbeVoId", c.str("zalbeVoId"))));
        s.route("zalbevo/openApply", true, c -> nfcApply(c, "ZALBEVO_OPEN"));
        s.route("zalbevo/rechargeApply", true, c -> nfcApply(c, "ZALBEVO_RECHARGE"));
        s.route("zalbevo/openVerify", true, c -> nfcVerify(c, "ZALBEVO_OPEN"));
        s.route("zalbevo/rechargeVerify", true, c -> nfcVerify(c, "ZALBEVO_RECHARGE"));
        // the card's open init answers SEID(8) challenge(8): the wallet id issued here is written to the card
        s.route("zalbevo/openWallet", true, c -> {
            if (c.str("aPDURespData").length() < 32) {
                throw new Refusal(FAIL, "开立初始化数据不正确");
            }
            String id = String.format("4857%012X", System.nanoTime() & 0xFFFFFFFFFFFFL);
            Object r = apdus(c, "ZALBEVO_OPEN", "80D0000008" + id);
            nfcPending.put(c.str("phone") + "|open", new String[]{id});
            return r;
        });
        s.route("zalbevo/openCompleted", true, c -> {
            String[] p = nfcPending.remove(c.str("phone") + "|open");
            if (p == null) {
                throw new Refusal(FAIL, "请先开立钱包");
            }
            Object r = apdus(c, "ZALBEVO_OPEN", "80D2000000");
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("createTime", BackendServer.now());
            w.put("zalbeVoId", p[0]);
            w.put("zalbeVoName", c.str("zalbeVoName").isEmpty() ? "硬钱包" : c.str("zalbeVoName"));
            w.put("id", ids++);
            w.put("mobile", c.user.mobile);
            w.put("parentWalletId", c.str("parentWalletId"));
            w.put("status", 1);
            w.put("updateTime", BackendServer.now());
            w.put("walletType", 1);
            hardWallets.add(w);
            return r;
        });
        // the card's load init answers HDWltId(8) Balance(6) Amount(6) Seq(2): the amount comes from the parent wallet
        s.route("zalbevo/rechargeInit", true, c -> {
            String resp = c.str("aPDURespData");
            if (resp.length() < 44) {
                throw new Refusal(FAIL, "充值初始化数据不正确");
            }
            String id = resp.substring(0, 16);
            long amount = Long.parseLong(resp.substring(28, 40), 16);
            if (filter(filter(hardWallets, "mobile", c.user.mobile), "zalbeVoId", id).isEmpty()) {
                throw new Refusal(FAIL, "请使用当前绑定硬钱包操作");
            }
            if (amount <= 0) {
                throw new Refusal(FAIL, "金额不能为空!");
            }
            Object r = apdus(c, "ZALBEVO_RECHARGE", "00A4040008A000000044434550");
            s.wallet.pay(s.wallet.own(c), amount, "硬钱包充值", "硬钱包充值", null);
            nfcPending.put(c.str("phone") + "|recharge", new String[]{id, String.valueOf(amount)});
            return r;
        });
        s.route("zalbevo/rechargeWallet", true, c -> {
            String[] p = nfcPending.get(c.str("phone") + "|recharge");
            if (p == null) {
                throw new Refusal(FAIL, "请先发起充值");
            }
            return apdus(c, "ZALBEVO_RECHARGE", "8052000006" + String.format("%012X", Long.parseLong(p[1])));
        });
        // the card answers its new Balance(6) after the load; the app sends the amount in cents
        s.route("zalbevo/rechargeCompleted", true, c -> {
            String[] p = nfcPending.remove(c.str("phone") + "|recharge");
            if (p == null || !p[0].equals(c.str("zalbeVoId")) || !p[1].equals(c.str("amount"))) {
                throw new Refusal(FAIL, "充值信息不一致");
            }
            Object r = apdus(c, "ZALBEVO_RECHARGE");
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("amount", Integer.parseInt(p[1]));
            h.put("mobile", c.user.mobile);
            h.put("zalbeVoId", p[0]);
            h.put("tradeTime", BackendServer.now());
            hardRecharges.add(h);
            return r;
        });
    }

    /** The bank pages of the "ppmbranch" host: a purchase confirmation and a card payment's SMS. */
    String bankPage(String path) {
        if (path.startsWith("pay/")) {
            Map<String, Object> order = bankOrders.remove(path.substring(4));
            if (order == null || !"buy".equals(order.get("kind"))) {
                return "{\"respCd\":\"9999\",\"respDesc\":\"订单不存在或已支付\"}";
            }
            buy((User) order.get("user"), (Map<String, Object>) order.get("shop"), (Map<String, Object>) order.get("package"));
            return "{\"respCd\":\"0000\",\"respDesc\":\"支付成功\"}";
        }
        Map<String, Object> order = bankOrders.get(path);
        if (order == null || !"spend".equals(order.get("kind"))) {
            return "{\"respCd\":\"9999\",\"respDesc\":\"订单不存在\"}";
        }
        return GSON.toJson(Map.of("验证码", order.get("code"), "订单号", path));
    }

    /** The user's active cards at this merchant's shop (payment channels in the cashier). */
    List<Map<String, Object>> cardsAt(User payer, User merchant) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> shop = shopOf(merchant);
        for (Map<String, Object> c : cards) {
            if (shop != null && c.get("userNo").equals(payer.userNo) && c.get("shopCode").equals(shop.get("shopCode")) && "1".equals(c.get("cardState"))) {
                out.add(c);
            }
        }
        return out;
    }

    private Object createShop(Call c) throws Refusal {
        Map<String, Object> shop = shopOf(c.user);
        if ("2".equals(c.str("stepStatus"))) {
            if (shop == null || !shop.get("shopCode").equals(c.str("shopCode"))) {
                throw new Refusal(FAIL, "店铺不存在");
            }
            c.require("defaultBank", "请选择银行!");
            c.require("defaultMerchantNo", "商户号不能为空!");
            shop.put("defaultBank", c.str("defaultBank"));
            shop.put("defaultMerchantNo", c.str("defaultMerchantNo"));
            shop.put("shopState", "2");
            return shop;
        }
        String name = c.require("shopName", "店铺名称不能为空!");
        String type = c.require("shopType", "主营类型必须选择");
        boolean known = false;
        for (String[] t : SHOP_TYPES) {
            known |= t[1].equals(type);
        }
        if (!known) {
            throw new Refusal(FAIL, "主营类型不存在");
        }
        String addr = c.require("address", "经营地址不能为空!");
        if (c.str("provinceId").isEmpty() || c.str("cityId").isEmpty() || c.str("areaId").isEmpty()) {
            throw new Refusal(FAIL, "区域不能为空!");
        }
        String lic = c.require("businessLicenseNo", "营业执照号不能为空!");
        if (!lic.matches("[0-9A-HJ-NPQRTUWXY]{2}\\d{6}[0-9A-HJ-NPQRTUWXY]{10}")) {
            throw new Refusal(FAIL, "营业执照号格式不正确");
        }
        c.require("shopPic", "店铺照片不能为空!");
        c.require("licensePic", "营业执照不能为空!");
        if (shop == null) {
            shop = new LinkedHashMap<>();
            shop.put("id", ids++);
            shop.put("status", 1);
            shop.put("shopCode", "SP" + (100000 + ids));
            shop.put("shopLevel", "1");
            shop.put("userNo", c.user.userNo);
            shop.put("createBy", c.user.userNo);
            shop.put("createTime", BackendServer.now());
            shop.put("shopState", "1_2");
            shops.add(shop);
        }
        shop.put("shopName", name);
        shop.put("shopType", type);
        shop.put("address", addr);
        shop.put("businessLicenseNo", lic);
        for (String k : new String[]{"provinceId", "cityId", "areaId", "shopPic", "licensePic"}) {
            shop.put(k, c.str(k));
        }
        shop.put("cityName", CITY_NAMES.getOrDefault(c.str("cityId"), ""));
        return shop;
    }

    private Object editProduct(Call c) throws Refusal {
        Map<String, Object> shop = myShop(c);
        List<?> rows = c.params.get("prepayPackageList") instanceof List ? (List<?>) c.params.get("prepayPackageList") : List.of();
        if (rows.isEmpty() || rows.size() > 5) {
            throw new Refusal(FAIL, rows.isEmpty() ? "必须添加一个套餐" : "最多5个套餐");
        }
        Map<String, Object> own = products.getOrDefault(shop.get("shopCode"), Map.of());
        for (String k : new String[]{"cardRevokeFlag", "cardRevokeDate", "cardBalUpperLimit"}) {
            if (c.str(k).isEmpty() && own.containsKey(k)) {
                c.params.put(k, own.get(k)); // a package edit that gives no terms keeps the package's own
            }
        }
        long valid = Long.parseLong(c.require("cardValidTime", "请选择有效期"));
        String revokeFlag = c.require("cardRevokeFlag", "请选择是否允许退卡！");
        long revoke = Long.parseLong(c.require("cardRevokeDate", "退卡期限不能为空！"));
        long cap = cents(c.require("cardBalUpperLimit", "余额上限不能为空！"));
        if (revoke > valid) {
            throw new Refusal(FAIL, "退卡期限必须小于有效期");
        }
        List<Map<String, Object>> pkgs = new ArrayList<>();
        String productCode = c.str("productCode").isEmpty() ? "PD" + shop.get("shopCode") : c.str("productCode");
        for (Object o : rows) {
            Map<?, ?> r = (Map<?, ?>) o;
            long amount = cents(String.valueOf(r.get("amount"))), gift = r.get("giftAmount") == null ? 0 : cents(String.valueOf(r.get("giftAmount")));
            if (amount <= 0) {
                throw new Refusal(FAIL, "充值金额不能为0");
            }
            if (amount + gift > cap) {
                throw new Refusal(FAIL, "套餐金额不能超过余额上限");
            }
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", ids++);
            p.put("createTime", BackendServer.now());
            p.put("status", 1);
            p.put("shopCode", shop.get("shopCode"));
            p.put("productCode", productCode);
            p.put("packageCode", "PK" + p.get("id"));
            p.put("packageName", "充" + Places.yuan(amount) + "送" + Places.yuan(gift));
            p.put("amount", amount / 100.0);
            p.put("giftAmount", gift / 100.0);
            p.put("createBy", c.user.userNo);
            pkgs.add(p);
        }
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("cardValidTime", String.valueOf(valid));
        product.put("cardRevokeFlag", revokeFlag);
        product.put("cardRevokeDate", String.valueOf(revoke));
        product.put("cardBalUpperLimit", Places.yuan(cap));
        product.put("prepayPackageList", pkgs);
        products.put((String) shop.get("shopCode"), product);
        return Map.of("prepayPackageList", pkgs);
    }

    private void buy(User u, Map<String, Object> shop, Map<String, Object> pkg) {
        Map<String, Object> card = null;
        for (Map<String, Object> k : cards) {
            if (k.get("userNo").equals(u.userNo) && k.get("shopCode").equals(shop.get("shopCode")) && "1".equals(k.get("cardState"))) {
                card = k;
            }
        }
        double amount = (double) pkg.get("amount"), gift = (double) pkg.get("giftAmount");
        if (card == null) {
            card = new LinkedHashMap<>();
            long days = Long.parseLong((String) products.get(shop.get("shopCode")).get("cardValidTime"));
            card.put("id", ids++);
            card.put("status", 1);
            card.put("totalAmount", 0.0);
            card.put("amount", 0.0);
            card.put("giftAmount", 0.0);
            card.put("createTime", BackendServer.now());
            card.put("cardCode", "MC" + (100000 + ids));
            card.put("shopCode", shop.get("shopCode"));
            card.put("shopType", shop.get("shopType"));
            card.put("cardNo", String.format("%016d", Math.abs(RANDOM.nextLong() % 10_000_000_000_000_000L)));
            card.put("userNo", u.userNo);
            card.put("cardLevel", "1");
            card.put("cardState", "1");
            card.put("createBy", u.userNo);
            card.put("shopName", shop.get("shopName"));
            card.put("cardValidTime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + Math.min(days, 36500) * 86_400_000L)));
            card.put("created", System.currentTimeMillis());
            card.put("paid", 0.0);
            cards.add(card);
        }
        card.put("packageCode", pkg.get("packageCode"));
        card.put("totalAmount", (double) card.get("totalAmount") + amount + gift);
        card.put("amount", (double) card.get("amount") + amount + gift);
        card.put("giftAmount", (double) card.get("giftAmount") + gift);
        card.put("paid", (double) card.get("paid") + amount);
        bill(card, 0, Math.round(amount * 100), "BO" + System.nanoTime());
    }

    private void bill(Map<String, Object> card, int type, long cents, String serial) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", ids++);
        b.put("status", 1);
        b.put("billType", type);
        b.put("totalAmount", cents / 100.0);
        b.put("amount", cents / 100.0);
        b.put("giftAmount", 0.0);
        b.put("createTime", BackendServer.now());
        b.put("orderCode", "OC" + System.nanoTime());
        b.put("orderState", 1);
        b.put("orderSerialNo", serial);
        b.put("packageCode", card.get("packageCode"));
        b.put("shopCode", card.get("shopCode"));
        b.put("cardCode", card.get("cardCode"));
        b.put("userNo", card.get("userNo"));
        b.put("createBy", card.get("userNo"));
        b.put("shopName", card.get("shopName"));
        bills.add(b);
    }

    private static void usable(Map<String, Object> card, long cents) throws Refusal {
        if (!"1".equals(card.get("cardState"))) {
            throw new Refusal(FAIL, "会员卡已退卡或已失效");
        }
        if (((String) card.get("cardValidTime")).compareTo(BackendServer.now().substring(0, 10)) < 0) {
            card.put("cardState", "3");
            throw new Refusal(FAIL, "会员卡已失效");
        }
        if (cents <= 0 || Math.round((double) card.get("amount") * 100) < cents) {
            throw new Refusal(FAIL, cents <= 0 ? "金额不正确" : "会员卡余额不足");
        }
    }

    private Map<String, Object> myCard(Call c, String code) throws Refusal {
        for (Map<String, Object> card : cards) {
            if (card.get("cardCode").equals(code) && card.get("userNo").equals(c.user.userNo)) {
                return card;
            }
        }
        throw new Refusal(FAIL, "会员卡不存在");
    }

    Map<String, Object> shopOf(User u) {
        for (Map<String, Object> shop : shops) {
            if (shop.get("userNo").equals(u.userNo)) {
                return shop;
            }
        }
        return null;
    }

    private Map<String, Object> myShop(Call c) throws Refusal {
        Map<String, Object> shop = shopOf(c.user);
        if (shop == null || (!c.str("shopCode").isEmpty() && !shop.get("shopCode").equals(c.str("shopCode")))) {
            throw new Refusal(FAIL, "您还不是商户");
        }
        return shop;
    }

    private Map<String, Object> shop(String code) throws Refusal {
        for (Map<String, Object> shop : shops) {
            if (shop.get("shopCode").equals(code)) {
                return shop;
            }
        }
        throw new Refusal(FAIL, "店铺不存在");
    }

    private static Map<String, Object> shopJson(Map<String, Object> shop) {
        Map<String, Object> m = new LinkedHashMap<>(shop);
        for (String[] t : SHOP_TYPES) {
            if (t[1].equals(shop.get("shopType"))) {
                m.put("shopTypeName", t[0]);
            }
        }
        m.keySet().retainAll(List.of("createTime", "shopCode", "shopName", "shopType", "shopLevel", "provinceId", "cityId", "areaId",
                "address", "businessLicenseNo", "shopPic", "licensePic", "shopState", "createBy", "shopTypeName", "id", "status"));
        return m;
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, String key, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            if (String.valueOf(r.get(key)).equals(value)) {
                out.add(r);
            }
        }
        return out;
    }

    private static List<Map<String, Object>> inRange(List<Map<String, Object>> rows, Call c) {
        String from = c.str("startTime"), to = c.str("endTime");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            String t = (String) r.get("createTime");
            if ((from.isEmpty() || t.compareTo(from) >= 0) && (to.isEmpty() || t.substring(0, Math.min(t.length(), to.length())).compareTo(to) <= 0)) {
                out.add(0, r);
            }
        }
        return out;
    }

    private static Map<String, Object> dict(int code, String label, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dictCode", code);
        m.put("dictSort", code);
        m.put("dictLabel", label);
        m.put("dictValue", value);
        m.put("dictType", "prepay_discount_type");
        m.put("isDefault", code == 1 ? "Y" : "N");
        m.put("status", "0");
        m.put("createBy", "admin");
        m.put("createTime", BackendServer.now());
        m.put("updateBy", "admin");
        return m;
    }

    private Object nfcApply(Call c, String purpose) throws Refusal {
        String phone = c.require("phone", "手机号不能为空!");
        if (!isPhone(phone)) {
            throw new Refusal(FAIL, "手机号格式不正确!");
        }
        if (!phone.equals(c.user.mobile)) {
            throw new Refusal(FAIL, "手机号与当前账号不符");
        }
        server.accounts.issue(phone, purpose);
        return Map.of("phone", phone);
    }

    private Object nfcVerify(Call c, String purpose) throws Refusal {
        server.accounts.checkCode(c.str("phone"), purpose, c.str("veriCode"));
        nfcVerified.put(c.str("phone") + "|" + purpose, System.currentTimeMillis() + 10 * 60_000L);
        Wallet.W w = server.wallet.wallets.get(c.user.id);
        return Map.of("walletId", w == null ? "" : w.walletId);
    }

    /** One step of the card exchange: needs a verified phone; answers the APDUs the card runs next. */
    private Object apdus(Call c, String purpose, String... cmds) throws Refusal {
        Long until = nfcVerified.get(c.str("phone") + "|" + purpose);
        if (until == null || until < System.currentTimeMillis()) {
            throw new Refusal(FAIL, "验证码已失效,请重新获取");
        }
        List<Map<String, String>> list = new ArrayList<>();
        for (String cmd : cmds) {
            list.add(Map.of("aPDUcmd", cmd));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("respMsg", "成功");
        m.put("busiMainId", "BM" + System.nanoTime());
        m.put("respCode", "00");
        m.put("aPDUCmdList", list);
        return m;
    }
}
