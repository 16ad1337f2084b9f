package com.tortania.pay.ui.fragment.invoice;

import static com.tortania.pay.ScreenTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.tortania.pay.ui.NavActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** Invoices through NavActivity's nav_invoice. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        signIn(server, "13800138003");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void noOrdersShowsTheEmptyList() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavActivity.launch(from, "nav_invoice");
        Activity a = Robolectric.buildActivity(NavActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle(600);
        String shown = texts(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("暂无发票订单"));
    }
}
