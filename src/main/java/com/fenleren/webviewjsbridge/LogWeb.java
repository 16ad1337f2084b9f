/*
 * Forwards app messages to a WebView's JavaScript console. A lazily created shared instance keeps
 * the WebView given to init, and logWeb turns each message into a console.log call run on that
 * view.
 */
package com.fenleren.webviewjsbridge;

import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public class LogWeb {

    private static final String LOG_SCRIPT_FORMAT = "console.log(%s)";

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile LogWeb logWeb;

    private WebView webView;

    private LogWeb(){

    }

    public static LogWeb getInstance(){
        if(logWeb==null){
            synchronized (LogWeb.class){
                if(logWeb==null){
                    logWeb = new LogWeb();
                }
            }
        }
        return logWeb;
    }

    public void init(WebView webView){
        this.webView = webView;
    }

    /**
     * Does nothing until init has supplied a WebView.
     */
    public void logWeb(String msg){
        if(webView==null){
            return;
        }

        String jsonLog;
        // Both branches quote the message, so JSON and plain text alike reach console.log as one
        // string.
        try {
            // Maybe we could assume log is a json, who knows
            new JSONObject(msg);
            // Quoting as a string will escape interfering characters, like: quotes
            jsonLog = JSONObject.quote(msg);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonLog = JSONObject.quote(msg);
        }

        final String script = String.format(LOG_SCRIPT_FORMAT, jsonLog);
        // WebView calls belong on its UI thread, so the script is posted rather than run here.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, null);
            }
        });
    }
}
