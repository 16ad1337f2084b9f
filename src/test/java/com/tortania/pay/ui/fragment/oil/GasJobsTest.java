package com.tortania.pay.ui.fragment.oil;

import static com.tortania.pay.ScreenTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.tortania.pay.R;
import com.tortania.pay.ui.NavActivity;
import com.tortania.pay.ui.activity.MainActivity;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** Gas stations through NavActivity's routes: near me, search a place, detail, fuel order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class GasJobsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        signIn(server, "13800138001");
    }

    @After
    public void tearDown() {
        app.common.DialogHelper.dismissAll();
        server.stop();
    }

    static void locateAt(double lat, double lon, String line) {
        Context app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address a = new Address(Locale.CHINA);
        a.setAddressLine(0, line);
        ((ShadowGeocoder) org.robolectric.shadow.api.Shadow.extract(new android.location.Geocoder(app))).setFromLocation(List.of(a));
    }



    @Test
    public void stationsNearMeComeNearestFirst() {
        locateAt(39.98, 116.32, "北京市海淀区中关村");
        String shown = texts(root(nav("nav_gas_main", null, null)));
        assertTrue(shown, shown.contains("北京市海淀区中关村"));
        assertTrue(shown, shown.indexOf("中关村加油站") < shown.indexOf("朝阳路加油站"));
        assertTrue(shown, shown.contains("0.47km") && !shown.contains("天河加油站"));

        locateAt(39.92, 116.49, "北京市朝阳区");
        shown = texts(root(nav("nav_oil", null, null)));
        assertTrue(shown, shown.indexOf("朝阳路加油站") < shown.indexOf("中关村加油站"));
    }

    @Test
    public void searchedPlaceReloadsTheStationsOnBothPaths() {
        locateAt(23.13, 113.33, "广州市天河区");
        for (String route : new String[]{"nav_gas_main", "nav_oil"}) {
            Activity main = nav(route, null, null);
            assertFalse(texts(root(main)).contains("中关村加油站"));
            main.findViewById(route.equals("nav_oil") ? R.id.oil_search_view : R.id.gas_search_view).performClick();
            org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
            Activity search = Robolectric.buildActivity(NavActivity.class, asked.intent).setup().get();
            androidx.appcompat.widget.SearchView sv = search.findViewById(R.id.search_view);
            sv.setQuery("中关村", true);
            settle(400);
            click(search.findViewById(R.id.recycler_view), "中关村"); // the result row, not the typed words above it
            assertTrue(search.isFinishing());
            shadowOf(main).receiveResult(asked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
            settle(600);
            String shown = texts(root(main));
            assertTrue(route + ":\n" + shown, shown.contains("中关村加油站"));
        }
    }

    @Test
    public void stationDetailGunOrderAndPay() {
        locateAt(39.98, 116.32, "北京市海淀区中关村");
        Activity main = nav("nav_gas_main", null, null);
        click(root(main), "中关村加油站");
        Activity detail = Robolectric.buildActivity(NavActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle(800);
        click(root(detail), "95#汽油");
        settle(200);
        // the guns, 导航 and 查询订单 take room on the screen
        android.view.ViewGroup guns = detail.findViewById(R.id.gas_detail_gun_rg);
        for (View v : new View[]{guns.getChildAt(0), detail.findViewById(R.id.gas_detail_nav_nav), detail.findViewById(R.id.gas_detail_query)}) {
            assertTrue(String.valueOf(v), v.getGlobalVisibleRect(new android.graphics.Rect()));
        }
        // a one-digit gun keeps its number
        detail.findViewById(R.id.gas_detail_query).performClick();
        settle(800);
        assertTrue(texts(root(detail)), texts(root(detail)).contains("2加油枪订单"));
        View order = find(root(detail), "¥354.87");
        assertNotNull(order);
        touch(root(detail), order); // a finger on the order row opens the cashier
        android.content.Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.tortania.pay.ui.activity.PayBusinessActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("pay_type_pay_1", pay.getStringExtra("pay_type"));
        assertTrue(pay.getStringExtra("pay_data"), pay.getStringExtra("pay_data").contains("kp_order_no"));
    }

    @Test
    public void oilDetailOrdersForTheGunOfThePickedOil() {
        locateAt(39.98, 116.32, "北京市海淀区中关村");
        Activity main = nav("nav_oil", null, null);
        click(root(main), "中关村加油站");
        settle(800);
        // the 选择汽油 cell shows the first oil (92#汽油, gun 1); picking 95#汽油 shows its gun 2
        click(root(main), "92#汽油");
        settle(200);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "95#汽油");
        settle(200);
        // the gun box left empty: the shown gun's orders open
        click(root(main), "查询订单");
        settle(800);
        String shown = texts(root(main));
        assertTrue(shown, shown.contains("2加油枪订单") && shown.contains("¥354.87"));
    }

    @Test
    public void navigateToAStationThroughTheMapChooser() {
        locateAt(39.98, 116.32, "北京市海淀区中关村");
        Activity main = nav("nav_gas_main", null, null);
        main.findViewById(R.id.oil_nav).performClick();
        settle(300);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高德地图");
        android.content.Intent go = shadowOf(main).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", go.getPackage());
        android.net.Uri at = go.getData();
        assertEquals("navi", at.getHost());
        // the nearest station (中关村, 39.983 / 116.316) taken as bd-09 into the AMap (gcj-02) frame
        assertEquals(39.977, Double.parseDouble(at.getQueryParameter("lat")), 0.002);
        assertEquals(116.310, Double.parseDouble(at.getQueryParameter("lon")), 0.002);
    }

    @Test
    public void grantedUserOpensStationsFromHomeAndInvoicesFromProfile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        locateAt(39.98, 116.32, "北京市海淀区中关村");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2500);
        click(root(home), "中关村加油站");
        android.content.Intent grantPage = shadowOf(home).getNextStartedActivity();
        assertEquals(app.common.AppConfig.INSTANCE.getGrantUrl(), grantPage.getStringExtra("url"));

        // what the grant page calls once 中油好客 signed in: the grant route with the token the JS bridge gives it
        java.net.HttpURLConnection grant = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "user/cnpcGrant").openConnection();
        grant.setRequestMethod("POST");
        grant.setRequestProperty("token", new app.common.JsBridge(home, null, null).getToken());
        assertTrue(new String(grant.getInputStream().readAllBytes(), "UTF-8").contains("\"cnpcUserId\":\"CNPC"));

        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2500);
        click(root(home), "中关村加油站");
        assertEquals("nav_gas_detail", shadowOf(home).getNextStartedActivity().getStringExtra("nav"));
        home.getBnv().setSelectedItemId(R.id.item_profile);
        settle(800);
        tap(home.findViewById(R.id.profile_invocie));
        assertEquals("nav_invoice", shadowOf(home).getNextStartedActivity().getStringExtra("nav"));
    }

    @Test
    public void shubiRowShowsOnlyForAStationTakingItFromHomeAndSearch() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        locateAt(39.98, 116.32, "北京市海淀区中关村");
        java.net.HttpURLConnection grant = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "user/cnpcGrant").openConnection();
        grant.setRequestMethod("POST");
        grant.setRequestProperty("token", app.common.AppSession.Companion.getUserPrefs().getToken());
        assertEquals(200, grant.getResponseCode());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2500);
        com.tortania.pay.ui.activity.SearchActivity search = Robolectric.buildActivity(com.tortania.pay.ui.activity.SearchActivity.class).setup().get();
        ((androidx.appcompat.widget.SearchView) search.findViewById(R.id.searchView)).setQuery("加油站", false);
        settle(1500);
        // 朝阳路 takes no 数币 (shubiFlag 0), 中关村 does (1)
        for (View list : new View[]{root(home), search.findViewById(R.id.recyclerView)}) {
            click(list, "朝阳路加油站");
            assertEquals(View.GONE, next().findViewById(R.id.llc).getVisibility());
            click(list, "中关村加油站");
            assertEquals(View.VISIBLE, next().findViewById(R.id.llc).getVisibility());
        }
    }

    @Test
    public void detailChecksItsArgumentAndGun() {
        nav("nav_oil_detail", null, null);
        assertEquals("缺少参数", toast());

        locateAt(39.98, 116.32, "北京市海淀区中关村");
        Activity main = nav("nav_gas_main", null, null);
        click(root(main), "中关村加油站");
        Activity detail = Robolectric.buildActivity(NavActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle(800);
        android.view.ViewGroup guns = detail.findViewById(R.id.gas_detail_gun_rg);
        View custom = guns.getChildAt(guns.getChildCount() - 1);
        custom.getOnFocusChangeListener().onFocusChange(custom, true);
        detail.findViewById(R.id.gas_detail_query).performClick();
        assertEquals("请选择一个油枪或输入一个油枪", toast());
    }
}
