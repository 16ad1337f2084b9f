package com.tortania.pay.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.common.JsBridge;
import com.tortania.pay.R;
import com.tortania.pay.ui.activity.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** WebFragment in a Hilt host: it loads the url it was made with and registers the "android" bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {

    @Test
    public void loadsItsUrlAndThePageCanCloseItsHost() {
        TestActivity host = Robolectric.buildActivity(TestActivity.class).setup().get();
        WebFragment fragment = (WebFragment) WebFragment.Companion.newInstance("https://app.example/h5/bills");
        host.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitNow();
        ShadowWebView web = shadowOf(fragment.getWebView());
        assertEquals("https://app.example/h5/bills", web.getLastLoadedUrl());

        ((JsBridge) web.getJavascriptInterface("android")).close();
        ShadowLooper.idleMainLooper();
        assertTrue(host.isFinishing());
    }
}
