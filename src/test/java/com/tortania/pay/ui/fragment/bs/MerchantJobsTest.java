package com.tortania.pay.ui.fragment.bs;

import static com.tortania.pay.ScreenTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import com.tortania.pay.R;
import com.tortania.pay.db.PrePayShopInfo;
import com.tortania.pay.ui.NavActivity;
import com.zhihu.matisse.Matisse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.data.repository.ShopRepository;
import app.net.api.ApiService;

import app.common.DialogHelper;
import stub.backend.BackendServer;

/** Merchant onboarding from NavActivity's routes and the "more" page, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MerchantJobsTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn(server, "13800000013");
    }

    @After
    public void tearDown() {
        DialogHelper.dismissAll(); // its dialogs are kept statically: leave none to the next test
        server.stop();
    }


    private static void type(View form, int layout, String text) {
        ((EditText) form.findViewById(layout).findViewById(R.id.cell_et)).setText(text);
    }

    private static void pressConfirm(Activity a, int id) {
        settle(600);
        a.findViewById(id).performClick();
        settle(800);
    }

    /** The gallery answers with a picture the user picked. */
    private void pickPhoto(Activity a, String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>(List.of(file.getPath()));
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        settle(1500);
    }

    @Test
    public void upgradeBothStepsEndsAtTheResult() throws Exception {
        Activity a = nav("nav_business_upgrade", null, null);
        settle(1000);
        View form = a.getWindow().getDecorView();
        pressConfirm(a, R.id.upgradeConfirm);
        assertEquals("店铺名称不能为空!", toast());
        type(form, R.id.upgradeNickNameLayout, "老王面馆");
        type(form, R.id.upgradeAddressLayout, "人民路1号");
        type(form, R.id.upgradeCodeLayout, "91350100M000100Y43");

        click(form, "选择您的经营地址");
        for (int level = 0; level < 3; level++) {
            shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            settle(200);
        }
        ((android.widget.CheckBox) form.findViewById(R.id.protocol_ck)).setChecked(true);
        pressConfirm(a, R.id.upgradeConfirm);
        assertEquals("主营类型必须选择", toast());

        click(form, "选择您的主营类型");
        settle(300);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "美容美发");
        pressConfirm(a, R.id.upgradeConfirm);
        assertEquals("店铺照片不能为空!", toast());

        form.findViewById(R.id.businessImgLayout).performClick();
        settle(300);
        pickPhoto(a, "shop.png");
        settle(600);
        form.findViewById(R.id.businessLicenseLayout).performClick();
        settle(300);
        pickPhoto(a, "licence.png");
        pressConfirm(a, R.id.upgradeConfirm);

        // step 2: the payout bank
        pressConfirm(a, R.id.upgrade_wallet_commit);
        assertEquals("商户号不能为空!", toast());
        type(form, R.id.upgrade_wallet_bank_no, "102100099996");
        pressConfirm(a, R.id.upgrade_wallet_commit);
        assertEquals("请选择银行!", toast());
        click(form, "选择银行");
        settle(300);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "工商银行");
        pressConfirm(a, R.id.upgrade_wallet_commit);
        assertTrue(a.isFinishing());

        // the result gets the shop as the server answered it
        Activity result = next();
        assertTrue(texts(result.getWindow().getDecorView()).contains("信息审核中"));
        PrePayShopInfo shop = (PrePayShopInfo) ((NavActivity) result).getSupportFragmentManager().getFragments().get(0)
                .requireArguments().getSerializable("data_serializable");
        assertEquals("老王面馆", shop.getShopName());
        assertEquals("2", shop.getShopState());
    }

    @Test
    public void entryByShopStateAndActivatePrepay() {
        // no shop yet: the merchant entrance page
        Activity more = nav("nav_more", null, null);
        click(more.getWindow().getDecorView(), "商家服务");
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().endsWith("WebActivity"));

        ShopRepository repo = new ShopRepository(ApiService.factory.createNoLog());
        PrePayShopInfo shop = answer(c -> repo.createShop(Map.of("shopCode", "", "shopName", "老王面馆", "shopType", "01011001",
                "address", "人民路1号", "businessLicenseNo", "91350100M000100Y43", "shopPic", "s.png", "licensePic", "l.png",
                "provinceId", "1", "cityId", "2", "areaId", "3"), c));
        // step 1 done: the bank step for this shop
        more = nav("nav_more", null, null);
        click(more.getWindow().getDecorView(), "商家服务");
        Activity bank = next();
        assertNotNull(bank.findViewById(R.id.upgrade_wallet_commit));
        answer(c -> repo.createShop(Map.of("shopCode", shop.getShopCode(), "defaultBank", "BOC", "defaultMerchantNo", "1021", "stepStatus", "2"), c));
        more = nav("nav_more", null, null);
        click(more.getWindow().getDecorView(), "商家服务");
        assertTrue(texts(next().getWindow().getDecorView()).contains("信息审核中"));

        // activate prepay: every field is needed, then the shop is open for prepaid cards
        Activity a = nav("nav_prepay_open", shop.getShopCode(), null);
        View form = a.getWindow().getDecorView();
        pressConfirm(a, R.id.business_confirm);
        assertEquals("商户号不能为空!", toast());
        int[] fields = {R.id.business_num, R.id.business_platfrom_num, R.id.business_private_cer, R.id.business_private_sn,
                R.id.business_private, R.id.business_sign_ag};
        for (int i = 0; i < fields.length - 1; i++) type(form, fields[i], "V" + i);
        pressConfirm(a, R.id.business_confirm);
        assertEquals("签名算法不能为空!", toast());
        type(form, R.id.business_sign_ag, "RSA2");
        ((android.widget.CheckBox) form.findViewById(R.id.business_protocol).findViewById(R.id.protocol_ck)).setChecked(true);
        pressConfirm(a, R.id.business_confirm);
        assertTrue(toast(), a.isFinishing());
        PrePayShopInfo open = answer(repo::shopkeeper);
        assertEquals("3", open.getShopState());
    }
}
