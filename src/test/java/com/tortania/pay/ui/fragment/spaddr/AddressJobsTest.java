package com.tortania.pay.ui.fragment.spaddr;

import static com.tortania.pay.ScreenTestKit.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.tortania.pay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** Shipping addresses through NavActivity's nav_addr_main: empty view, add through the region picker, list, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class AddressJobsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        signIn(server, "13800138002");
    }

    @After
    public void tearDown() {
        app.common.DialogHelper.dismissAll();
        server.stop();
    }

    /** Types into a form cell's R.id.view_et (not the kit's cell_et); declared here, it shadows the kit's cell. */
    private static void cell(Activity a, int id, String text) {
        ((EditText) a.findViewById(id).findViewById(R.id.view_et)).setText(text);
    }

    /** Fills the form and picks the region level by level in the picker sheet. */
    static void fillForm(Activity a, String phone) {
        cell(a, R.id.shopping_item1, "张三");
        cell(a, R.id.shopping_item2, phone);
        cell(a, R.id.shopping_item4, "建国路88号");
        a.findViewById(R.id.shopping_item3).performClick();
        settle(400);
        for (String level : new String[]{"北京", "北京市", "朝阳区", "三环以内"}) {
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), level);
            settle(700); // the picker takes one tap per 600 ms
        }
        a.findViewById(R.id.shopping_save).performClick();
        settle(600);
    }

    @Test
    public void addThroughThePickerThenDelete() {
        Activity a = nav("nav_addr_main", null, null);
        a.findViewById(R.id.add_shopping_addr).performClick();
        settle(400);
        fillForm(a, "13912345678");

        Activity list = nav("nav_addr_main", null, null);
        String shown = texts(root(list));
        assertTrue(shown, shown.contains("北京 北京市 朝阳区 三环以内") && shown.contains("张三") && shown.contains("13912345678"));
        // edit: the form comes filled, a changed name is saved through modifyAddress
        list.findViewById(R.id.tv_addr_edit).performClick();
        settle(400);
        cell(list, R.id.shopping_item1, "李四");
        list.findViewById(R.id.shopping_save).performClick();
        settle(800);
        shown = texts(root(list));
        assertTrue(shown, shown.contains("李四") && !shown.contains("张三") && shown.contains("北京 北京市 朝阳区 三环以内"));
        list.findViewById(R.id.tv_addr_del).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(dialog, "您确定要删除该收货地址吗？"));
        click(dialog, "确定");
        settle(600);
        assertFalse(texts(root(list)).contains("李四"));
        assertNotNull(list.findViewById(R.id.add_shopping_addr));
    }

    @Test
    public void formChecksThePhone() {
        Activity a = nav("nav_addr_main", null, null);
        a.findViewById(R.id.add_shopping_addr).performClick();
        settle(400);
        cell(a, R.id.shopping_item1, "张三");
        a.findViewById(R.id.shopping_save).performClick();
        assertEquals("手机号不能为空!", toast());
        settle(1000);
        fillForm(a, "1391234");
        assertEquals("手机号格式不正确!", toast());
    }
}
