/*
 * Logs the outcome of the GY pre-login started in SplashActivity.preLoginGY, appending the
 * GYResponse to a fixed message on success and on failure; it takes no other action.
 */
package com.tortania.pay.ui.activity;

import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;

import app.common2.util.log.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class PreLoginCallback implements GyCallBack {
    @Override
    public void onSuccess(GYResponse gyResponse) {
        Logger2.log(Intrinsics.stringPlus("splash 登录前一个界面 提前预登录成功 prelogin:", gyResponse));
    }

    @Override
    public void onFailed(GYResponse gyResponse) {
        Logger2.log(Intrinsics.stringPlus("splash 登录前一个界面 提前预登录失败 prelogin:", gyResponse));
    }
}
