package com.tortania.pay.ui.fragment.profile;

import static com.tortania.pay.ScreenTestKit.answer;
import static com.tortania.pay.ScreenTestKit.click;
import static com.tortania.pay.ScreenTestKit.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.common.AppSession;
import app.data.repository.ShopRepository;
import app.net.api.ApiService;
import com.tortania.pay.ScreenTestKit;
import com.tortania.pay.db.PrePayShopInfo;
import com.tortania.pay.ui.NavActivity;
import com.tortania.pay.ui.activity.WebActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import stub.backend.BackendServer;

/**
 * More services (nav_more): a shop open for prepaid cards (state "3") leads to its merchant page.
 * The other shop states are driven in bs.MerchantJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreServicesTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = ScreenTestKit.startBackend();
        ScreenTestKit.signIn(server, "13900139111");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void anOpenShopLeadsToItsMerchantPage() {
        ShopRepository repo = new ShopRepository(ApiService.factory.createNoLog());
        PrePayShopInfo shop = answer(c -> repo.createShop(Map.of("shopCode", "", "shopName", "老王面馆", "shopType", "01011001",
                "address", "人民路1号", "businessLicenseNo", "91350100M000100Y43", "shopPic", "s.png", "licensePic", "l.png",
                "provinceId", "1", "cityId", "2", "areaId", "3"), c));
        answer(c -> repo.createShop(Map.of("shopCode", shop.getShopCode(), "defaultBank", "BOC", "defaultMerchantNo", "1021", "stepStatus", "2"), c));
        answer(c -> repo.openPrePay(Map.of("merchantNo", "M1", "platformId", "P1", "privateSign", "K", "signSeq", "1",
                "signPassword", "S", "signAlgorithm", "RSA2"), c));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavActivity.launch(host, "nav_more");
        NavActivity more = Robolectric.buildActivity(NavActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        settle(800);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(more.getWindow().getDecorView(), "商家服务");
        Intent web = shadowOf(more).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("url");
        assertTrue(url, url.contains("#/pages/merchant/index?token=" + AppSession.Companion.getUserPrefs().getToken())
                && url.endsWith("&shopName=老王面馆&shopCode=" + shop.getShopCode()));
    }
}
