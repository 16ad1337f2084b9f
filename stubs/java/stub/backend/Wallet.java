package stub.backend;

import stub.backend.BackendServer.Call;
import stub.backend.BackendServer.Raw;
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
import static stub.backend.Places.yuan;

/**
 * Stands in for the backend's e-CNY wallet, bank-card, payment and gas-card services: signing a
 * wallet (ID check + SMS), balances in cents with the level's limits, auto top-up from a bound
 * card, transfers between wallets, payment and collection QR codes, the cashier's trades (fuel
 * orders and merchant codes), gas cards and their recharges, and the user's bills.
 */
public final class Wallet {
    /** Level limits in yuan: balance cap, per payment, per day. */
    private static final Map<String, long[]> LEVELS = Map.of(
            "WL02", new long[]{500_000, 50_000, 100_000},
            "WL03", new long[]{20_000, 5_000, 5_000},
            "WL04", new long[]{10_000, 2_000, 5_000});

    /** Issuing banks' institution ids, as the wallet's card list names them. */
    private static final Map<String, String> BANKS = Map.of("中国建设银行", "C1010511003703", "中国工商银行", "C1010211000012",
            "中国银行", "C1010411000013", "中国邮政储蓄银行", "C1040311005293", "交通银行", "C1030131001288",
            "中国农业银行", "C1010311000014");

    static final class W {
        final User user;
        final String agreementNo = "AG" + Math.abs(RANDOM.nextLong() % 1_000_000_000_000L);
        final String walletId = "0021" + Math.abs(RANDOM.nextLong() % 1_000_000_000_000L);
        final String name, idNo, issued = BackendServer.now();
        String level = "WL04";
        long balance, perTxnLimit = 2_000_00, paidToday;
        boolean microFree;
        final List<Map<String, Object>> cards = new ArrayList<>();
        final List<Map<String, Object>> history = new ArrayList<>();
        final List<Map<String, Object>> redPackets = new ArrayList<>();

        W(User user, String name, String idNo) {
            this.user = user;
            this.name = name;
            this.idNo = idNo;
        }
    }

    /** The most a no-password (small amount) payment may be, in cents; above it the payer confirms with the password. */
    static final long MICRO_FREE_MAX = 1_000_00;

    private final BackendServer server;
    final Map<Long, W> wallets = new LinkedHashMap<>();
    /** The other wallet each user last looked up, the one a transfer goes to: user id -> wallet. */
    private final Map<Long, W> lookedUp = new LinkedHashMap<>();
    /** Signing in progress: user id -> {name, idNo, phone}. */
    private final Map<Long, String[]> signing = new LinkedHashMap<>();
    /** Cards waiting for their SMS code: user id -> card row. */
    private final Map<Long, Map<String, Object>> binding = new LinkedHashMap<>();
    /** QRPAY push messages sent to a payer when a merchant scans the payment code: mobile -> the latest notify. */
    private final Map<String, Map<String, Object>> pushes = new LinkedHashMap<>();
    /** Open payment and collection codes and trades: code -> state. */
    final Map<String, Map<String, Object>> codes = new LinkedHashMap<>();
    /** Gas cards: card no -> {uid, name, balance cents, asn}. */
    private final Map<String, Object[]> gasCards = new LinkedHashMap<>();
    /** Gas cards the oil company has issued: card no -> holder name given when the card was opened. */
    private static final Map<String, String> ISSUED_GAS_CARDS = Map.of(
            "1000113200000001", "李雷", "1000113200000002", "韩梅梅", "1000113200000003", "王芳");
    private final List<Map<String, Object>> recharges = new ArrayList<>();
    final Map<Long, List<Map<String, Object>>> bills = new LinkedHashMap<>();

    Wallet(BackendServer s) {
        server = s;
        s.accounts.closeChecks.add(u -> wallets.containsKey(u.id) && wallets.get(u.id).balance > 0 ? "数字钱包余额不为零" : null);

        s.route("walletpay-new/signApply", true, c -> {
            if (wallets.containsKey(c.user.id)) {
                throw new Refusal(FAIL, "已签约,请勿重复签约");
            }
            String name = c.require("custNme", "姓名不能为空");
            String idNo = c.require("idNo", "身份证不能为空");
            if (!idCardOk(idNo)) {
                throw new Refusal(FAIL, "身份证格式不正确");
            }
            String phone = c.require("phoneNo", "手机号不能为空");
            s.accounts.issue(phone, "WALLET_SIGN");
            signing.put(c.user.id, new String[]{name, idNo, phone});
            return Map.of("phoneNo", phone);
        });
        s.route("walletpay-new/signConfirm", true, c -> {
            String[] p = signing.get(c.user.id);
            if (p == null) {
                throw new Refusal(FAIL, "请先申请签约");
            }
            s.accounts.checkCode(p[2], "WALLET_SIGN", c.str("verificationCode"));
            signing.remove(c.user.id);
            W w = new W(c.user, p[0], p[1]);
            wallets.put(c.user.id, w);
            c.user.walletAgreeNo = w.agreementNo;
            return Map.of("agreementNo", w.agreementNo, "walletId", w.walletId);
        });
        s.route("certification/getFaceCertifyInfo", true, c -> {
            c.require("userName", "姓名不能为空!");
            if (!idCardOk(c.str("userCardNo"))) {
                throw new Refusal(FAIL, "身份证格式不正确");
            }
            return "CF" + Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
        });
        s.route("activity/selectQrCodeOpenBcm", true, c -> Map.of("new_flag", wallets.containsKey(c.user.id) ? "Y" : "N"));
        s.route("walletpay-new/queryWalletInfo", true, c -> {
            if (!c.str("agreementNo").isEmpty() || (c.str("waletId").isEmpty() && c.str("phoneNo").isEmpty())) {
                return info(own(c));
            }
            for (W w : wallets.values()) {
                if (w.walletId.equals(c.str("waletId")) || w.user.mobile.equals(c.str("phoneNo"))) {
                    lookedUp.put(c.user.id, w);
                    // someone else's wallet in the wallet's shape, with only what a payer needs to address it
                    Map<String, Object> m = info(w);
                    m.replaceAll((k, v) -> k.equals("waletId") || k.equals("phoneNo") || k.equals("runInstId") ? v : "");
                    m.put("waletNme", mask(w.name));
                    return m;
                }
            }
            throw new Refusal(FAIL, "收款钱包不存在");
        });
        s.route("walletpay-new/whiteRegister", true, c -> {
            String phone = c.require("phoneNo", "手机号不能为空");
            if (!isPhone(phone)) {
                throw new Refusal(FAIL, "手机号格式不正确");
            }
            return Map.of("rmk", "0");
        });
        s.route("walletpay-new/upgradeWallet", true, c -> {
            W w = own(c);
            String lv = c.require("applyLevel", "请选择升级等级");
            if (!LEVELS.containsKey(lv) || lv.compareTo(w.level) >= 0) {
                throw new Refusal(FAIL, "当前等级无法升级到" + lv);
            }
            if (lv.equals("WL02")) {
                if (card(w, c.str("signatorBankAcctNo")) == null) {
                    throw new Refusal(FAIL, "升级二类账户需绑定本人银行卡");
                }
                if (!isPhone(c.str("bankRsrvdPhoneNo"))) {
                    throw new Refusal(FAIL, "手机号格式不正确");
                }
            }
            w.level = lv;
            w.perTxnLimit = Math.min(w.perTxnLimit, LEVELS.get(lv)[1] * 100);
            long[] l = LEVELS.get(lv);
            return Map.of("walletLvlCd", lv, "walletBalUpLmt", l[0] + ".00", "walletPerTxnQta", l[1] + ".00",
                    "walletDayTxnQta", l[2] + ".00", "walletYrTxnQta", l[2] * 365 + ".00");
        });
        s.route("walletpay/queryPayLimit", true, c -> Map.of("waletPerTxnQta", yuan(own(c).perTxnLimit)));
        s.route("walletpay/setPayLimit", true, c -> {
            W w = own(c);
            long cents = cents(c.require("walletPerTxnQta", "内容不能为空"));
            if (cents <= 0 || cents > LEVELS.get(w.level)[1] * 100) {
                throw new Refusal(FAIL, "单笔限额须在0至" + LEVELS.get(w.level)[1] + "元之间");
            }
            w.perTxnLimit = cents;
            return Map.of("walletPerTxnQta", yuan(cents));
        });
        s.route("walletpay-new/openPayWithoutPassword", true, c -> {
            W w = own(c);
            s.accounts.checkTradePassword(c.user, c.str("pin"));
            w.microFree = true;
            return "开启成功";
        });
        // transfer to the wallet the payer last looked up, named as it was shown (txferInWaletNme),
        // confirmed with the payer's payment password
        s.route("walletpay-new/tradeForPayment", true, c -> {
            W from = own(c);
            s.accounts.checkTradePassword(c.user, c.str("pin"));
            W to = lookedUp.get(c.user.id);
            if (to == null || to == from || !mask(to.name).equals(c.require("txferInWaletNme", "请选择收款钱包"))) {
                throw new Refusal(FAIL, "收款钱包不存在");
            }
            long amount = cents(c.require("txferAmt", "金额不能为空"));
            pay(from, amount, to.name, c.str("txnRemrk"), null);
            credit(to.user, amount, from.name);
            return Map.of("txferAmt", yuan(amount), "txferInWaletNme", to.name);
        });
        // the payer confirms with the payment password a code payment the merchant's scan left waiting
        s.route("walletpay-new/orderPay", true, c -> {
            W w = own(c);
            for (Map<String, Object> q : codes.values()) {
                Map<?, ?> n = (Map<?, ?>) q.get("notify");
                if (q.get("payer") == w && n != null && "Y".equals(n.get("pwdFlg")) && q.get("paid") == null
                        && c.str("orderNo").equals(n.get("orderNo"))) {
                    s.accounts.checkTradePassword(c.user, c.str("pin"));
                    long amount = cents((String) n.get("tradeAmount"));
                    User merchant = (User) q.get("merchantUser");
                    pay(w, amount, merchant.username, "扫码付款", null);
                    credit(merchant, amount, w.name);
                    q.put("paid", true);
                    return Map.of("orderNo", c.str("orderNo"), "tradeAmount", yuan(amount));
                }
            }
            throw new Refusal(FAIL, "订单不存在或已支付");
        });
        s.route("walletpay-new/closePayWithoutPassword", true, c -> {
            own(c).microFree = false;
            return "关闭成功";
        });
        s.route("walletpay-new/queryRedPkt", true, c -> {
            return Map.of("rmngNotPullRec", "0", "redPacktRecList", own(c).redPackets);
        });
        s.route("walletpay-new/queryTransDetail", true, c -> {
            W w = own(c);
            int size = c.str("eachPageRtnRecCnt").isEmpty() ? 20 : Integer.parseInt(c.str("eachPageRtnRecCnt"));
            int page = c.str("hisrRecPagNo").isEmpty() ? 1 : Integer.parseInt(c.str("hisrRecPagNo"));
            String type = c.str("txnTpCd"), from = c.str("enqreBgnDt"), to = c.str("enqreEndDt");
            List<Map<String, Object>> hit = new ArrayList<>();
            for (Map<String, Object> t : w.history) {
                String day = ((String) t.get("txnDttm")).substring(0, 10).replace("-", "");
                if ((type.isEmpty() || type.equals("TR00") || type.equals(t.get("debitCdtTp").equals("C") ? "TR01" : "TR02"))
                        && (from.isEmpty() || day.compareTo(from.replace("-", "")) >= 0)
                        && (to.isEmpty() || day.compareTo(to.replace("-", "")) <= 0)) {
                    hit.add(0, t);
                }
            }
            int a = Math.min(hit.size(), (page - 1) * size), b = Math.min(hit.size(), a + size);
            return Map.of("rmngNotPullRec", String.valueOf(hit.size() - b), "txnHisrRecLst", hit.subList(a, b));
        });

        s.route("walletpay/queryBindCardList", true, c -> Map.of("cardList", own(c).cards));
        s.route("walletpay/bindCardApply", true, c -> {
            W w = own(c);
            String no = c.require("bankCrdNo", "银行卡不能为空");
            if (!luhn(no)) {
                throw new Refusal(FAIL, "银行卡号不正确");
            }
            if (!w.name.equals(c.str("crdHdr"))) {
                throw new Refusal(FAIL, "持卡人须与钱包户名一致");
            }
            if (card(w, no) != null) {
                throw new Refusal(FAIL, "该银行卡已绑定");
            }
            String phone = c.require("crdHdrPhoneNo", "手机号不能为空");
            s.accounts.issue(phone, "BIND_CARD");
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("crdHdr", w.name);
            String bank = c.require("issBankInstNme", "请选择银行");
            card.put("runInstId", BANKS.getOrDefault(bank, "C" + Math.abs(RANDOM.nextInt())));
            card.put("cardNo", no);
            card.put("issBankInstNme", bank);
            card.put("phone", phone);
            binding.put(c.user.id, card);
            return Map.of("cardNo", mask(no));
        });
        s.route("walletpay/bindCard", true, c -> {
            W w = own(c);
            Map<String, Object> card = binding.get(c.user.id);
            if (card == null || !card.get("cardNo").equals(c.str("bankCrdNo"))) {
                throw new Refusal(FAIL, "请先申请绑卡");
            }
            s.accounts.checkCode((String) card.get("phone"), "BIND_CARD", c.str("verificationCode"));
            card.remove("phone");
            binding.remove(c.user.id);
            card.put("autoPaymentAgreementNo", "AP" + Math.abs(RANDOM.nextInt()));
            w.cards.add(card);
            return Map.of("autoPaymentAgreementNo", (String) card.get("autoPaymentAgreementNo"));
        });
        s.route("walletpay/unbindCard", true, c -> {
            W w = own(c);
            Map<String, Object> card = null;
            for (Map<String, Object> k : w.cards) {
                if (k.get("cardNo").equals(c.str("cardNo")) || k.get("autoPaymentAgreementNo").equals(c.str("autoPaymentAgreementNo"))) {
                    card = k;
                }
            }
            if (card == null) {
                throw new Refusal(FAIL, "银行卡未绑定");
            }
            w.cards.remove(card);
            return Map.of("cardNo", mask((String) card.get("cardNo")));
        });

        // payment code the merchant scans, and the result the payer's screen polls for
        s.route("walletpay-new/acqQRCode", true, c -> newCode(own(c), c.str("trdAmt")));
        s.route("walletpay-new/refreshQRCode", true, c -> {
            W w = own(c);
            codes.values().removeIf(q -> q.get("payer") == w && q.get("notify") == null);
            return newCode(w, c.str("trdAmt"));
        });
        s.route("walletpay-new/queryPayNotify", true, c -> {
            W w = own(c);
            for (Map<String, Object> q : codes.values()) {
                if (q.get("payer") == w && q.get("notify") != null && !Boolean.TRUE.equals(q.get("told"))) {
                    q.put("told", true);
                    return q.get("notify");
                }
            }
            return null;
        });
        s.route("qrcodePay/scanStore", true, c -> {
            Map<String, Object> q = codes.get(c.require("qrcode", "无效参数"));
            if (q == null || q.get("payer") == null || q.get("notify") != null) {
                return Map.of("responseCode", "20001", "responseMsg", "付款码无效或已使用");
            }
            long amount = cents(c.require("amount", "金额不能为空"));
            W payer = (W) q.get("payer");
            Map<String, Object> n = notify(q, payer, c.user, amount);
            pushes.put(payer.user.mobile, n);
            if (!payer.microFree || amount > MICRO_FREE_MAX) {
                n.put("dealType", "DT01");
                n.put("pwdFlg", "Y");
                return Map.of("responseCode", "10000", "responseMsg", "等待付款方输入密码");
            }
            try {
                pay(payer, amount, c.user.username, "扫码付款", null);
                credit(c.user, amount, payer.name);
                n.put("dealType", "DT02");
                q.put("paid", true);
            } catch (Refusal r) {
                n.put("dealType", "DT500");
                n.put("payMsg", r.getMessage());
                q.put("failed", r.getMessage());
            }
            return Map.of("responseCode", "10000", "responseMsg", "收款中");
        });

        // merchant collection code the payer scans
        BackendServer.Route collect = c -> {
            String qr = "MC" + Math.abs(RANDOM.nextLong());
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("merchant", c.user);
            q.put("amount", cents(c.require("amount", "金额不能为空")));
            q.put("orderNo", "QO" + System.nanoTime());
            codes.put(qr, q);
            return qr;
        };
        s.route("qrcodePay/collecMerchantCode", true, collect);
        s.route("qrcodePay/receiveCode", true, collect);
        s.route("qrcodePay/scanUser", true, c -> {
            Map<String, Object> q = codes.get(c.str("qrcode"));
            if (q == null || q.get("merchant") == null || q.get("paid") != null) {
                throw new Refusal(FAIL, "收款码无效或已过期");
            }
            User m = (User) q.get("merchant");
            List<Map<String, Object>> channels = new ArrayList<>();
            W w = wallets.get(c.user.id);
            if (w != null) {
                channels.add(channel(1, "3", c.str("qrcode"), q, w.walletId, w.agreementNo, yuan(w.balance), ""));
            }
            for (Map<String, Object> card : s.prepay.cardsAt(c.user, m)) {
                channels.add(channel(2 + channels.size(), "0", c.str("qrcode"), q, "", "", yuan((long) q.get("amount")), (String) card.get("cardCode")));
            }
            return Map.of("amount", yuan((long) q.get("amount")), "orderNo", q.get("orderNo"),
                    "merchantNm", m.username, "paymentChannelVos", channels);
        });
        s.route("qrcodePay/pay", true, c -> {
            Map<String, Object> q = codes.get(c.str("qrcode"));
            if (q == null || q.get("merchant") == null || q.get("paid") != null) {
                throw new Refusal(FAIL, "收款码无效或已过期");
            }
            long amount = (long) q.get("amount");
            pay(own(c), amount, ((User) q.get("merchant")).username, "扫码支付", c.str("cardNo"));
            credit((User) q.get("merchant"), amount, c.user.username);
            q.put("paid", true);
            return Map.of("responseCode", "10000", "responseMsg", "支付成功");
        });
        BackendServer.Route status = c -> {
            Map<String, Object> q = codes.get(c.str("qrcode"));
            if (q == null) {
                throw new Refusal(FAIL, "订单不存在");
            }
            if (q.get("failed") != null) {
                throw new Refusal(FAIL, (String) q.get("failed"));
            }
            if (q.get("paid") == null) {
                throw new Refusal(100, "等待支付");
            }
            return Map.of("orderNo", String.valueOf(q.get("orderNo")), "status", "200");
        };
        s.route("qrcodePay/queryPay", true, status);
        // the store's poll answers a paid code with the payment itself (amount in cents)
        s.route("qrcodePay/pollQueryStore", true, c -> {
            Object paid = status.handle(c);
            Map<String, Object> p = new LinkedHashMap<>();
            for (String k : new String[]{"id", "version", "purpose", "status", "scanStatus", "tradeOrderStatus"}) {
                p.put(k, 1);
            }
            p.put("amount", codes.get(c.str("qrcode")).get("amount"));
            for (String k : new String[]{"createdAt", "orderNo", "shopCode", "bankMerchantNo", "validTime", "itemName", "itemDesc", "shopName"}) {
                p.put(k, k.equals("orderNo") ? ((Map<?, ?>) paid).get("orderNo") : "");
            }
            return Map.of("responseCode", "10000", "responseMsg", "支付成功", "qrcodePay", p);
        });
        s.route("qrcodePay/pullPush", true, c -> "dcep://pay?returnUrl=" + c.require("returnUrl", "参数错误"));

        // the cashier: trades for fuel orders or other merchants
        s.route("gas/preOrderQry", true, c -> {
            String prepayId = c.require("orderId", "订单号不能为空");
            for (Map<String, Object> o : s.places.orders.values()) {
                if (prepayId.equals(o.get("prepayid")) && o.get("uid").equals(c.user.id)) {
                    String kp = trade(cents(String.valueOf(o.get("amount"))), "加油订单 " + o.get("orderNo"), (String) o.get("orderNo"));
                    Map<String, Object> r = payBase(200, Map.of("kp_order_no", kp, "out_order_no", o.get("orderNo")), null, 0, kp);
                    r.put("out_order_no", o.get("orderNo"));
                    return new Raw(r);
                }
            }
            return new Raw(payBase(400, null, "订单不存在", 0, null));
        });
        s.route("trade/check", true, c -> {
            Map<String, Object> t = codes.get(c.str("kp_order_no"));
            if (t == null || t.get("trade") == null) {
                return new Raw(payBase(400, null, "订单不存在", 0, null));
            }
            Map<String, Object> out = new LinkedHashMap<>(c.params);
            out.put("kp_order_no", c.str("kp_order_no"));
            out.put("out_order_no", t.get("orderNo"));
            out.put("detail", GSON.toJson(Map.of("total_amount", yuan((long) t.get("amount")), "subject", t.get("subject"))));
            String b64 = Base64.getEncoder().encodeToString(GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            return new Raw(payBase(200, b64, null, 0, c.str("kp_order_no")));
        });
        s.route("trade/process", true, c -> {
            String kp = c.str("kp_order_no");
            Map<String, Object> t = codes.get(kp);
            if (t == null || t.get("trade") == null || t.get("paid") != null) {
                return new Raw(payBase(400, null, "订单不存在或已支付", 0, kp));
            }
            try {
                s.accounts.checkTradePassword(c.user, c.str("pwd"));
            } catch (Refusal r) {
                return new Raw(payBase(400, null, "支付失败", 60003, kp, r.getMessage()));
            }
            W w = own(c);
            if (!w.walletId.equals(c.str("walletId"))) {
                return new Raw(payBase(400, null, "支付钱包不存在", 0, kp));
            }
            try {
                pay(w, (long) t.get("amount"), (String) t.get("subject"), "订单支付", null);
            } catch (Refusal r) {
                return new Raw(payBase(400, null, "支付失败", 60002, kp, r.getMessage()));
            }
            t.put("paid", true);
            Map<String, Object> o = s.places.orders.get(t.get("orderNo"));
            if (o != null) {
                o.put("orderState", "2");
                o.put("payOrderNo", kp);
                o.put("payTime", BackendServer.now());
            }
            Map<String, Object> r = payBase(200, kp, "支付成功", 0, kp);
            r.put("out_order_no", t.get("orderNo"));
            return new Raw(r);
        });
        s.route("wallet/list", true, c -> {
            W w = wallets.get(c.user.id);
            if (w == null) {
                return List.of();
            }
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", 1);
            b.put("createdAt", w.issued);
            b.put("updatedAt", w.issued);
            b.put("version", 1);
            b.put("isCheck", false);
            b.put("merchantNo", "");
            b.put("channelMerchantNo", "");
            b.put("mobile", w.user.mobile);
            b.put("bank", "数字人民币钱包");
            b.put("walletId", w.walletId);
            b.put("token", w.agreementNo);
            b.put("defaultWallet", true);
            b.put("status", "1");
            return List.of(b);
        });
        s.route("bcm/acc/balanceQry", true, c -> {
            W w = wallets.get(c.user.id);
            String bal = yuan(w == null ? 0 : w.balance);
            return Map.of("totalAmount", bal, "freezeAmount", "0.00", "balance", bal);
        });
        s.route("payment/bills", true, c -> {
            int size = c.str("pageSize").isEmpty() ? 10 : Integer.parseInt(c.str("pageSize"));
            int page = c.str("pageNo").isEmpty() ? 1 : Integer.parseInt(c.str("pageNo"));
            String month = c.str("endMonth");
            List<Map<String, Object>> hit = new ArrayList<>();
            for (Map<String, Object> b : bills.getOrDefault(c.user.id, List.of())) {
                if (month.isEmpty() || ((String) b.get("createdAt")).substring(0, 7).replace("-", "").compareTo(month.replace("-", "")) <= 0) {
                    hit.add(0, b);
                }
            }
            int a = Math.min(hit.size(), Math.max(0, (page - 1) * size));
            return hit.subList(a, Math.min(hit.size(), a + size));
        });

        // gas cards
        s.route("gasCard/list", true, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            gasCards.forEach((no, g) -> {
                if (g[0].equals(c.user.id)) {
                    out.add(Map.of("User_Id", c.user.userNo, "Card_Num", no, "Full_Name", g[1]));
                }
            });
            return out;
        });
        s.route("gasCard/bind", true, c -> {
            String no = c.require("cardNo", "加油卡号不能为空");
            if (!no.matches("\\d{16}|\\d{19}")) {
                throw new Refusal(FAIL, "加油卡号格式不正确");
            }
            String name = c.require("userName", "姓名不能为空");
            c.require("idNo", "证件号不能为空");
            c.require("idType", "请选择证件类型");
            if (!c.str("phone").isEmpty() && !isPhone(c.str("phone"))) {
                throw new Refusal(FAIL, "手机号格式不正确");
            }
            if (!ISSUED_GAS_CARDS.containsKey(no)) {
                throw new Refusal(FAIL, "加油卡不存在");
            }
            if (!ISSUED_GAS_CARDS.get(no).equals(name)) {
                throw new Refusal(FAIL, "开卡预留姓名不一致");
            }
            if (gasCards.containsKey(no)) {
                throw new Refusal(FAIL, "该加油卡已被绑定");
            }
            gasCards.put(no, new Object[]{c.user.id, name, 0L, no}); // the card's ASN is its number
            return Map.of("User_Id", c.user.userNo);
        });
        s.route("gasCard/queryInfo", true, c -> {
            Object[] g = gasCard(c, c.str("cardNo"));
            String bal = yuan((long) g[2]);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Balance", bal);
            m.put("EableBalance", bal);
            m.put("LoyaltyBalance", "0.00");
            m.put("CardBalance", bal);
            m.put("CardLoyaltyBalance", "0.00");
            m.put("Asn", g[3]);
            m.put("UserName", g[1]);
            m.put("CardTypeName", "个人卡");
            return m;
        });
        s.route("gasCard/recharge", true, c -> {
            Object[] g = gasCard(c, c.str("cardNo"));
            long amount = cents(c.require("amount", "金额不能为空"));
            if (amount <= 0) {
                throw new Refusal(FAIL, "金额不正确");
            }
            s.accounts.checkTradePassword(c.user, c.str("trsPassword"));
            if (amount >= 500_00) {
                s.accounts.checkCode(c.user.mobile, "PAYMENT", c.str("smsCode"));
            }
            W w = own(c);
            if (!w.walletId.equals(c.str("walletId"))) {
                throw new Refusal(FAIL, "支付钱包不存在");
            }
            pay(w, amount, "加油卡充值 " + c.str("cardNo"), "加油卡充值", null);
            g[2] = (long) g[2] + amount;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("rechargeid", "R" + System.nanoTime());
            r.put("orderid", "O" + System.nanoTime());
            r.put("userid", c.user.userNo);
            r.put("cardno", c.str("cardNo"));
            r.put("amount", yuan(amount));
            r.put("step", "05");
            r.put("transtime", BackendServer.now());
            r.put("rechargetime", BackendServer.now());
            r.put("state", "1");
            recharges.add(r);
            return r.get("rechargeid");
        });
        s.route("gasCard/rechargeList", true, c -> {
            gasCard(c, c.str("cardNo"));
            String from = c.str("beginTime").replace('/', '-'), to = c.str("endTime").replace('/', '-');
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : recharges) {
                String t = (String) r.get("transtime");
                if (r.get("cardno").equals(c.str("cardNo")) && (from.isEmpty() || t.compareTo(from) >= 0)
                        && (to.isEmpty() || t.substring(0, Math.min(t.length(), to.length())).compareTo(to) <= 0)) {
                    out.add(0, r);
                }
            }
            return out;
        });
    }

    /** Puts money into a user's wallet, as a cash deposit at the bank would (for runs and tests). */
    public void deposit(String mobile, long cents) throws Refusal {
        User u = server.userByMobile(mobile);
        W w = u == null ? null : wallets.get(u.id);
        if (w == null) {
            throw new Refusal(FAIL, "未签约数字钱包");
        }
        credit(u, cents, "现金存入");
    }

    /** An e-CNY promotion gives a user's wallet a red packet (subsidy) of cents (for runs and tests). */
    public void grantRedPacket(String mobile, String activity, long cents) throws Refusal {
        User u = server.userByMobile(mobile);
        W w = u == null ? null : wallets.get(u.id);
        if (w == null) {
            throw new Refusal(FAIL, "未签约数字钱包");
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("bgnDttm", BackendServer.now().replaceAll("\\D", ""));
        r.put("endDttm", "");
        r.put("txnRedPAacktAvlBgnAmt", "0.00");
        r.put("sbsdActyCd", "SA" + (w.redPackets.size() + 1));
        r.put("sbsdActyNme", activity);
        r.put("waletSbsdBal", yuan(cents));
        w.redPackets.add(r);
    }

    /** Turns small no-password payment on or off, as the app's open/closePayWithoutPassword do (for tests). */
    public void setMicroFree(String mobile, boolean on) throws Refusal {
        User u = server.userByMobile(mobile);
        W w = u == null ? null : wallets.get(u.id);
        if (w == null) {
            throw new Refusal(FAIL, "未签约数字钱包");
        }
        w.microFree = on;
    }

    /** The body of the latest QRPAY push sent to this payer (JSON, as the push service delivers it), or "null". */
    public String lastPush(String mobile) {
        return GSON.toJson(pushes.get(mobile));
    }

    /** A merchant's order for the cashier (an outside app's trade); returns its kp_order_no. */
    public String trade(long cents, String subject, String orderNo) {
        String kp = "KP" + System.nanoTime();
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("trade", true);
        t.put("amount", cents);
        t.put("subject", subject);
        t.put("orderNo", orderNo);
        codes.put(kp, t);
        return kp;
    }

    W own(Call c) throws Refusal {
        W w = wallets.get(c.user.id);
        if (w == null) {
            throw new Refusal(40084, "未注册数币钱包");
        }
        String ag = c.str("agreementNo");
        if (!ag.isEmpty() && !ag.equals(w.agreementNo)) {
            throw new Refusal(FAIL, "签约协议号不正确");
        }
        return w;
    }

    /** Takes money out of a wallet within its limits, topping up the shortfall from a bound card. */
    void pay(W w, long cents, String to, String remark, String cardNo) throws Refusal {
        if (cents <= 0) {
            throw new Refusal(FAIL, "金额不正确");
        }
        if (cents > w.perTxnLimit) {
            throw new Refusal(FAIL, "超过单笔支付限额");
        }
        if (w.paidToday + cents > LEVELS.get(w.level)[2] * 100) {
            throw new Refusal(FAIL, "超过日累计支付限额");
        }
        if (w.balance < cents) {
            Map<String, Object> card = cardNo == null || cardNo.isEmpty() ? null : card(w, cardNo);
            if (card == null) {
                throw new Refusal(FAIL, "余额不足");
            }
            record(w, cents - w.balance, "C", (String) card.get("issBankInstNme"), "银行卡补款");
            w.balance = cents;
        }
        w.balance -= cents;
        w.paidToday += cents;
        record(w, cents, "D", to, remark);
        Map<String, Object> b = new LinkedHashMap<>();
        int id = bills.computeIfAbsent(w.user.id, k -> new ArrayList<>()).size() + 1;
        b.put("amount", yuan(cents));
        b.put("billDesc", remark);
        b.put("createdAt", BackendServer.now());
        b.put("id", id);
        b.put("merchantName", to);
        b.put("merchantOrderNo", "M" + System.nanoTime());
        b.put("payedAt", BackendServer.now());
        b.put("status", "1");
        b.put("transactionNo", "T" + System.nanoTime());
        b.put("serId", id);
        b.put("version", 1);
        bills.get(w.user.id).add(b);
    }

    /** Puts money into a user's wallet within its balance cap. */
    void credit(User u, long cents, String from) throws Refusal {
        W w = wallets.get(u.id);
        if (w == null) {
            throw new Refusal(FAIL, "收款方未开通数字钱包");
        }
        if (w.balance + cents > LEVELS.get(w.level)[0] * 100) {
            throw new Refusal(FAIL, "超过收款方钱包余额上限");
        }
        w.balance += cents;
        record(w, cents, "C", from, "收款");
    }

    private static void record(W w, long cents, String dc, String other, String remark) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("txnVuchrId", "V" + System.nanoTime());
        t.put("debitCdtTp", dc);
        t.put("txnSbsdAmt", "0.00");
        t.put("txnCntrpWaletNme", other);
        t.put("txnSts", "00");
        // the history's kinds: TT04 付款, TT03 收钱, TT02 充钱包 (a top-up from a bound card)
        t.put("trdTpCdTxnHisr", dc.equals("D") ? "TT04" : remark.equals("银行卡补款") ? "TT02" : "TT03");
        t.put("txnDttm", BackendServer.now());
        t.put("txnRemrk", remark);
        t.put("txnAmt", yuan(cents));
        t.put("isHead", false);
        w.history.add(t);
    }

    private Map<String, Object> info(W w) {
        long[] l = LEVELS.get(w.level);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("waletStsCd", "WS01");
        m.put("waletAvaBal", yuan(w.balance));
        m.put("waletBal", yuan(w.balance));
        m.put("waletTpCd", "WT01");
        m.put("runInstId", w.walletId.substring(0, 4));
        m.put("waletLvlCd", w.level);
        m.put("waletNme", w.name);
        m.put("phoneNo", w.user.mobile);
        m.put("waletRmngYrCumQta", l[2] * 365 + ".00");
        m.put("waletIndayTxnRmngQta", yuan(l[2] * 100 - w.paidToday));
        m.put("microExmtPswdFlg", w.microFree ? "1" : "0");
        m.put("waletPerTxnQta", yuan(w.perTxnLimit));
        m.put("waletIndayPayQta", l[2] + ".00");
        m.put("waletIssDttm", w.issued);
        m.put("waletBalUpLmt", l[0] + ".00");
        m.put("waletYrTxnQta", l[2] * 365 + ".00");
        m.put("waletId", w.walletId);
        return m;
    }

    private Map<String, Object> newCode(W w, String amount) throws Refusal {
        String qr = "PC" + String.format("%016d", Math.abs(RANDOM.nextLong() % 10_000_000_000_000_000L));
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("payer", w);
        q.put("orderNo", "PO" + System.nanoTime());
        if (!amount.isEmpty()) {
            q.put("amount", cents(amount));
        }
        codes.put(qr, q);
        return Map.of("qrCode", qr, "validTime", "90");
    }

    private static Map<String, Object> notify(Map<String, Object> q, W payer, User merchant, long cents) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("txnSbsdAmt", "0.00");
        n.put("creditorPartyIdentification", merchant.userNo);
        n.put("orderNo", q.get("orderNo"));
        n.put("creditorName", merchant.username);
        n.put("traceNo", "TR" + System.nanoTime());
        n.put("trdOutWltId", payer.walletId);
        n.put("communicationUrl", "");
        n.put("subOrgCode", "");
        n.put("dealType", "DT01");
        n.put("tradeAmount", yuan(cents));
        n.put("mrchntNo", merchant.userNo);
        n.put("mrchntName", merchant.username);
        n.put("termTransTime", BackendServer.now());
        n.put("qrCode", "");
        n.put("orgCode", "");
        n.put("creditorWalletId", "");
        n.put("pwdFlg", "N");
        q.put("notify", n);
        q.put("merchantUser", merchant);
        return n;
    }

    private static Map<String, Object> channel(int id, String type, String qr, Map<String, Object> q, String walletId, String token, String amount, String cardCode) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("esau", id);
        m.put("amount", amount);
        m.put("merchantNo", ((User) q.get("merchant")).userNo);
        m.put("type", type);
        m.put("cardNo", "");
        m.put("cardCode", cardCode);
        m.put("walletId", walletId);
        m.put("token", token);
        m.put("bank", type.equals("3") ? "数字人民币钱包" : "会员卡");
        m.put("qrcode", qr);
        m.put("discount", "");
        m.put("userPaymentChannelId", id);
        return m;
    }

    static Map<String, Object> payBase(int code, Object data, String msg, int subCode, String kp, String... subMsg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("data", data);
        m.put("msg", msg);
        m.put("kp_order_no", kp);
        if (subCode != 0) {
            m.put("sub_code", subCode);
            m.put("sub_msg", subMsg.length > 0 ? subMsg[0] : msg);
        }
        return m;
    }

    private Object[] gasCard(Call c, String no) throws Refusal {
        Object[] g = gasCards.get(no);
        if (g == null || !g[0].equals(c.user.id)) {
            throw new Refusal(FAIL, "加油卡未绑定");
        }
        return g;
    }

    private static Map<String, Object> card(W w, String no) {
        for (Map<String, Object> k : w.cards) {
            if (k.get("cardNo").equals(no)) {
                return k;
            }
        }
        return null;
    }

    static long cents(String yuan) throws Refusal {
        try {
            return new java.math.BigDecimal(yuan.trim()).movePointRight(2).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw new Refusal(FAIL, "金额格式不正确");
        }
    }

    static String mask(String s) {
        return s.length() <= 1 ? s : s.length() <= 4 ? "*" + s.substring(1) : s.substring(0, 4) + "****" + s.substring(s.length() - 4);
    }

    static boolean luhn(String no) {
        if (!no.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < no.length(); i++) {
            int d = no.charAt(no.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    /** Mainland ID: 17 digits and a check character. */
    static boolean idCardOk(String id) {
        if (!id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }
}
