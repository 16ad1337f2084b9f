package com.tortania.pay.ui.fragment.main;

import static com.tortania.pay.ScreenTestKit.*;
import static com.tortania.pay.ui.fragment.wallet.WalletJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.tortania.pay.R;
import com.tortania.pay.ui.activity.CaptureActivity;

import app.util.scan.CameraScanImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stub.backend.BackendServer;

/** The payment code drawn on the payer's screen, scanned by a merchant through CaptureActivity. */
@RunWith(RobolectricTestRunner.class)
public class PaymentCodeTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Puts this stored session in place (null keeps the current one); returns the one it replaced. */
    public static String[] session(String[] to) {
        app.settings.prefs.AppSettings prefs = app.common.AppSession.Companion.getUserPrefs();
        String[] was = {prefs.getAddress(), prefs.getPhone(), prefs.getNickname()};
        if (to != null) {
            prefs.setAddress(to[0]);
            prefs.setPhone(to[1]);
            prefs.setNickname(to[2]);
        }
        return was;
    }

    /** The merchant (its session given) scans the code on the payer's screen for amount; the payer's session comes back. */
    private Activity scan(Activity payer, String[] merchantSession, String amount) throws Exception {
        Bitmap code = ((BitmapDrawable) ((ImageView) payer.findViewById(R.id.consume_qrcode)).getDrawable()).getBitmap();
        String[] payerSession = session(merchantSession);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CaptureActivity.Companion.start(from, "type_business", amount);
        Activity capture = Robolectric.buildActivity(CaptureActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        CameraScanImpl.showFrame(code);
        settleUntil(capture::isFinishing, 10_000);
        assertTrue(capture.isFinishing());
        Activity merchant = Robolectric.buildActivity(com.tortania.pay.ui.NavActivity.class, shadowOf(capture).getNextStartedActivity()).setup().get();
        settle(2000);
        session(payerSession);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        settle(800);
        return merchant;
    }

    @Test
    public void merchantScansThePayersCodeFor888AndThePayerSeesItPaid() throws Exception {
        signIn(server, "13900000001");
        signWallet(server, "13900000001");
        String[] merchantSession = session(null);
        signIn(server, "13800000011");
        signWallet(server, "13800000011");
        server.wallet.deposit("13800000011", 2000);
        server.wallet.setMicroFree("13800000011", true);

        Activity payer = nav("nav_payment", "type_payment", null);
        Activity merchant = scan(payer, merchantSession, "8.88");
        assertTrue(texts(root(merchant)), texts(root(merchant)).contains("8.88"));
        String shown = texts(root(payer));
        assertTrue(shown, shown.contains("付款成功") && shown.contains("8.88"));
    }

    @Test
    public void aboveTheNoSecretAmountThePayerConfirmsWithThePaymentPassword() throws Exception {
        signIn(server, "13900000002");
        signWallet(server, "13900000002");
        String[] merchantSession = session(null);
        signIn(server, "13800000012");
        signWallet(server, "13800000012");
        server.wallet.deposit("13800000012", 2000_00);
        server.wallet.setMicroFree("13800000012", true);
        setPayPassword("135790");

        scan(nav("nav_payment", "type_payment", null), merchantSession, "1200");
        pin("111111");
        assertTrue(toast(), toast().startsWith("交易密码错误"));
        assertEquals("2000.00", ownWallet().getAvailableBalance());

        Activity payer = nav("nav_payment", "type_payment", null);
        scan(payer, merchantSession, "1200");
        pin("135790");
        String shown = texts(root(payer));
        assertTrue(shown, shown.contains("付款成功") && shown.contains("1200.00"));
        assertEquals("800.00", ownWallet().getAvailableBalance());
    }

    @Test
    public void paymentCodeShowsItsCodesAtTheSizeTheyAreDrawnAndNoAmountField() throws Exception {
        signIn(server, "13800000014");
        signWallet(server, "13800000014");
        server.wallet.setMicroFree("13800000014", true);
        Activity payer = nav("nav_payment", "type_payment", null);
        for (int id : new int[]{R.id.consume_barcode, R.id.consume_qrcode}) {
            ImageView view = payer.findViewById(id);
            Bitmap code = ((BitmapDrawable) view.getDrawable()).getBitmap();
            assertTrue(view.getWidth() + "x" + view.getHeight() + " < " + code.getWidth() + "x" + code.getHeight(),
                    view.getWidth() >= code.getWidth() && view.getHeight() >= code.getHeight());
        }
        // the amount and 生成收款码 belong to the collection code only
        assertNull(find(root(payer), "生成收款码"));
        assertNull(texts(root(payer)), find(root(payer), "输入收款金额"));
    }

    @Test
    public void collectionCodesPaymentCodeButtonOpensThePaymentCode() throws Exception {
        signIn(server, "13800000015");
        signWallet(server, "13800000015");
        server.wallet.setMicroFree("13800000015", true);
        com.tortania.pay.ui.NavActivity page = nav("nav_payment", "type_collection", null);
        assertNotNull(find(top(page), "生成收款码"));
        click(top(page), "付款码"); // the title's right button
        settle(1500);
        View shown = top(page);
        assertNull(texts(shown), find(shown, "生成收款码"));
        assertNotNull(((ImageView) shown.findViewById(R.id.consume_qrcode)).getDrawable());
    }
}
