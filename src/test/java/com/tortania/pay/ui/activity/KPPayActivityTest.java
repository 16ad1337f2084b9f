package com.tortania.pay.ui.activity;

import static com.tortania.pay.ScreenTestKit.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.tortania.pay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** KP pay (KPPayActivity with nav=nav_pay → KpPayFragment): the pay methods, one chosen at a time. */
@RunWith(RobolectricTestRunner.class)
public class KPPayActivityTest {

    @Test
    public void navPayShowsThePayMethodsAndKeepsOneChosen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KPPayActivity.class).putExtra("nav", "nav_pay");
        Activity pay = Robolectric.buildActivity(KPPayActivity.class, intent).setup().get();
        settle(300);
        assertTrue(texts(root(pay)).contains("付款"));
        ViewGroup methods = pay.findViewById(R.id.pay_rg);
        assertEquals(3, methods.getChildCount());
        RadioButton first = methods.getChildAt(0).findViewById(R.id.pay_method_rb);
        RadioButton second = methods.getChildAt(1).findViewById(R.id.pay_method_rb);
        first.performClick();
        second.performClick();
        assertTrue(second.isChecked());
        assertFalse(first.isChecked());
    }
}
