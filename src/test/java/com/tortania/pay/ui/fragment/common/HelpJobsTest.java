package com.tortania.pay.ui.fragment.common;

import static com.tortania.pay.ScreenTestKit.click;
import static com.tortania.pay.ScreenTestKit.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.common.DialogHelper;
import com.tortania.pay.R;
import com.tortania.pay.ui.NavActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** Help centre (nav_help) tip dialogs, and the about page (nav_kp) leading to feedback. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest {
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private NavActivity nav(String route) {
        NavActivity.launch(host, route);
        NavActivity nav = Robolectric.buildActivity(NavActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        settle(500);
        return nav;
    }

    private static Fragment top(NavActivity nav) {
        List<Fragment> fragments = nav.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    private static void tap(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        v.performClick();
        settle(200);
    }

    @Test
    public void eachHelpRowShowsItsTipAndAboutOpensFeedback() {
        DialogHelper.INSTANCE.dismissAll();
        NavActivity help = nav("nav_help");
        HelpFragment page = (HelpFragment) top(help);
        int[] rows = {R.id.help_1_layout, R.id.help_2_layout, R.id.help_3_layout, R.id.help_4_layout, R.id.help_5_layout};
        List<Map<String, String>> tips = List.of(page.getWhatIsDigitalCurrency(), page.getHowToDownload(), page.getUsageScenes(),
                page.getHowToPayWithAlipay(), page.getTwoPaymentPasswords());
        for (int i = 0; i < rows.length; i++) {
            tap(page.requireView().findViewById(rows[i]));
            Dialog tip = ShadowDialog.getLatestDialog();
            assertEquals(tips.get(i).get("title"), ((TextView) tip.findViewById(R.id.dialog_title)).getText().toString());
            assertEquals(tips.get(i).get("content"), ((TextView) tip.findViewById(R.id.dialog_content)).getText().toString());
            tap(tip.findViewById(R.id.dialog_close));
        }

        NavActivity about = nav("nav_kp");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(top(about).requireView(), "意见反馈");
        assertEquals("nav_feed_back", shadowOf(about).getNextStartedActivity().getStringExtra("nav"));
    }
}
