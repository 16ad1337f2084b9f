package com.tortania.pay.ui.fragment.recharge;

import static com.tortania.pay.ScreenTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import app.net.api.ApiService;
import com.tortania.pay.R;
import com.tortania.pay.db.KPResult;
import com.tortania.pay.db.RequestBindInfo;
import com.tortania.pay.ui.activity.BillActivity;
import com.tortania.pay.ui.activity.PayBusinessActivity;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** Gas cards through NavActivity's routes and BillActivity: bind, manage, recharge, records and bills. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class GasCardJobsTest {
    private static final String PHONE = "13800138000", CARD = "1000113200000001";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        signIn(server, PHONE);   // a fresh SMS-login user, no e-mail set
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void check(Activity a, int id) {
        ((CompoundButton) a.findViewById(id)).setChecked(true);
    }

    /** Runs one ApiService call for a test's preconditions and returns its content. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T call(Function1<Continuation, Object> c) throws InterruptedException {
        Object r = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> c.invoke(cont));
        return ((KPResult<T>) r).getContent();
    }

    private void addCard(Activity a, String name, boolean pickType) {
        cell(a, R.id.name_layout, name);
        cell(a, R.id.number_layout, "110101199003071234");
        cell(a, R.id.card_number_layout, CARD);
        if (pickType) {
            a.findViewById(R.id.type_layout).performClick();
            settle(200);
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "身份证");
        }
        a.findViewById(R.id.confirm).performClick();
        settle(600);
    }

    @Test
    public void addedCardShowsInTheManager() {
        Activity add = nav("nav_bind_gas_card", null, null);
        addCard(add, "李雷", true);
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());

        String shown = texts(root(nav("nav_card_oil", null, null)));
        assertTrue(shown, shown.contains("李雷") && shown.contains("1000********0001") && shown.contains("0.00"));
    }

    /** The card bound, the user's wallet signed and holding 500.00, the payment password set. */
    private void cardAndWallet() throws Exception {
        ApiService api = ApiService.factory.createNoLog();
        call(c -> api.bindGasCard(new RequestBindInfo(CARD, "li@example.com", "110101199003071234", "1", PHONE, "李雷"), c));
        call(c -> api.signApply(Map.of("phoneNo", PHONE, "idTpCd", "0102", "custNme", "李雷", "idNo", "11010519491231002X"), c));
        call(c -> api.signConfirm(Map.of("verificationCode", server.lastCode(PHONE, "WALLET_SIGN")), c));
        setPayPassword("135790");
        server.wallet.deposit(PHONE, 500_00);
    }

    /** 油卡充值 of 100 (radio1) opens the cashier, confirmed with the wallet it ticks, untouched, and the payment password. */
    private Activity recharge100() throws Exception {
        Activity recharge = nav("nav_recharger_card", null, null);
        check(recharge, R.id.radio1);
        check(recharge, R.id.protocol_ck);
        recharge.findViewById(R.id.card_recharge_confirm).performClick();
        Intent payIntent = shadowOf(recharge).getNextStartedActivity();
        assertEquals(PayBusinessActivity.class.getName(), payIntent.getComponent().getClassName());
        Activity pay = Robolectric.buildActivity(PayBusinessActivity.class, payIntent).setup().get();
        settle(800);
        pay.findViewById(R.id.payment_confirm).performClick();
        settle(600);
        pin("135790");
        return pay;
    }

    @Test
    public void rechargeOf100ShowsInRecordsAndBills() throws Exception {
        cardAndWallet();
        View records = root(nav("nav_bill", CARD, null)); // open before the recharge: no rows yet

        Activity pay = recharge100();
        assertTrue(texts(root(pay)), texts(root(pay)).contains("支付成功"));

        thisMonth(records); // this month's range reaches today, not only its 1st
        assertTrue(texts(records), texts(records).contains("100.00") && texts(records).contains("充值成功"));
        aYearAgo(records); // a range with no records clears the rows
        settle(600);
        assertFalse(texts(records), texts(records).contains("充值成功"));
        Activity bills = Robolectric.buildActivity(BillActivity.class).setup().get();
        settle(600);
        assertTrue(texts(root(bills)), texts(root(bills)).contains("100.00"));
        tap(bills.findViewById(R.id.oil_search_time)); // a month with no bills clears the list
        pickMonth(1);
        settle(600);
        assertFalse(texts(root(bills)), texts(root(bills)).contains("100.00"));
        assertTrue(texts(root(nav("nav_card_oil", null, null))).contains("100.00"));
    }

    @Test
    public void emptyCardListDialogAddsOrLeaves() {
        Activity mg = nav("nav_card_oil", null, null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(texts(dialog), find(dialog, "您尚未绑定加油卡"));
        click(dialog, "确定");
        settle(300);
        assertNotNull(texts(root(mg)), find(root(mg), "添加加油卡"));

        Activity leave = nav("nav_card_oil", null, null);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertTrue(leave.isFinishing());
    }

    @Test
    public void addAndRechargeFormsCheckTheirInput() {
        Activity add = nav("nav_bind_gas_card", null, null);
        addCard(add, "李雷", false);
        assertEquals("请选择证件类型!", toast());
        addCard(add, "王五", true);
        assertEquals("开卡预留姓名不一致", toast());
        assertFalse(add.isFinishing());

        Activity bind = nav("nav_bind_gas_card", null, null);
        addCard(bind, "李雷", true);
        Activity recharge = nav("nav_recharger_card", null, null);
        recharge.findViewById(R.id.card_recharge_confirm).performClick();
        assertEquals("请选择一个充值金额", toast());
        check(recharge, R.id.radio2);
        settle(1000);
        recharge.findViewById(R.id.card_recharge_confirm).performClick();
        assertEquals("请同意协议", toast());
        assertNull(shadowOf(recharge).getNextStartedActivity());
    }

    @Test
    public void recordsShowSeveralRechargesAtOnce() throws Exception {
        cardAndWallet();
        for (int i = 0; i < 3; i++) recharge100();
        View records = root(nav("nav_bill", CARD, null));
        thisMonth(records);
        android.view.ViewGroup list = records.findViewById(R.id.oil_bill_card_ecv);
        assertTrue(texts(list), wholeRows(list) >= 3);
    }
}
