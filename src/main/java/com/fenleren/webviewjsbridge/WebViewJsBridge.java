package com.fenleren.webviewjsbridge;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Lets a page call Java objects whose @JavascriptInterface methods answer through a
 * ResponseHandler (which plain addJavascriptInterface cannot pass). Each object registered under
 * a name appears to the page, after injectWebViewJavascript, as window[name] with one function per
 * method: window.JsLogicInterface.SendCmd(json, function (result) {...}). The call goes to
 * invoke() and the handler's answer comes back through the page's callback.
 */
public class WebViewJsBridge {

    private static final String TAG = "WebViewJsBridge";
    private static final String NATIVE = "__WebViewJsBridge";
    private static final Map<WebView, WeakReference<WebViewJsBridge>> bridges = new WeakHashMap<>();

    private final WebView webView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Object> apis = new LinkedHashMap<>();
    private boolean debug;

    private WebViewJsBridge(WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, NATIVE);
        LogWeb.getInstance().init(webView);
    }

    public static synchronized WebViewJsBridge getInstance(WebView webView) {
        WeakReference<WebViewJsBridge> ref = bridges.get(webView);
        WebViewJsBridge bridge = ref == null ? null : ref.get();
        if (bridge == null) {
            bridge = new WebViewJsBridge(webView);
            bridges.put(webView, new WeakReference<>(bridge));
        }
        return bridge;
    }

    public void enableDebugLogging(boolean enabled) {
        debug = enabled;
    }

    public void addJsBridgeApiObject(Object api, String name) {
        apis.put(name, api);
    }

    /** Defines window[name] for every registered object; run after each page load. */
    public void injectWebViewJavascript() {
        StringBuilder js = new StringBuilder("(function(){var n=window." + NATIVE + ";var cbs={},seq=0;"
                + "window." + NATIVE + "_callback=function(id,r){var f=cbs[id];delete cbs[id];if(f)f(r);};"
                + "function call(o,m,a){a=Array.prototype.slice.call(a);var id='';"
                + "if(a.length&&typeof a[a.length-1]==='function'){id='cb'+(++seq);cbs[id]=a.pop();}"
                + "n.invoke(o,m,JSON.stringify(a),id);}");
        for (Map.Entry<String, Object> api : apis.entrySet()) {
            js.append("window['").append(api.getKey()).append("']={");
            for (String method : methodNames(api.getValue())) {
                js.append("'").append(method).append("':function(){call('").append(api.getKey())
                        .append("','").append(method).append("',arguments);},");
            }
            js.append("};");
        }
        js.append("})();");
        main.post(() -> webView.evaluateJavascript(js.toString(), null));
    }

    public void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    /**
     * Called by the page: runs object.method with the JSON array's strings and, when the method
     * takes a ResponseHandler last, a handler answering the page's callback callbackId.
     */
    @JavascriptInterface
    public void invoke(String object, String method, String argsJson, final String callbackId) {
        Object api = apis.get(object);
        try {
            JSONArray json = new JSONArray(argsJson == null || argsJson.isEmpty() ? "[]" : argsJson);
            List<Object> args = new ArrayList<>();
            for (int i = 0; i < json.length(); i++) {
                Object value = json.get(i);
                args.add(value == JSONObject.NULL ? null : value.toString());
            }
            Method target = find(api, method, args.size());
            if (target == null) {
                answer(callbackId, error("找不到方法:" + object + "." + method));
                return;
            }
            if (target.getParameterTypes().length == args.size() + 1) {
                args.add((ResponseHandler<String>) result -> answer(callbackId, result));
            }
            if (debug) {
                Log.d(TAG, object + "." + method + " " + argsJson);
            }
            target.invoke(api, args.toArray());
        } catch (JSONException e) {
            answer(callbackId, error("参数解析错误"));
        } catch (ReflectiveOperationException e) {
            answer(callbackId, error(object + "." + method + " 调用失败:" + e.getCause()));
        }
    }

    private static Method find(Object api, String name, int argCount) {
        if (api == null) {
            return null;
        }
        for (Method m : api.getClass().getMethods()) {
            if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            Class<?>[] types = m.getParameterTypes();
            boolean withHandler = types.length == argCount + 1 && types[argCount] == ResponseHandler.class;
            if (types.length != argCount && !withHandler) {
                continue;
            }
            boolean strings = true;
            for (int i = 0; i < argCount; i++) {
                strings &= types[i] == String.class;
            }
            if (strings) {
                return m;
            }
        }
        return null;
    }

    private static List<String> methodNames(Object api) {
        List<String> names = new ArrayList<>();
        for (Method m : api.getClass().getMethods()) {
            if (m.isAnnotationPresent(JavascriptInterface.class) && !names.contains(m.getName())) {
                names.add(m.getName());
            }
        }
        return names;
    }

    private static String error(String message) {
        return "{\"Code\":-1,\"Message\":" + JSONObject.quote(message) + "}";
    }

    private void answer(String callbackId, String result) {
        if (callbackId == null || callbackId.isEmpty()) {
            return;
        }
        final String js = "window." + NATIVE + "_callback(" + JSONObject.quote(callbackId) + ","
                + JSONObject.quote(result) + ")";
        main.post(() -> webView.evaluateJavascript(js, null));
    }
}
