package com.tortania.pay.ui.fragment.prepay;

import static com.tortania.pay.ScreenTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.tortania.pay.R;
import com.tortania.pay.db.PrePayShopInfo;
import com.tortania.pay.ui.NavActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.data.repository.ShopRepository;
import app.net.api.ApiService;
import app.common.DialogHelper;
import stub.backend.BackendServer;

/** Prepaid member cards: a merchant publishes a package, a user finds the shop and buys its card. */
@RunWith(RobolectricTestRunner.class)
public class PrepayJobsTest {
    private BackendServer server;
    private Application app;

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

    private Activity next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        Activity a = Robolectric.buildActivity(NavActivity.class, intent).setup().get();
        settle(800);
        return a;
    }

    private Activity nav(String route, String data) {
        NavActivity.launch(Robolectric.setupActivity(Activity.class), route, data, "", null);
        return next();
    }

    private static String toast() {
        return ShadowToast.getLatestToast() == null ? "" : texts(ShadowToast.getLatestToast().getView()).trim();
    }

    private static void pick(String item) {
        settle(300);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
        settle(300);
    }

    /** A merchant whose shop passed both upgrade steps and opened prepay. */
    private void merchant(String phone) {
        signIn(server, phone);
        ShopRepository repo = new ShopRepository(ApiService.factory.createNoLog());
        PrePayShopInfo shop = answer(c -> repo.createShop(Map.of("shopCode", "", "shopName", "老王面馆", "shopType", "01011001",
                "address", "人民路1号", "businessLicenseNo", "91350100M000100Y43", "shopPic", "s.png", "licensePic", "l.png",
                "provinceId", "110000", "cityId", "110100", "areaId", "110105"), c));
        answer(c -> repo.createShop(Map.of("shopCode", shop.getShopCode(), "defaultBank", "BOC", "defaultMerchantNo", "1021", "stepStatus", "2"), c));
        answer(c -> repo.openPrePay(Map.of("shopCode", shop.getShopCode(), "merchantNo", "M1", "platformId", "P1", "privateSign", "C",
                "signSeq", "S", "signPassword", "W", "signAlgorithm", "RSA2"), c));
    }

    @Test
    public void publishThenFindTheShopWithItsPackage() {
        merchant("13800000031");
        Activity a = nav("nav_prepay", null);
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
        a = nav("nav_prepay", null);
        View root = a.getWindow().getDecorView();
        ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.recycler_view)).scrollToPosition(1);
        settle(300);
        click(root, "老王面馆");
        settle(1200);
        // the shop's page offers the published package
        assertTrue(texts(root), texts(root).contains("100.0享20.0折"));
    }
}
