// Stand-in for the Getui one-click login SDK (com.g.gysdk): carrier pre-login and one-click login.
// There is no carrier here: a pre-login succeeds only for the SIM number set with setSimNumber
// (none by default, so pre-login reports "not valid" and the app keeps to phone + SMS login).
// A one-click login hands back the token "gy:<number>:<time>", which the app sends to loginByKey.
package com.g.gysdk;

import android.content.Context;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public class GYManager {
    /** How long a pre-login result stays usable. */
    private static final long PRE_LOGIN_TTL_MS = 10 * 60 * 1000L;
    private static final GYManager INSTANCE = new GYManager();

    private static volatile String simNumber;

    private Context context;
    private boolean debug;
    private boolean eLoginDebug;
    private PreLoginResult preLoginResult;

    public static GYManager getInstance() {
        return INSTANCE;
    }

    /** The number of the SIM the carrier would recognise; null for none. */
    public static void setSimNumber(String number) {
        simNumber = number;
        INSTANCE.preLoginResult = null;
    }

    public void init(Context context, GyCallBack callBack) {
        this.context = context == null ? null : context.getApplicationContext();
        deliver(callBack, true, json("errorCode", 0, "errorDesc", "init success"));
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setELoginDebug(boolean eLoginDebug) {
        this.eLoginDebug = eLoginDebug;
    }

    public boolean isPreLoginResultValid() {
        PreLoginResult result = preLoginResult;
        return result != null && result.isValid();
    }

    public PreLoginResult getPreLoginResult() {
        PreLoginResult result = preLoginResult;
        return result != null ? result : new PreLoginResult("", "", "", 0L);
    }

    public void ePreLogin(int timeoutMs, GyCallBack callBack) {
        String number = simNumber;
        if (context == null) {
            deliver(callBack, false, json("errorCode", -20101, "errorDesc", "SDK未初始化"));
        } else if (number == null || number.isEmpty()) {
            preLoginResult = null;
            deliver(callBack, false, json("errorCode", -20202, "errorDesc", "预登录失败，请使用其他方式登录"));
        } else {
            preLoginResult = new PreLoginResult(number, "中国移动认证服务条款",
                    "https://wap.cmpassport.com/resources/html/contract.html",
                    System.currentTimeMillis() + PRE_LOGIN_TTL_MS);
            deliver(callBack, true, json("errorCode", 0, "errorDesc", "预登录成功"));
        }
    }

    /**
     * Fills the masked number and slogan into the given views and arms the login button: a tap runs
     * the app's own click listener first (it may stop the login by throwing), then hands back the
     * login token.
     */
    public void eAccountLogin(final EloginActivityParam param, int timeoutMs, final GyCallBack callBack) {
        final PreLoginResult result = preLoginResult;
        if (result == null || !result.isValid()) {
            if (param.uiErrorListener != null) {
                param.uiErrorListener.onError("预登录结果无效");
            }
            deliver(callBack, false, json("errorCode", -20203, "errorDesc", "预登录结果无效，请重新预登录"));
            return;
        }
        if (param.numberTextview != null) {
            param.numberTextview.setText(result.getMaskedNumber());
        }
        if (param.sloganTextview != null) {
            param.sloganTextview.setText("认证服务由中国移动提供");
        }
        if (param.loginButton == null) {
            deliver(callBack, false, json("errorCode", -20204, "errorDesc", "缺少登录按钮"));
            return;
        }
        param.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (param.loginOnClickListener != null) {
                    try {
                        param.loginOnClickListener.onClick(v);
                    } catch (RuntimeException stopped) {
                        return;
                    }
                }
                if (param.privacyCheckbox != null && !param.privacyCheckbox.isChecked()) {
                    return;
                }
                try {
                    JSONObject data = new JSONObject();
                    data.put("token", "gy:" + result.getNumber() + ":" + System.currentTimeMillis());
                    data.put("expiredTime", System.currentTimeMillis() + PRE_LOGIN_TTL_MS);
                    JSONObject msg = new JSONObject();
                    msg.put("errorCode", 0);
                    msg.put("data", data);
                    preLoginResult = null;
                    deliver(callBack, true, msg.toString());
                } catch (JSONException e) {
                    deliver(callBack, false, json("errorCode", -1, "errorDesc", String.valueOf(e.getMessage())));
                }
            }
        });
    }

    private static String json(String k1, int code, String k2, String desc) {
        try {
            return new JSONObject().put(k1, code).put(k2, desc).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    private static void deliver(GyCallBack callBack, boolean success, String msg) {
        if (callBack == null) {
            return;
        }
        GYResponse response = new GYResponse(success, msg);
        if (success) {
            callBack.onSuccess(response);
        } else {
            try {
                callBack.onFailed(response);
            } catch (JSONException ignored) {
                // The app's own parsing failed; the SDK has nothing more to do with it.
            }
        }
    }
}
