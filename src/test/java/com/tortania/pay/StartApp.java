package com.tortania.pay;

import static com.tortania.pay.ScreenTestKit.settle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.tortania.pay.ui.NavActivity;
import com.tortania.pay.ui.activity.SplashActivity;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stub.backend.BackendServer;

/**
 * The README's start command: runs the app's launcher (SplashActivity) under Robolectric with the
 * real App, against the backend stand-in on this machine, taps 同意 on the privacy dialog, and
 * prints what each screen shows: MainActivity's home tab, the login screen that 钱包 leads to while
 * logged out, then (signed in) the wallet, the shipping-address route and the prepay shop list.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        BackendServer server = ScreenTestKit.startBackend();
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            print("SplashActivity", splash.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                print("privacy dialog", dialog.getWindow().getDecorView());
                ScreenTestKit.click(dialog.getWindow().getDecorView(), "同意");
            }
            settle(3000);
            Activity main = open(shadowOf(splash).getNextStartedActivity());

            ScreenTestKit.click(main.getWindow().getDecorView(), "钱包");
            settle(300);
            open(shadowOf(main).getNextStartedActivity());

            System.out.println("== signed in as " + ScreenTestKit.signIn(server, "13800138000").getUserNo());
            main = open(new Intent(main, main.getClass()));
            ScreenTestKit.click(main.getWindow().getDecorView(), "钱包");
            settle(300);
            open(shadowOf(main).getNextStartedActivity());
            NavActivity.launch(main, "nav_addr_main");
            open(shadowOf(main).getNextStartedActivity());
            NavActivity.launch(main, "nav_prepay");
            open(shadowOf(main).getNextStartedActivity());
        } finally {
            server.stop();
        }
    }

    /** Builds the started activity, lets its backend calls answer and prints what it shows. */
    static Activity open(Intent intent) throws Exception {
        if (intent == null || intent.getComponent() == null) throw new AssertionError("nothing started");
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(2500);
        String extra = intent.getStringExtra("nav");
        print(type.getSimpleName() + (extra == null ? "" : " " + extra), activity.getWindow().getDecorView());
        return activity;
    }

    static void print(String title, View root) {
        System.out.println("== " + title);
        walk(root, 1);
    }

    static void walk(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println("  ".repeat(depth) + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) walk(group.getChildAt(i), depth + 1);
        }
    }
}
