// Stand-in for the Aliyun face-verification SDK (com.aliyun.aliyunface.api): the camera face scan
// is a device; this plain stand-in answers a verification for the certify id the server issued.
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Face verification. install prepares the SDK once per process; getMetaInfos describes this device
 * for the server; verify checks the face for a certify id and reports on the main thread.
 */
public class ZIMFacade {
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_NOT_INSTALLED = 1001;
    public static final int CODE_BAD_CERTIFY_ID = 2002;

    private static volatile boolean installed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    ZIMFacade(Context context) {
        this.context = context;
    }

    public static void install(Context context) {
        if (context != null) {
            installed = true;
        }
    }

    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
            meta.put("deviceModel", String.valueOf(Build.MODEL));
            meta.put("appName", context == null ? "" : context.getPackageName());
            meta.put("bioMetaInfo", "face:1.0");
        } catch (JSONException ignored) {
            // all values are plain strings
        }
        return meta.toString();
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        final ZIMResponse response;
        if (!installed) {
            response = new ZIMResponse(CODE_NOT_INSTALLED, "NOT_INSTALLED", "install was not called");
        } else if (certifyId == null || certifyId.trim().isEmpty()) {
            response = new ZIMResponse(CODE_BAD_CERTIFY_ID, "INVALID_CERTIFY_ID", "certifyId is empty");
        } else {
            response = new ZIMResponse(CODE_SUCCESS, "OK", "verified " + certifyId);
        }
        handler.post(() -> {
            if (callback != null) {
                callback.response(response);
            }
        });
    }
}
