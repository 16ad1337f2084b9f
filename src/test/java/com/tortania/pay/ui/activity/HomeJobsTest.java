package com.tortania.pay.ui.activity;

import static com.tortania.pay.ScreenTestKit.click;
import static com.tortania.pay.ScreenTestKit.settle;
import static com.tortania.pay.ScreenTestKit.settleUntil;
import static com.tortania.pay.ScreenTestKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cretin.tools.cityselect.model.CityModel;
import com.tortania.pay.BuildConfig;
import com.tortania.pay.R;
import com.tortania.pay.ScreenTestKit;
import com.tortania.pay.ui.NavActivity;
import com.tortania.pay.ui.fragment.common.HelpFragment;
import com.tortania.pay.ui.fragment.main.LifeFragment;
import com.tortania.pay.ui.fragment.main.MemberFragment;
import com.tortania.pay.ui.fragment.main.ProfileFragment;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.common2.AppDirs;
import app.home.view.NotLocationView;
import app.listener.activity.UserLocationState;
import stub.backend.BackendServer;

/** The home jobs: home page, bottom tabs, station search, city pick, deep link and key routing. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = ScreenTestKit.startBackend();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static File apk(int verCode) {
        File dir = AppDirs.INSTANCE.getExternalDir("apks");
        return new File(dir, "kp_" + verCode + "_" + BuildConfig.BUILD_TYPE + ".apk");
    }

    /** The update prompt showing (the home's picture popup may show over it), or null. */
    private static android.app.Dialog updateAsked() {
        android.app.Dialog asked = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof android.app.AlertDialog && d.isShowing()) asked = d;
        }
        return asked;
    }

    /** Location on and allowed, the device near 中关村加油站 (0.5 km; 朝阳路 15 km, 天河 1900 km). */
    private LocationManager locateAtZhongguancun() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(116.32);
        fix.setLatitude(39.98);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        return lm;
    }

    @Test
    public void homePageShowsServedBannersNavAndUpdatesOnlyNewerRelease() {
        ScreenTestKit.signIn(server, "13800000001");
        server.accounts.publishRelease("com.tortania.pay", 1052, 1000, "新版本", "修复已知问题");
        locateAtZhongguancun();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2500);
        View root = main.getWindow().getDecorView();
        // slot 0 of the "index" page holds two adverts
        Banner<?, ?> banner = root.findViewById(R.id.banner);
        assertEquals(2, banner.getAdapter().getRealCount());
        String shown = texts(root);
        assertTrue(shown, shown.contains("油卡充值") && shown.contains("数字人民币"));
        assertFalse(shown, shown.contains("我的优惠券"));
        // the nearby list under the header, from the device's position
        assertTrue(shown, shown.contains("中关村加油站"));
        assertEquals(View.GONE, root.findViewById(R.id.unlogin_layout).getVisibility());
        // 1052 > 1051: the updater asks; 下次再说 downloads nothing, 立即更新 downloads the file
        android.app.Dialog ask = updateAsked();
        String said = texts(ask.getWindow().getDecorView());
        assertTrue(said, said.contains("新版本") && said.contains("修复已知问题") && said.contains("下次再说"));
        click(ask.getWindow().getDecorView(), "下次再说");
        settle(300);
        assertFalse(ask.isShowing());
        assertFalse(apk(1052).exists());
        Robolectric.buildActivity(MainActivity.class).setup();
        settleUntil(() -> updateAsked() != null, 5000);
        click(updateAsked().getWindow().getDecorView(), "立即更新");
        settleUntil(() -> apk(1052).length() > 0, 5000);
        assertTrue(apk(1052).length() > 0);
    }

    /** 扫一扫 first explains the camera request in the confirm dialog (a window 25 % of the screen high). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // real text sizes
    public void scanAsksInAConfirmDialogWhoseRowsAllFitItsWindow() {
        ScreenTestKit.signIn(server, "13800000004");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        settle(500);
        ScreenTestKit.tap(home.get().findViewById(R.id.main_scan));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View window = dialog.getWindow().getDecorView();
        assertEquals("相机权限提示", texts(dialog.findViewById(R.id.dialog_view_title)).trim());
        for (int id : new int[]{R.id.dialog_view_content, R.id.dialog_view_positive}) {
            android.widget.TextView row = dialog.findViewById(id);
            int[] at = new int[2];
            row.getLocationInWindow(at);
            assertTrue("whole text shown", row.getHeight() >= row.getLayout().getHeight() + row.getTotalPaddingTop() + row.getTotalPaddingBottom());
            assertTrue("inside the window", at[1] + row.getHeight() <= window.getHeight());
        }
        // the system's camera request, interrupted, answers with empty lists: refused, no scan
        ScreenTestKit.tap(dialog.findViewById(R.id.dialog_view_positive));
        MainActivity main = home.get();
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, new String[0], new int[0]);
        settle(500);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("权限已被拒绝"));
        home.destroy();
    }

    @Test
    public void tabsOpenTheirPagesAndLoggedOutTapLeadsToLogin() {
        MainActivity out = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(500);
        out.getBnv().setSelectedItemId(R.id.item_life);
        settle(500);
        assertEquals(R.id.item_home, out.getBnv().getSelectedItemId());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(View.VISIBLE, out.findViewById(R.id.unlogin_layout).getVisibility());
        assertFalse(apk(1051).exists());

        ScreenTestKit.signIn(server, "13800000002");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        settle(500);
        int[] tabs = {R.id.item_life, R.id.item_member, R.id.item_profile, R.id.item_home};
        Class<?>[] pages = {LifeFragment.class, MemberFragment.class, ProfileFragment.class,
                main.getMainNNFragment().getClass()};
        for (int i = 0; i < tabs.length; i++) {
            main.getBnv().setSelectedItemId(tabs[i]);
            settle(300);
            assertEquals(tabs[i], main.getBnv().getSelectedItemId());
            assertEquals(pages[i], shownPage(main));
        }
        // recreated (e.g. on rotation): the restored home page shows, not a blank container
        home.recreate();
        settle(500);
        assertEquals(pages[3], shownPage(home.get()));
        home.destroy(); // its 会员 page would hear later tests' user events on the shared userFlow
    }

    /** The earlier home page (MainNFragment) with location on: once located, its category tabs load. */
    @Test
    public void earlierHomePageLoadsItsTabsOnceLocated() {
        locateAtZhongguancun();
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(500);
        com.tortania.pay.ui.fragment.main.MainNFragment page = new com.tortania.pay.ui.fragment.main.MainNFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, page).commitNow();
        settle(1500);
        com.google.android.material.tabs.TabLayout tabs = page.requireView().findViewById(R.id.tabLayout1);
        assertEquals("全部", String.valueOf(tabs.getTabAt(0).getText()));
    }

    /** The class of the page shown (added, not hidden) in the home's container, or null. */
    private static Class<?> shownPage(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.fl_container) shown = f;
        }
        return shown == null ? null : shown.getClass();
    }

    @Test
    public void searchListsStationsNearestFirstAndEmptyOrNoLocationViews() {
        LocationManager lm = locateAtZhongguancun();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        settle(300);
        assertEquals(116.32, UserLocationState.getLongitude(), 1e-6);
        SearchView box = search.findViewById(R.id.searchView);
        box.setQuery("加油站", false);
        settle(1500);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        String shown = texts(list);
        int near = shown.indexOf("中关村加油站"), next = shown.indexOf("朝阳路加油站");
        assertTrue(shown, near >= 0 && near < next);

        // a second search's row is bound anew, not left as the first search's
        box.setQuery("朝阳", false);
        settle(1500);
        shown = texts(list);
        assertTrue(shown, shown.contains("朝阳路加油站") && !shown.contains("中关村加油站"));

        box.setQuery("没有这个站", false);
        settle(1500);
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(list.getChildAt(0) instanceof NotLocationView);

        // location service off: only the open-location row
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        SearchActivity off = Robolectric.buildActivity(SearchActivity.class).setup().get();
        settle(300);
        RecyclerView offList = off.findViewById(R.id.recyclerView);
        assertTrue(offList.getChildAt(0) instanceof NotLocationView);
    }

    @Test
    public void cityPickReturnsTheChosenCityAndBackReturnsNone() {
        UserLocationState.setCity("北京市");
        UserLocationState.setCityCode("110100");
        Activity city = Robolectric.buildActivity(CityActivity.class).setup().get();
        View list = city.findViewById(R.id.city_view);
        String shown = texts(list);
        assertTrue(shown, shown.contains("热门城市") && shown.contains("全部城市") && shown.contains("广州市"));
        click(list, "杭州");
        assertTrue(city.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(city).getResultCode());
        CityModel picked = (CityModel) shadowOf(city).getResultIntent().getSerializableExtra("result");
        assertEquals("杭州", picked.getCityName());
        assertEquals("330100", picked.getExtra());

        Activity back = Robolectric.buildActivity(CityActivity.class).setup().get();
        back.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
    }

    @Test
    public void deepLinkOpensMainExceptRecharge() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kppay://shop.example/pages/coupon/deatilInfo?id=7"));
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(SchemaActivity.class.getName(), target.activityInfo.name);
        Activity schema = Robolectric.buildActivity(SchemaActivity.class, link).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(schema).getNextStartedActivity().getComponent().getClassName());
        assertTrue(schema.isFinishing());

        Intent recharge = new Intent(Intent.ACTION_VIEW, Uri.parse("kppay://shop.example/app/recharge"));
        Activity closed = Robolectric.buildActivity(SchemaActivity.class, recharge).setup().get();
        assertNull(shadowOf(closed).getNextStartedActivity());
        assertTrue(closed.isFinishing());
    }

    @Test
    public void navKeyOpensItsScreenAndWalletIsGatedBySigning() {
        ScreenTestKit.signIn(server, "13800000003");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavActivity.launch(host, "nav_help");
        NavActivity nav = Robolectric.buildActivity(NavActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(nav.getSupportFragmentManager().findFragmentById(R.id.fragment_panel) instanceof HelpFragment);

        // no wallet agreement yet: the signing screen instead of the wallet
        NavActivity.launch(host, "nav_wallet");
        NavActivity wallet = Robolectric.buildActivity(NavActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("AuthenticationFragment", wallet.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_panel).getClass().getSimpleName());
    }
}
