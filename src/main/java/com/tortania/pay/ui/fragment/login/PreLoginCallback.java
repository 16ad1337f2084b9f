/*
 * GyCallBack for the early pre-login that only logs the response on success or failure; it shows
 * nothing and does not navigate.
 */
package com.tortania.pay.ui.fragment.login;

import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;

import app.common2.util.log.Logger2;
public final class PreLoginCallback  implements GyCallBack {
    
    @Override public void onSuccess(GYResponse gyResponse) {
        Logger2.log("loginFragment 登录前一个界面 提前预登录成功 prelogin:" + gyResponse);
    }

    @Override public void onFailed(GYResponse gyResponse) {
        Logger2.log("loginFragment 登录前一个界面 提前预登录失败 prelogin:" + gyResponse);
    }
}
