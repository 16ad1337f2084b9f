/*
 * Exposes card-wallet operations both to page JavaScript and to plain Java callers, forwarding
 * each JSON request string to the TyDcLib singleton or to ChannelManager. Every
 * @JavascriptInterface method except SendCmd does its work on a new thread and completes the
 * ResponseHandler with the library's raw JSON, some also echoing it to LogWeb. The single-argument
 * overloads call the same library methods synchronously, and most of them reduce the reply with
 * getCommonResp. SendCmd carries raw APDUs: it reads the channel and the hex command from the
 * request and returns the chained response from executeAutoFetch.
 */
package com.cylalix.dc;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.fenleren.webviewjsbridge.LogWeb;
import com.fenleren.webviewjsbridge.ResponseHandler;
import com.fenleren.webviewjsbridge.entity.ResponseForJs;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cylalix.channel.ChannelManager;
import com.cylalix.dc.bean.TransactionBean;
import com.cylalix.dc.jni.TyDcLib;
import com.cylalix.oma.utils.LogUtil;
import com.cylalix.utils.ParseIntruct;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsTransceiveInterface {

    /**
     * Created lazily by getInstance. init returns it unchanged.
     */
    private static JsTransceiveInterface jsNfcInterface;

    private TyDcLib tydcLib;

    private ChannelManager channelManager;

    private JsTransceiveInterface() {
        // Both dependencies are singletons, so this object shares the channel registrations made
        // through ChannelManager.putChannel.
        tydcLib = TyDcLib.getInstance();

        channelManager = ChannelManager.getInstance();
    }

    /**
     * Reduces a library reply to one string. A Code of 0, or a missing Code, which optInt also
     * reads as 0, yields Data, or an empty string when Data is absent. Any other code yields
     * Message, and text that is not JSON yields an empty string. For {"Code":1,"Message":"busy"}
     * the result is "busy", so callers cannot tell a message from data by the value alone.
     */
    private String getCommonResp(String resp) {
        try {
            JSONObject ajaxObject = new JSONObject(resp);
            int code = ajaxObject.optInt("Code");

            if (code == 0) {
                if (ajaxObject.has("Data")) {
                    return ajaxObject.optString("Data");
                }
                return "";
            }

            return ajaxObject.optString("Message");
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * The constructor binds the TyDcLib and ChannelManager singletons, so both are fetched on the
     * first call here.
     */
    public static JsTransceiveInterface getInstance() {

        if (null == jsNfcInterface) {
            synchronized (JsTransceiveInterface.class) {
                if (null == jsNfcInterface) {
                    jsNfcInterface = new JsTransceiveInterface();
                }
            }
        }
        return jsNfcInterface;
    }

    /**
     * Mirrors text to the web-side log. Only some of the asynchronous handlers call it, always
     * before completing.
     */
    private void log(String str) {
        LogWeb.getInstance().logWeb(str);
    }

    /**
     * The synchronous overload returns the library's JSON unchanged, unlike the overloads that
     * pass it through getCommonResp.
     */
    public String ChargeInOutCmd(String resp) {
        String resultcode = tydcLib.loadOrCashOutInit(resp);
        LogUtil.d("ChargeInOutCmd " + resultcode);
        return resultcode;
    }

    @JavascriptInterface
    public void ChargeInOutCmd(final String resp, final ResponseHandler<String> responseHandler) {
        // The library call can block, so it runs on a fresh thread, and the handler is completed
        // from that thread rather than the caller's.
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultcode = tydcLib.loadOrCashOutInit(resp);
                // If the library call throws, this thread ends before complete is reached.
                responseHandler.complete(resultcode);
            }
        }.start();

    }

    @JavascriptInterface
    public void DestroyCmd(final String resp, final ResponseHandler<String> responseHandler) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultcode = tydcLib.destroyCmd(resp);
                responseHandler.complete(resultcode);
            }
        }.start();
    }

    @JavascriptInterface
    public void GetTransRecords(final String resp, final ResponseHandler<String> responseHandler) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // the records are the card's TLV reply inside Data.APDURespData
                String apduResp = "";
                // getCommonResp yields Data on Code 0, Message on any other code, and an empty
                // string when Data is absent. If that text does not parse as a JSON object, the
                // catch below returns the unreduced library reply to the page instead of a record
                // list.
                String libResp = tydcLib.getTransRecords(resp);
                try {
                    // optString yields an empty string when APDURespData is absent, and that empty
                    // hex is still handed to the parser.
                    apduResp = new JSONObject(getCommonResp(libResp)).optString("APDURespData");
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseHandler.complete(libResp);
                    return;
                }
                List<TransactionBean> transactionBeanList = ParseIntruct.getRecords(ParseIntruct.parseRecords(apduResp));

                // The TypeToken supplies the generic list type so that Gson serialises each
                // element as a TransactionBean. The page receives this JSON array itself, not a
                // Code/Data wrapper.
                String resultcode = new Gson().toJson(transactionBeanList, new TypeToken<List<TransactionBean>>() {
                }.getType());
                LogUtil.e("GetTransRecords:" + resultcode);
                responseHandler.complete(resultcode);
            }
        }.start();
    }

    public String GetWalletInfoCmd(String resp) {
        String resultcode = tydcLib.getWalletInfo(resp);
        LogUtil.d("GetWalletInfoCmd " + resultcode);
        return resultcode;
    }

    @JavascriptInterface
    public void GetWalletInfoCmd(final String resp, final ResponseHandler<String> responseHandler) {

        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultcode = tydcLib.getWalletInfo(resp);
                responseHandler.complete(resultcode);
            }
        }.start();

    }

    /**
     * Returns the raw library JSON, with neither getCommonResp nor logging applied.
     */
    public String OpenCardInitCmd(String resp) {
        return tydcLib.openInit(resp);
    }

    @JavascriptInterface
    public void OpenCardInitCmd(final String resp, final ResponseHandler<String> responseHandler) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultcode = tydcLib.openInit(resp);
                responseHandler.complete(resultcode);
            }
        }.start();

    }

    public String OperateCmd(String resp) {
        String resultcode = tydcLib.operateCmd(resp);
        LogUtil.d("OperateCmd " + resultcode);
        return resultcode;
    }

    @JavascriptInterface
    public void OperateCmd(final String resp, final ResponseHandler<String> responseHandler) {

        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultcode = tydcLib.operateCmd(resp);
                responseHandler.complete(resultcode);
            }
        }.start();

    }

    /**
     * Unlike the asynchronous overload, the caller receives only the Data or Message text and
     * never the Code.
     */
    public String OperateOverCmd(String resp) {
        String resultcode = tydcLib.operateOverCmd(resp);
        LogUtil.d("OperateOverCmd " + resultcode);
        return getCommonResp(resultcode);

    }

    @JavascriptInterface
    public void OperateOverCmd(final String resp, final ResponseHandler<String> responseHandler) {

        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultcode = tydcLib.operateOverCmd(resp);
                responseHandler.complete(resultcode);
            }
        }.start();

    }

    /*
     * Expects a JSON object with "Channel" (the channel key) and "ApduCmd"
     * (the APDU as a hex string).
     */
    @JavascriptInterface
    public void SendCmd(String resp, final ResponseHandler<String> responseHandler) {
        // Runs on the calling thread rather than a new one, so the handler completes only after
        // the whole card exchange, including every follow-up fetch, has finished.
        ResponseForJs responseForJs = new ResponseForJs();
        try {
            JSONObject ajaxObject = new JSONObject(resp);
            // Missing keys read as empty strings. An empty ApduCmd makes executeAutoFetch return
            // "" without sending anything, so Data becomes {"APDURespData":""}.
            String apduCmd = ajaxObject.optString("ApduCmd");
            String channel = ajaxObject.optString("Channel");

            JsonObject respData = new JsonObject();
            String apduResp = channelManager.executeAutoFetch(channel, apduCmd);

            respData.addProperty("APDURespData", apduResp);
            // Data holds a JSON object serialised as a string, so the page must parse it a second
            // time. Code and Message keep whatever defaults ResponseForJs gives them.
            responseForJs.Data = respData.toString();

        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            // Only a request that is not valid JSON reaches this branch, and the reply still goes
            // through the handler, with Code -1.
            responseForJs.Code = -1;
            responseForJs.Message = "参数解析错误";
        }
        String responsejs = new Gson().toJson(responseForJs);
        responseHandler.complete(responsejs);

    }

    public String SynchronizeWltCmd(String resp) {
        String resultcode = tydcLib.synchronizeWltCmd(resp);
        LogUtil.d("SynchronizeWltCmd " + resultcode);
        return getCommonResp(resultcode);
    }

    @JavascriptInterface
    public void SynchronizeWltCmd(final String resp, final ResponseHandler<String> responseHandler) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultcode = tydcLib.synchronizeWltCmd(resp);
                responseHandler.complete(resultcode);
            }
        }.start();
    }

    @JavascriptInterface
    public void UpdateCertCmd(final String resp, final ResponseHandler<String> responseHandler) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultcode = tydcLib.updateCertCmd(resp);
                responseHandler.complete(resultcode);
            }
        }.start();
    }

    @JavascriptInterface
    public void UpdateSysCtrlInfoCmd(final String resp, final ResponseHandler<String> responseHandler) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultcode = tydcLib.updateSysCtrlInfoCmd(resp);
                log(resultcode);
                responseHandler.complete(resultcode);
            }
        }.start();

    }

    @JavascriptInterface
    public void UpdateWltLmtCmd(final String resp, final ResponseHandler<String> responseHandler) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultcode = tydcLib.updateWltLmtCmd(resp);
                responseHandler.complete(resultcode);
            }
        }.start();

    }

    @JavascriptInterface
    public void UpdateWltNameCmd(final String resp, final ResponseHandler<String> responseHandler) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultcode = tydcLib.updateWltNameCmd(resp);
                responseHandler.complete(resultcode);
            }
        }.start();

    }

    public String collectionResultToPayer(String resp) {
        String resultcode = tydcLib.collectionResultToPayer(resp);
        LogUtil.d("collectionResultToPayer " + resultcode);
        return getCommonResp(resultcode);
    }

    @JavascriptInterface
    public void collectionResultToPayer(final String resp, final ResponseHandler<String> responseHandler) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultcode = tydcLib.collectionResultToPayer(resp);
                log(resultcode);
                responseHandler.complete(resultcode);
            }
        }.start();

    }

    /**
     * A plain-Java entry for raw APDUs: the first argument is the channel key and the second is
     * the hex command, both passed straight to ChannelManager.
     */
    public String executeAutoFetch(String resp, String resp1) {
        return channelManager.executeAutoFetch(resp, resp1);
    }

    public String getLastOfflineTransRecord(String resp) {
        String resultcode = tydcLib.getLatestTransRecord(resp);
        LogUtil.d("getLastOfflineTransRecord " + resultcode);
        return getCommonResp(resultcode);
    }

    @JavascriptInterface
    public void getLastOfflineTransRecord(final String resp, final ResponseHandler<String> responseHandler) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultcode = tydcLib.getLatestTransRecord(resp);
                log(resultcode);
                responseHandler.complete(resultcode);
            }
        }.start();
    }

    /**
     * Makes the same library call as GetTransRecords, but the result is reduced by getCommonResp
     * instead of being parsed into records.
     */
    public String getOfflineTransRecords(String resp) {
        String resultcode = tydcLib.getTransRecords(resp);
        LogUtil.d("getOfflineTransRecords " + resultcode);
        return getCommonResp(resultcode);
    }

    /**
     * Completes with the raw library JSON, also mirrored to the web log. Unlike GetTransRecords,
     * it parses no records.
     */
    @JavascriptInterface
    public void getOfflineTransRecords(final String resp, final ResponseHandler<String> responseHandler) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultcode = tydcLib.getTransRecords(resp);
                log(resultcode);
                responseHandler.complete(resultcode);
            }
        }.start();
    }

    /**
     * Returns the current singleton field without creating it, so the result is null until
     * getInstance has run. The activity argument is not used.
     */
    public JsTransceiveInterface init(Activity activity) {
        return jsNfcInterface;
    }

    public String payeeInit(String resp) {
        String resultcode = tydcLib.payeeInit(resp);
        LogUtil.d("payeeInit " + resultcode);
        return getCommonResp(resultcode);
    }

    @JavascriptInterface
    public void payeeInit(final String resp, final ResponseHandler<String> responseHandler) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultcode = tydcLib.payeeInit(resp);
                log(resultcode);
                responseHandler.complete(resultcode);
            }
        }.start();
    }

    public String payerInit(String resp) {
        String resultcode = tydcLib.payerInit(resp);
        LogUtil.d("payerInit " + resultcode);
        return getCommonResp(resultcode);
    }

    @JavascriptInterface
    public void payerInit(final String resp, final ResponseHandler<String> responseHandler) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultcode = tydcLib.payerInit(resp);
                log(resultcode);
                responseHandler.complete(resultcode);
            }
        }.start();
    }

    public String paymentVoucherToPayee(String resp) {
        String resultcode = tydcLib.paymentVoucherToPayee(resp);
        LogUtil.d("paymentVoucherToPayee " + resultcode);
        return getCommonResp(resultcode);
    }

    @JavascriptInterface
    public void paymentVoucherToPayee(final String resp, final ResponseHandler<String> responseHandler) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultcode = tydcLib.paymentVoucherToPayee(resp);
                log(resultcode);
                responseHandler.complete(resultcode);
            }
        }.start();
    }

    @JavascriptInterface
    public void selectDCApplet(final String resp, final ResponseHandler<String> responseHandler) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultcode = tydcLib.selectDcApplet(resp);
                log(resultcode);
                responseHandler.complete(resultcode);
            }
        }.start();
    }

    /**
     * Reports only whether the library reply is JSON with Code 0, where a missing Code also counts
     * as 0. Unparsable text or any other code gives false.
     */
    public boolean selectDCApplet(String resp) {
        String resultcode = tydcLib.selectDcApplet(resp);
        try {
            JSONObject jsonObject = new JSONObject(resultcode);
            if (jsonObject.optInt("Code") == 0) {
                return true;
            }
        } catch (JSONException e) {
        }
        return false;
    }

    /**
     * Returns the library's JSON unchanged, for callers that need Code and Message rather than a
     * boolean.
     */
    public String selectDCAppletFromChannel(String value) {
        return tydcLib.selectDcApplet(value);
    }

    /**
     * The result passes through getCommonResp, so success yields Data and failure yields Message.
     */
    public String transactionDone(String resp) {
        String resultcode = tydcLib.transactionDone(resp);
        LogUtil.d("transactionDone " + resultcode);
        return getCommonResp(resultcode);
    }

    @JavascriptInterface
    public void transactionDone(final String resp, final ResponseHandler<String> responseHandler) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultcode = tydcLib.transactionDone(resp);
                log(resultcode);
                responseHandler.complete(resultcode);
            }
        }.start();
    }

}
