package com.tortania.pay.ui.fragment.recharge;

import static com.tortania.pay.ScreenTestKit.*;
import static com.tortania.pay.ui.fragment.recharge.GasCardJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import app.common.AppSession;
import app.common.DialogHelper;
import app.common2.JsonUtil;
import app.net.api.ApiService;
import com.tortania.pay.R;
import com.tortania.pay.db.RequestBindInfo;
import com.tortania.pay.ui.activity.PayBusinessActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;

/** A gas-card recharge of 500 or more asks for the "type_payment" SMS code (SMSCodeFragment) before it is paid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class RechargeSmsStepTest {
    private static final String PHONE = "13800138001", CARD = "1000113200000002";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        String user = JsonUtil.INSTANCE.toJson(signIn(server, PHONE));
        AppSession.Companion.getUserPrefs().setNickname(user.replaceFirst("\\{", "{\"email\":\"han@example.com\","));
    }

    @After
    public void tearDown() {
        DialogHelper.dismissAll();
        server.stop();
    }

    @Test
    public void rechargeOf500PaysOnlyWithTheSmsCode() throws Exception {
        ApiService api = ApiService.factory.createNoLog();
        call(c -> api.bindGasCard(new RequestBindInfo(CARD, "han@example.com", "110101199003071234", "1", PHONE, "韩梅梅"), c));
        call(c -> api.signApply(Map.of("phoneNo", PHONE, "idTpCd", "0102", "custNme", "韩梅梅", "idNo", "11010519491231002X"), c));
        call(c -> api.signConfirm(Map.of("verificationCode", server.lastCode(PHONE, "WALLET_SIGN")), c));
        setPayPassword("135790");
        server.wallet.deposit(PHONE, 800_00);

        Activity recharge = nav("nav_recharger_card", null, null);
        check(recharge, R.id.radio3);
        check(recharge, R.id.protocol_ck);
        recharge.findViewById(R.id.card_recharge_confirm).performClick();
        Activity pay = Robolectric.buildActivity(PayBusinessActivity.class, shadowOf(recharge).getNextStartedActivity()).setup().get();
        settle(800);
        ((ViewGroup) pay.findViewById(R.id.rv_bank_list)).getChildAt(0).performClick();
        pay.findViewById(R.id.payment_confirm).performClick();
        settle(600);
        pin("135790");
        // the SMS step: its code was sent on opening; a wrong code is refused and nothing is paid
        String code = server.lastCode(PHONE, "PAYMENT");
        assertNotNull(code);
        ((EditText) pay.findViewById(R.id.editPay)).setText("000000".equals(code) ? "111111" : "000000");
        pay.findViewById(R.id.smsCodeNext).performClick();
        settle(1000);
        assertEquals("验证码错误", toast());
        assertFalse(texts(root(pay)).contains("支付成功"));
        assertFalse(texts(root(nav("nav_card_oil", null, null))).contains("500.00"));

        pay.findViewById(R.id.payment_confirm).performClick();
        settle(600);
        pin("135790");
        ((EditText) pay.findViewById(R.id.editPay)).setText(server.lastCode(PHONE, "PAYMENT"));
        pay.findViewById(R.id.smsCodeNext).performClick();
        settle(1000);
        assertTrue(texts(root(pay)), texts(root(pay)).contains("支付成功") && texts(root(pay)).contains("500"));
        assertTrue(texts(root(nav("nav_card_oil", null, null))).contains("500.00"));
    }
}
