package com.tortania.pay.ui.activity;

import static com.tortania.pay.ScreenTestKit.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import app.common.AppSession;
import app.common.CommonKt;
import app.common.DialogHelper;
import com.g.gysdk.GYManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortania.pay.R;
import com.tortania.pay.ScreenTestKit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/** The agreement links of the privacy dialog and the login page; logging out back to the home tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginEntriesTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = ScreenTestKit.startBackend();
    }

    @After
    public void stop() {
        GYManager.setSimNumber(null);
        DialogHelper.INSTANCE.dismissAll();
        server.stop();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps each link of the text in order; the pages WebActivity is opened with. */
    private static List<String> openLinks(TextView tv) {
        Spanned text = (Spanned) tv.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        Arrays.sort(spans, Comparator.comparingInt(text::getSpanStart));
        List<String> urls = new ArrayList<>();
        for (ClickableSpan span : spans) {
            span.onClick(tv);
            Intent web = nextStarted();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            urls.add(web.getStringExtra("url"));
        }
        return urls;
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        TextView consent = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_view_content);
        assertEquals(List.of("https://wallet.example/s1/reg_agreement.html", "https://wallet.example/s1/privacy_policy.html"),
                openLinks(consent));

        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        settle(300);
        assertEquals(List.of("https://app.example/s1/reg_agreement.html", "https://app.example/s1/privacy_policy.html"),
                openLinks(login.get().findViewById(R.id.protocol_tv)));
        login.destroy(); // an open LoginActivity would stop a later logout() early
    }

    @Test
    public void logoutClearsTheSessionReturnsHomeAndOpensLogin() {
        ScreenTestKit.signIn(server, "13500135000");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        settle(500);
        BottomNavigationView tabs = main.findViewById(R.id.main_bnv);
        tabs.setSelectedItemId(R.id.item_profile);
        settle(500);
        while (nextStarted() != null) ;
        GYManager.setSimNumber("13500135000");

        CommonKt.logout();
        settle(300);
        assertEquals("", AppSession.Companion.getUserPrefs().getToken());
        assertFalse(main.isFinishing());
        assertEquals(R.id.item_home, tabs.getSelectedItemId());
        assertTrue("pre-login ran", GYManager.getInstance().isPreLoginResultValid());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the home let the user go: 我的 is refused at once and asks for a login again
        tabs.setSelectedItemId(R.id.item_profile);
        assertEquals(R.id.item_home, tabs.getSelectedItemId());
        settle(300);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        controller.destroy();
    }
}
