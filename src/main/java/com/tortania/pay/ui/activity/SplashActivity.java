/*
 * Runs the first screen. If no launch flag is stored, it shows a privacy dialog; otherwise it
 * starts at once. startApp initialises crash reporting, privacy consent, push, the GY SDK and
 * analytics, then posts goToMain on launchHandler after 2000 ms. goToMain records the launch flag
 * and opens MainActivity, so the dialog appears again after any launch that ended before that post
 * ran.
 */
package com.tortania.pay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.tortania.pay.R;
import com.g.gysdk.GYManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.alvonia.shared.component.BaseActivity;
import com.cylalix.oma.utils.LogFileTool;

import core.device.privacy.consent.store.PrivacyConsent;
import app.common.AppConfig;
import app.common.AppSession;
import app.common.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import support.helper.ActivityHelper;

public final class SplashActivity extends BaseActivity {

    /**
     * Created in startApp; onDestroy clears its pending posts.
     */
    private Handler launchHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ActivityHelper.init(this);
        // TextUtils.isEmpty treats both null and "" as empty, so either value shows the dialog.
        if (TextUtils.isEmpty(AppSession.Companion.getUserPrefs().getLaunchFlag())) {
            DialogHelper.INSTANCE.showInputDialog(this, "隐私政策", "本应用尊重并保护所有用户的个人隐私权。为了给您提供更准确、更有个性化的服务。本应用会按照隐私政策的规定使用和披露您的个人信息。可阅读《服务协议》和《隐私政策》", 8, 0, "取消", "同意", et -> Unit.INSTANCE, 
            LinkHighlighter.instance, 
            // onDecline
            v -> {
                // Declining finishes the activity and then ends the whole process, so no SDK is
                // initialised.
                this.finish();
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            },
            // onAgree
            (v, str) -> {
                this.startApp();
                return Unit.INSTANCE;
            });
        } else {
            this.startApp();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing all callbacks stops goToMain from opening MainActivity after this activity is
        // destroyed; the handler is null if startApp never ran, for example while the dialog is
        // still open.
        if (launchHandler != null) {
            launchHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public final void initCrashReport() {
        CrashReport.initCrashReport(getApplicationContext());
    }

    public final void setPrivacyConsent() {
        PrivacyConsent.setAgreed(this, true, true);
        PrivacyConsent.setFirstLaunch(this, true);
    }

    public final void initGYSdk() {
        // Comparing the constant with itself is always true, so debug is passed false; the same
        // holds for the other debug flags in this class.
        GYManager.getInstance().setDebug(!Intrinsics.areEqual("release", "release"));
        GYManager.getInstance().setELoginDebug(!Intrinsics.areEqual("release", "release"));
        this.preLoginGY();
    }

    public final void preLoginGY() {
        GYManager.getInstance().init(getApplicationContext(), new SplashInitCallback());
        // Pre-login is requested only when the SDK reports no valid earlier result; otherwise the
        // existing result is kept.
        if (!GYManager.getInstance().isPreLoginResultValid()) {
            GYManager.getInstance().ePreLogin(3000, new PreLoginCallback());
        }
    }

    public final void initJPush() {
        JPushInterface.setDebugMode(!Intrinsics.areEqual("release", "release"));
        JPushInterface.init(this);
    }

    public final void initUmeng() {
        AppConfig appConfig = AppConfig.INSTANCE;
        UMConfigure.preInit(this, appConfig.getAppKey(), "Umeng");
        UMConfigure.init(this, appConfig.getAppKey(), "Umeng", 1, "");
        UMConfigure.setLogEnabled(!Intrinsics.areEqual("release", "release"));
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
    }

    public final void startApp() {
        initCrashReport();
        setPrivacyConsent();
        initJPush();
        initGYSdk();
        initUmeng();
        LogFileTool.init(getApplicationContext());
        launchHandler = new Handler(Looper.myLooper());
        launchHandler.postDelayed(() -> goToMain(this), 2000);
    }

    public static final void goToMain(SplashActivity this$0) {
        PrivacyConsent.setAgreed(this$0, true, true);
        PrivacyConsent.setFirstLaunch(this$0, true);
        AppSession.Companion.getUserPrefs().setLaunchFlag("first");
        this$0.startActivity(new Intent(this$0, MainActivity.class));
        this$0.finish();
    }
}
