package com.tortania.pay.ui.fragment.prepay;

import static com.tortania.pay.ScreenTestKit.*;
import static com.tortania.pay.ui.fragment.main.PayPushTest.decode;
import static com.tortania.pay.ui.fragment.main.PaymentCodeTest.session;
import static com.tortania.pay.ui.fragment.wallet.WalletJobsTest.signWallet;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;

import com.tortania.pay.R;
import com.tortania.pay.db.PrePayShopInfo;
import com.tortania.pay.db.UserBean;
import com.tortania.pay.db.RecharDiscount;
import com.tortania.pay.db.RequestEditProduct;
import com.tortania.pay.db.ShopProduct;
import com.tortania.pay.ui.fragment.common.SMSPrePayCodeFragment;
import com.tortania.pay.ui.NavActivity;
import com.tortania.pay.ui.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.common.AppSession;
import app.common2.JsonUtil;
import app.data.repository.CardRepository;
import app.data.repository.PaymentRepository;
import app.data.repository.ShopRepository;
import app.net.api.ApiService;
import app.pay.core.common.Constant;
import app.common.DialogHelper;
import stub.backend.BackendServer;

/** Prepaid member cards: a merchant publishes a package, a user finds the shop and buys its card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class PrepayJobsTest {
    private BackendServer server;
    private Application app;
    private UserBean shopkeeper;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        DialogHelper.dismissAll(); // its dialogs are kept statically: leave none to the next test
        server.stop();
    }


    private static String fetch(String url) {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void pick(String item) {
        settle(300);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
        settle(300);
    }

    /** A merchant whose shop passed both upgrade steps and opened prepay. */
    private UserBean merchant(String phone) {
        UserBean me = signIn(server, phone);
        ShopRepository repo = new ShopRepository(ApiService.factory.createNoLog());
        PrePayShopInfo shop = answer(c -> repo.createShop(Map.of("shopCode", "", "shopName", "老王面馆", "shopType", "01011001",
                "address", "人民路1号", "businessLicenseNo", "91350100M000100Y43", "shopPic", "s.png", "licensePic", "l.png",
                "provinceId", "110000", "cityId", "110100", "areaId", "110105"), c));
        answer(c -> repo.createShop(Map.of("shopCode", shop.getShopCode(), "defaultBank", "BOC", "defaultMerchantNo", "1021", "stepStatus", "2"), c));
        answer(c -> repo.openPrePay(Map.of("shopCode", shop.getShopCode(), "merchantNo", "M1", "platformId", "P1", "privateSign", "C",
                "signSeq", "S", "signPassword", "W", "signAlgorithm", "RSA2"), c));
        return me;
    }

    @Test
    public void publishThenFindTheShopWithItsPackage() {
        merchant("13800000031");
        Activity a = nav("nav_prepay", null, null);
        a.findViewById(R.id.prepay_head_bs).performClick();
        settle(1000);
        a.findViewById(R.id.editConfirm).performClick();
        assertEquals("必须添加一个套餐", toast());
        a.findViewById(R.id.editShops_add_layout).performClick();
        ((EditText) a.findViewById(R.id.edt_amnt)).setText("100");
        ((EditText) a.findViewById(R.id.edt_gAmnt)).setText("20");
        ((EditText) a.findViewById(R.id.editShopTermLayout).findViewById(R.id.cell_right_et)).setText("30");
        ((EditText) a.findViewById(R.id.editShopLimitLayout).findViewById(R.id.cell_right_et)).setText("1000");
        a.findViewById(R.id.editShopReturnLayout).performClick();
        pick("是");
        settle(600);
        a.findViewById(R.id.editConfirm).performClick();
        settle(800);
        assertEquals("编辑成功", toast());

        // a user finds the shop in the list (below the head) and opens it
        signIn(server, "13800000032");
        a = nav("nav_prepay", null, null);
        View root = a.getWindow().getDecorView();
        ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.recycler_view)).scrollToPosition(1);
        settle(300);
        click(root, "老王面馆");
        settle(1200);
        // the shop's page offers the published package
        assertTrue(texts(root), texts(root).contains("100.0享20.0折"));

        // job 10 before buying: no cards
        String t0 = texts(nav("nav_me_card", null, null).getWindow().getDecorView());
        assertTrue(t0, t0.contains("暂无卡包内容"));

        // job 9: tick the agreement, tap 办卡: the bank page opens; the user confirms the payment on it
        ((android.widget.CheckBox) a.findViewById(R.id.protocol_ck)).setChecked(true);
        click(root, "办卡");
        settle(1200);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        String page = shadowOf(web.getWebView()).getLastLoadDataWithBaseURL().data;
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(page, link.find());
        assertTrue(fetch(link.group(1)).contains("支付成功")); // the WebView following the page's link
        web.onBackPressed();

        // job 10: my cards show the shop's card with the package's amount and gift
        root = nav("nav_me_card", null, null).getWindow().getDecorView();
        assertTrue(texts(root), texts(root).contains("老王面馆\n¥120.0"));
    }

    /** A shop with a 100+20 package whose card a user bought on the bank page: the card's code. */
    private String boughtCard(String merchant, String user) throws Exception {
        shopkeeper = merchant(merchant);
        ShopRepository repo = new ShopRepository(ApiService.factory.createNoLog());
        ShopProduct product = answer(c -> repo.requestEditProduct(new RequestEditProduct("", "1", "",
                List.of(new RecharDiscount("100", "20")), "365", "1", "30", "1000"), c));
        String shopCode = product.getPrepayPackageList().get(0).getShopCode();
        signIn(server, user);
        String order = answer(c -> repo.rechargeByShop(Map.of("shopCode", shopCode, "cardCode", "",
                "packageCode", product.getPrepayPackageList().get(0).getPackageCode()), c));
        fetch(server.baseUrl() + "ppmbranch/pay/" + new org.json.JSONObject(order).getString("orderNo")); // the bank page's confirm link
        return ((com.tortania.pay.db.MemberCard) answer(c -> repo.cardByshop(Map.of("shopCode", shopCode), c))).getCardCode();
    }

    /** Bill rows drawn whole in the list of the bill page on screen (found from its 搜索, not a list under the page). */
    private static int wholeBillRows(View root, int list) {
        View page = root.findViewById(R.id.oil_search_img);
        while (page.findViewById(list) == null) page = (View) page.getParent();
        return wholeRows(page.findViewById(list));
    }

    /** The card's holder spends amount through the bank's SMS code. */
    private static void spend(String cardCode, String amount) throws Exception {
        CardRepository cards = new CardRepository(ApiService.factory.createNoLog());
        String serial = new org.json.JSONObject((String) answer(c -> cards.pay(Map.of("cardCode", cardCode, "amount", amount), c))).getString("orderNo");
        String code = new org.json.JSONObject(fetch(Constant.INSTANCE.getBRANCH_URL() + serial)).getString("验证码");
        answer(c -> cards.payConfirm(Map.of("bankSerialNo", serial, "verficationCode", code, "qrCode", ""), c));
    }

    @Test
    public void consoleEditsThePackagesAmountsAndKeepsItsTerms() {
        merchant("13800000039");
        ShopRepository repo = new ShopRepository(ApiService.factory.createNoLog());
        ShopProduct product = answer(c -> repo.requestEditProduct(new RequestEditProduct("", "1", "",
                List.of(new RecharDiscount("100", "20")), "365", "1", "30", "1000"), c));
        String shopCode = product.getPrepayPackageList().get(0).getShopCode();

        View root = nav("nav_busines", null, null).getWindow().getDecorView();
        click(root, "发布/管理会员卡");
        settle(1000);
        assertEquals("100.0", ((EditText) root.findViewById(R.id.package2)).getText().toString());
        // the screen sends no terms: the package's balance cap still holds
        ((EditText) root.findViewById(R.id.package2)).setText("990");
        tap(root.findViewById(R.id.publish_send));
        assertEquals("套餐金额不能超过余额上限", toast());
        ((EditText) root.findViewById(R.id.package2)).setText("200");
        ((EditText) root.findViewById(R.id.package4)).setText("30");
        tap(root.findViewById(R.id.publish_send));
        assertEquals("发布成功", toast());

        com.tortania.pay.db.Packags now = answer(c -> repo.packageByShop(Map.of("shopCode", shopCode), c));
        assertEquals(200.0, now.getPrepayPackageList().get(0).getAmount(), 0.001);
        assertEquals(30.0, now.getPrepayPackageList().get(0).getGiftAmount(), 0.001);
        assertEquals("365/1/30/1000.00", now.getCardValidTime() + "/" + now.getCardRevokeFlag() + "/" + now.getCardRevokeDate() + "/" + now.getCardBalUpperLimit());
    }

    @Test
    public void aStoredValidTimeOffTheListShowsOneMonthOnBothPublishScreens() {
        merchant("13800000040");
        ShopRepository repo = new ShopRepository(ApiService.factory.createNoLog());
        answer(c -> repo.requestEditProduct(new RequestEditProduct("", "1", "",
                List.of(new RecharDiscount("100", "20")), "60", "1", "30", "1000"), c));

        Activity a = nav("nav_prepay", null, null);
        a.findViewById(R.id.prepay_head_bs).performClick();
        settle(1000);
        assertEquals("一个月", ((android.widget.TextView) a.findViewById(R.id.editShopValidaityLayout)
                .findViewById(R.id.cell_right_tv)).getText().toString());

        View root = nav("nav_busines", null, null).getWindow().getDecorView();
        click(root, "发布/管理会员卡");
        settle(1000);
        assertEquals("一个月", ((android.widget.TextView) root.findViewById(R.id.publish_center_right)).getText().toString());
    }

    @Test
    public void spendThenRefundChangesTheCardBalance() throws Exception {
        String cardCode = boughtCard("13800000033", "13800000034");

        // spend: an empty amount is refused, 30 goes to the SMS page, the bank's code confirms it
        Activity a = nav("nav_prepay_card_detail", cardCode, null);
        View root = a.getWindow().getDecorView();
        assertTrue(texts(root), texts(root).contains("¥120.0"));
        click(root, "消费");
        settle(300);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.dialog_view_positive).performClick();
        assertEquals("内容不能为空!", toast()); // the dialog refuses a blank amount before the screen's own "金额不能为空!"
        settle(1000);
        ((EditText) dialog.findViewById(R.id.dialog_view_et)).setText("30");
        dialog.findViewById(R.id.dialog_view_positive).performClick();
        settle(1000);
        String serial = ((FragmentActivity) a).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SMSPrePayCodeFragment).findFirst().get().getArguments().getString("app_data");
        String code = new org.json.JSONObject(fetch(Constant.INSTANCE.getBRANCH_URL() + serial)).getString("验证码"); // the SMS the bank sends
        ((EditText) a.findViewById(R.id.editPay)).setText(code);
        a.findViewById(R.id.smsCodeNext).performClick();
        settle(1000);
        assertEquals("nav_pay_succ", shadowOf(app).getNextStartedActivity().getStringExtra("nav"));

        // the card now holds 90.00; a spend of 20 made after its bill list opened shows in this month's
        // range (today need not be the 1st), and the list refunds 10 of it: 80.00
        a = nav("nav_prepay_card_detail", cardCode, null);
        root = a.getWindow().getDecorView();
        assertTrue(texts(root), texts(root).contains("¥90.0"));
        click(root, "账单");
        settle(1000);
        spend(cardCode, "20");
        thisMonth(root);
        assertNotNull(texts(root), find(root, "20.0"));
        assertTrue("the purchase and both spends show whole", wholeBillRows(root, R.id.recyclerView) >= 3);
        click(root, "退款");
        settle(300);
        dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, ((EditText) dialog.findViewById(R.id.dialog_view_et)).getInputType());
        ((EditText) dialog.findViewById(R.id.dialog_view_et)).setText("10");
        dialog.findViewById(R.id.dialog_view_positive).performClick();
        settle(1000);
        assertEquals("退款成功", toast());
        aYearAgo(root); // a range with no bills clears the list
        settle(1000);
        assertEquals(0, wholeBillRows(root, R.id.recyclerView));
        a.onBackPressed();
        settle(300);
        assertTrue(texts(root), texts(root).contains("¥80.0"));
    }

    @Test
    public void merchantRefundsASpendFromItsBills() throws Exception {
        String cardCode = boughtCard("13800000035", "13800000036");
        String[] user = session(null);
        AppSession.Companion.getUserPrefs().setAddress(shopkeeper.getToken()); // the merchant's session again
        AppSession.Companion.getUserPrefs().setNickname(JsonUtil.INSTANCE.toJson(shopkeeper));
        View root = nav("nav_busines", null, null).getWindow().getDecorView();
        click(root, "资金管理");
        settle(600);
        click(root, "查看明细");
        settle(1000);
        // the user spends 30 while the list is open: this month's range (not only its 1st) finds it
        String[] merchant = session(user);
        spend(cardCode, "30");
        session(merchant);
        thisMonth(root);
        assertTrue("the purchase and the spend show whole", wholeBillRows(root, R.id.recycler_view) >= 2);
        click(root, "退款");
        settle(300);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, ((EditText) dialog.findViewById(R.id.dialog_view_et)).getInputType());
        ((EditText) dialog.findViewById(R.id.dialog_view_et)).setText("10");
        dialog.findViewById(R.id.dialog_view_positive).performClick();
        settle(1000);
        assertEquals("退款成功", toast());
        aYearAgo(root); // a range with no bills clears the list
        settle(1000);
        assertEquals(0, wholeBillRows(root, R.id.recycler_view));
    }

    @Test
    public void consoleCodePaidByAUserOpensPaySuccess() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA); // the wallet's face check
        signIn(server, "13800000037");
        signWallet(server, "13800000037");
        server.wallet.deposit("13800000037", 5000);
        String[] payer = session(null);
        merchant("13800000038");
        signWallet(server, "13800000038");

        Activity a = nav("nav_busines", null, null);
        click(a.getWindow().getDecorView(), "极速收款");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.collection_money)).setText("6.60");
        click(dialog, "生成收款码");
        settle(1000);
        String code = decode(dialog.findViewById(R.id.collection_qr));
        settle(3500); // one more poll while unpaid (status 100)
        assertNull(shadowOf(app).getNextStartedActivity());

        String[] merchant = session(payer);
        PaymentRepository repo = new PaymentRepository(ApiService.factory.createNoLog());
        answer(c -> repo.qrcodePay(Map.of("qrcode", code), c));
        session(merchant);
        settle(3500);
        Intent done = shadowOf(app).getNextStartedActivity();
        assertEquals("nav_pay_succ", done.getStringExtra("nav"));
        assertTrue(a.isFinishing());
        String shown = texts(Robolectric.buildActivity(NavActivity.class, done).setup().get().getWindow().getDecorView());
        assertTrue(shown, shown.contains("6.60"));
    }
}
