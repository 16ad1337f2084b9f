package com.tortania.pay.ui.fragment.invoice;

import static com.tortania.pay.ScreenTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import app.common.AppSession;
import app.common.DialogHelper;
import app.data.repository.OilRepository;
import app.net.api.ApiService;
import com.tortania.pay.R;
import com.tortania.pay.db.PreOrder;
import com.tortania.pay.db.RequestGasolene;
import com.tortania.pay.ui.NavActivity;

import java.util.Map;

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

/** Invoices through NavActivity's nav_invoice: the order list, titles (add, manage, delete), issuing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class InvoiceJobsTest {
    private BackendServer server;
    private OilRepository repo;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        signIn(server, "13800138003");
        repo = new OilRepository(ApiService.factory.createNoLog());
    }

    @After
    public void tearDown() {
        DialogHelper.dismissAll();
        server.stop();
    }

    static Activity invoices() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavActivity.launch(from, "nav_invoice");
        Activity a = Robolectric.buildActivity(NavActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle(600);
        return a;
    }


    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        settle(600); // the debounce lets one tap a 500 ms
    }

    private RequestGasolene request(Map<String, String> body) {
        return new RequestGasolene("t" + System.nanoTime(), AppSession.Companion.getUserPrefs().getToken(), System.currentTimeMillis(), body);
    }

    /** A fuel order of 234.0 (30 l of 92# at 中关村), paid. */
    private void paidOrder() throws Exception {
        PreOrder o = answer(c -> repo.preOrderCreate(request(Map.of("gasStationNo", "GS1002", "transactionNumber", "TGS100201")), c));
        server.places.paid(o.getOrderNo());
    }

    @Test
    public void noOrdersShowsTheEmptyList() {
        String shown = texts(root(invoices()));
        assertTrue(shown, shown.contains("暂无发票订单"));
    }

    @Test
    public void addATitleThenDeleteIt() throws Exception {
        paidOrder();
        Activity a = invoices();
        click(root(a), "234.0");
        settle(400);
        click(root(a), "选择发票抬头");
        settle(600);
        assertNotNull(find(dialog(), "您尚未新增发票抬头"));
        click(dialog(), "确定");
        settle(600);

        tap(a, R.id.invoice_confirm);
        assertEquals("名称不能空!", toast());
        cell(a, R.id.invoice_title_layout, "示例科技有限公司");
        tap(a, R.id.invoice_confirm);
        assertEquals("税号不能空!", toast());
        cell(a, R.id.invoice_code_layout, "91110000MA01ABCD2X");
        tap(a, R.id.invoice_confirm);
        assertNotNull(texts(dialog()), find(dialog(), "新增成功"));
        click(dialog(), "确定");
        settle(600);

        click(root(a), "选择发票抬头");
        settle(600);
        assertNotNull(texts(dialog()), find(dialog(), "示例科技有限公司"));
        click(dialog(), "+ 添加发票抬头");
        settle(600);
        click(root(a), "管理发票抬头");
        settle(600);
        assertTrue(texts(root(a)), texts(root(a)).contains("税号 91110000MA01ABCD2X"));
        tap(a, R.id.mg_item_del);
        assertNotNull(find(dialog(), "是否删除此发票抬头信息"));
        click(dialog(), "确定");
        settle(600);
        assertEquals("删除成功", toast());
        assertFalse(texts(root(a)).contains("示例科技有限公司"));
    }

    @Test
    public void issueAnInvoiceForAPaidOrderOnce() throws Exception {
        paidOrder();
        answer(c -> repo.invoIceSave(request(Map.of("invoiceTitle", "李四", "isLogo", "2")), c));
        Activity a = invoices();
        click(root(a), "234.0");
        settle(400);
        tap(a, R.id.invoice_confirm);
        assertEquals("邮箱不能为空!", toast());
        cell(a, R.id.invoice_email_layout, "li@example");
        tap(a, R.id.invoice_confirm);
        assertEquals("邮箱格式不正确!", toast());
        cell(a, R.id.invoice_email_layout, "li@example.com");
        tap(a, R.id.invoice_confirm);
        assertEquals("请选择一个发票抬头", toast());

        click(root(a), "选择发票抬头");
        settle(600);
        click(dialog(), "李四");
        settle(200);
        tap(a, R.id.invoice_confirm);
        assertNotNull(texts(dialog()), find(dialog(), "发票电子版已发送"));
        click(dialog(), "确定");
        settle(600);

        // back on the reloaded list the order shows as invoiced and opens no second issue
        assertEquals(View.VISIBLE, a.findViewById(R.id.list_item_open_img).getVisibility());
        click(root(a), "234.0");
        assertEquals("此订单已开发票", toast());
    }
}
