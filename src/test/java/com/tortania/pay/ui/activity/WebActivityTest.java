package com.tortania.pay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;

import androidx.fragment.app.FragmentActivity;

import app.common.AppConfig;
import app.common.JsBridge;
import app.data.repository.UserRepository;
import app.net.api.ApiService;
import com.tortania.pay.ScreenTestKit;
import com.tortania.pay.db.PayObj;
import com.tortania.pay.db.RequestBindInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer;

/** The H5 page: WebActivity as Launcher.start opens it, with the signed-in user's cookie and the "android" bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private BackendServer server;
    private String token;
    private String page;
    private ActivityController<WebActivity> controller;
    private WebActivity activity;
    private ShadowWebView web;
    private JsBridge bridge;

    @Before
    public void openPage() throws Exception {
        server = ScreenTestKit.startBackend();
        token = ScreenTestKit.signIn(server, "13800000001").getToken();
        page = AppConfig.INSTANCE.getH5BaseUrl() + "wxmini/#/pages/member/myMember";
        Activity from = Robolectric.setupActivity(FragmentActivity.class);
        WebActivity.start(from, page, "", "", "权益");
        controller = Robolectric.buildActivity(WebActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        activity = controller.get();
        web = shadowOf(activity.getWebView());
        web.pushEntryToHistory(web.getLastLoadedUrl());   // what a real WebView records as the page loads
        bridge = (JsBridge) web.getJavascriptInterface("android");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensTheUrlWithTheUsersCookieAndGoesBackThroughThePageHistory() {
        String loaded = web.getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(page + "?time="));
        assertEquals("token=" + token, CookieManager.getInstance().getCookie(loaded));
        assertTrue(ScreenTestKit.texts(activity.getWindow().getDecorView()).contains("权益"));
        assertEquals(token, bridge.getToken());

        web.pushEntryToHistory(page + "/detail");   // the page follows a link
        activity.onBackPressed();
        assertEquals(loaded, activity.getWebView().getUrl());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** The page follows url as a tap would (loading it unless the app takes it); true when the app took the link. */
    private boolean follow(String url) {
        WebResourceRequest tap = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        boolean taken = web.getWebViewClient().shouldOverrideUrlLoading(activity.getWebView(), tap);
        if (!taken) {
            activity.getWebView().loadUrl(url);
            web.pushEntryToHistory(url);
        }
        return taken;
    }

    @Test
    public void aPageLinkLoadsAsAPageAndOnlyTheRechargeLinkOpensTheCashier() {
        // no gas card bound yet: the recharge link is taken, opens nothing and crashes nothing on the main thread
        Thread main = Looper.getMainLooper().getThread();
        Thread.UncaughtExceptionHandler was = main.getUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        main.setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            assertTrue(follow(AppConfig.INSTANCE.getH5BaseUrl() + "app/recharge?amount=100"));
            ScreenTestKit.settle(600);
        } finally {
            main.setUncaughtExceptionHandler(was);
        }
        assertEquals(List.of(), crashes);
        assertNull(shadowOf(activity).getNextStartedActivity());

        ScreenTestKit.answer(c -> new UserRepository(ApiService.factory.createNoLog()).requestGasBind(
                new RequestBindInfo("1000113200000001", "", "110101199003071234", "1", "13800000001", "李雷"), c));
        String left = page + "/detail";
        assertFalse(follow(left));
        ScreenTestKit.settle(600);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // as a page link or in the app's scheme, the recharge link goes to the cashier only
        for (String recharge : new String[]{AppConfig.INSTANCE.getH5BaseUrl() + "app/recharge?amount=100",
                "kppay://shop.example/app/recharge?amount=200"}) {
            assertTrue(follow(recharge));
            ScreenTestKit.settle(600);
            Intent cashier = shadowOf(activity).getNextStartedActivity();
            assertEquals(PayBusinessActivity.class.getName(), cashier.getComponent().getClassName());
            assertEquals(Uri.parse(recharge).getQueryParameter("amount"), ((PayObj) cashier.getSerializableExtra("data_serializable")).getMoney());
            assertNull(shadowOf(activity).getNextStartedActivity());
            controller.pause().stop().restart().start().resume();   // back from the cashier
            assertEquals(left, web.getLastLoadedUrl());
            assertEquals(left, activity.getWebView().getUrl());
        }
    }

    @Test
    public void payAppReturnCallsThePageBackAndMemberPaymentBackClosesThePage() {
        String pay = "ecny://pay?orderNo=A1";
        bridge.openPayApp(pay);   // no payment app yet: the page asks to download it
        assertTrue(ScreenTestKit.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("未安装数字人民币APP,请下载数字人民币APP"));

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(pay));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new android.content.pm.ActivityInfo();
        app.activityInfo.packageName = "cn.ecny.app";
        app.activityInfo.name = "cn.ecny.app.PayActivity";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, app);
        bridge.openPayApp(pay);
        Intent sent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(pay, sent.getDataString());
        shadowOf(activity).receiveResult(sent, Activity.RESULT_OK, null);
        assertEquals("javascript:getDCEPpayResult('0000')", web.getLastEvaluatedJavascript());

        web.pushEntryToHistory(AppConfig.INSTANCE.getH5BaseUrl() + "wxmini/#/pages/member/completePayment");
        activity.onBackPressed();
        ScreenTestKit.settle(100);
        assertEquals("javascript:updateUser('" + token + "')", web.getLastEvaluatedJavascript());
        assertTrue(activity.isFinishing());
    }
}
