/*
 * Receives the result of GYManager.init from SplashActivity.preLoginGY and only logs it, prefixing
 * the GYResponse with a success or failure label.
 */
package com.tortania.pay.ui.activity;

import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;

import app.common2.util.log.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class SplashInitCallback implements GyCallBack {

    @Override
    public void onSuccess(GYResponse response) {
        Logger2.log(Intrinsics.stringPlus("init onSuccess response:", response));
    }

    @Override
    public void onFailed(GYResponse response) {
        Logger2.log(Intrinsics.stringPlus("init onFailed response:", response));
    }
}
