package com.tortania.pay;

import static com.tortania.pay.ScreenTestKit.settle;
import static com.tortania.pay.ScreenTestKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import app.di.AppComponent;
import app.net.api.ApiService;
import app.settings.prefs.AppSettings;
import com.tortania.pay.ui.activity.MainActivity;
import com.tortania.pay.ui.activity.SplashActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/**
 * The app as one whole: the real App builds AppComponent, the start goes from SplashActivity to
 * MainActivity's home tab filled from the backend stand-in, and each component level's screen gets
 * what it needs from that one AppComponent.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = ScreenTestKit.startBackend();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void consentLeadsToTheHomePageFilledFromTheBackend() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ScreenTestKit.click(dialog.getWindow().getDecorView(), "同意");
        settle(2500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle(2000);
        String home = texts(main.getWindow().getDecorView());
        assertTrue(home, home.contains("加油卡") && home.contains("数字人民币"));
    }

    @Test
    public void activityFragmentAndViewModelAreInjectedFromAppComponent() throws Exception {
        AppComponent component = (AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
        AppSettings prefs = AppComponent.repositoryOf(component);
        ApiService service = AppComponent.serviceOf(component);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(300);

        assertSame(prefs, main.prefs);
        assertSame(prefs, main.getMainNNFragment().prefs);
        Object repository = field(main.getViewModel(), "repository");
        assertSame(service, field(repository, "service"));
    }

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
