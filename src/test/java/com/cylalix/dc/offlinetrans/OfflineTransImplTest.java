package com.cylalix.dc.offlinetrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.cylalix.channel.ChannelManager;
import com.cylalix.dc.bean.TransactionBean;
import com.cylalix.dc.jni.EcnyCard;
import com.cylalix.dc.offlinetrans.entity.TransResult;
import com.cylalix.jscomm.TyDcSdk;
import com.cylalix.oma.utils.Hex;
import com.cylalix.utils.ParseIntruct;
import com.tortania.pay.ScreenTestKit;
import com.fenleren.webviewjsbridge.WebViewJsBridge;

import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfflineTransImplTest {
    private final OfflineTransImpl trans = OfflineTransImpl.getInstance();

    /** A card with an opened wallet (id 0..0n) loaded with 12.34 yuan. */
    private static EcnyCard loaded(String seid, int n) throws Exception {
        EcnyCard card = new EcnyCard(seid);
        for (String apdu : new String[]{"00A4040008" + EcnyCard.AID, "80500000" + "0C" + "0450303031" + "000010000000" + "00",
                "80D0000008000000000000000" + n, "80D2000000", "80400000070000000004D201", "80520000060000000004D2"}) {
            String sw = Hex.bytesToHexString(card.transceive(Hex.hexStringToBytes(apdu)));
            assertEquals(apdu, "9000", sw.substring(sw.length() - 4));
        }
        return card;
    }

    @Test
    public void readsTheBalanceTheCardHolds() throws Exception {
        EcnyCard card = loaded("0102030405060708", 1);
        assertEquals(12.34, trans.readBalance(card::transceive), 0.0001);
        Locale was = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY); // a device that writes decimals with a comma
        try {
            assertEquals(12.34, trans.readBalance(card::transceive), 0.0001);
        } finally {
            Locale.setDefault(was);
        }
    }

    @Test
    public void transferMovesTheAmountAndBothCardsRecordIt() throws Exception {
        EcnyCard payer = loaded("0102030405060708", 1), payee = loaded("1112131415161718", 2);

        TransResult r = trans.offlineTrans(1000, payer::transceive, payee::transceive);
        assertEquals(r.desc, 0, r.code);
        assertEquals(2.34, trans.readBalance(payer::transceive), 0.0001);
        assertEquals(22.34, trans.readBalance(payee::transceive), 0.0001);
        // each card: its load (type 1), then the payment out (3) or in (4)
        List<TransactionBean> paid = trans.getTransRecords(payer::transceive), got = trans.getTransRecords(payee::transceive);
        assertEquals(2, paid.size());
        assertEquals("12.34", paid.get(0).getTransAmt());
        assertEquals(3, paid.get(1).getType());
        assertEquals("10.00", paid.get(1).getTransAmt());
        assertEquals(2, got.size());
        assertEquals(4, got.get(1).getType());
        assertEquals("10.00", got.get(1).getTransAmt());
    }

    @Test
    public void afterTwoPaymentsThePageReadsEachCardsRecordsThroughTheBridge() throws Exception {
        EcnyCard a = loaded("0102030405060708", 1), b = loaded("1112131415161718", 2);
        assertEquals(0, trans.offlineTrans(1000, a::transceive, b::transceive).code);
        assertEquals(0, trans.offlineTrans(300, b::transceive, a::transceive).code);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView page = new WebView(activity);
        TyDcSdk.getInstance(activity, page).init();
        ChannelManager.getInstance().putChannel("a", a::transceive);
        ChannelManager.getInstance().putChannel("b", b::transceive);

        // GetTransRecords answers the records parsed; a: its load, 10.00 out, 3.00 in
        JSONArray listed = new JSONArray(bridge(page, "GetTransRecords", "a"));
        assertEquals(3, listed.length());
        assertEquals(3, listed.getJSONObject(1).getInt("type"));
        assertEquals("10.00", listed.getJSONObject(1).getString("transAmt"));
        assertEquals(4, listed.getJSONObject(2).getInt("type"));
        // the other two answer the card's own reply: b's load, 10.00 in, 3.00 out; then b's last alone
        List<TransactionBean> all = records(bridge(page, "getOfflineTransRecords", "b"));
        assertEquals(3, all.size());
        assertEquals(4, all.get(1).getType());
        assertEquals("10.00", all.get(1).getTransAmt());
        List<TransactionBean> last = records(bridge(page, "getLastOfflineTransRecord", "b"));
        assertEquals(1, last.size());
        assertEquals(3, last.get(0).getType());
        assertEquals("3.00", last.get(0).getTransAmt());
        ChannelManager.getInstance().removeChannel("a");
        ChannelManager.getInstance().removeChannel("b");
    }

    /** Calls JsLogicInterface.method({"Channel":channel}) as the page does; what its callback gets. */
    private static String bridge(WebView page, String method, String channel) throws Exception {
        WebViewJsBridge.getInstance(page).invoke("JsLogicInterface", method,
                new JSONArray().put(new JSONObject().put("Channel", channel).toString()).toString(), method);
        String called = "window.__WebViewJsBridge_callback(\"" + method + "\"";
        ScreenTestKit.settleUntil(() -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).startsWith(called), 5000);
        String js = String.valueOf(shadowOf(page).getLastEvaluatedJavascript());
        return new JSONArray("[" + js.substring(js.indexOf('(') + 1, js.length() - 1) + "]").getString(1);
    }

    /** The records in a {Code, Data: {APDURespData}} answer, parsed as the offline code parses the card's. */
    private static List<TransactionBean> records(String answer) throws Exception {
        JSONObject reply = new JSONObject(answer);
        assertEquals(reply.toString(), 0, reply.getInt("Code"));
        return ParseIntruct.getRecords(ParseIntruct.parseRecords(new JSONObject(reply.getString("Data")).getString("APDURespData")));
    }

    @Test
    public void transferOverThePayersBalanceMovesNothing() throws Exception {
        EcnyCard payer = loaded("0102030405060708", 1), payee = loaded("1112131415161718", 2);

        TransResult r = trans.offlineTrans(1235, payer::transceive, payee::transceive);
        assertEquals(-1, r.code);
        assertTrue(r.desc, r.desc.endsWith("9401"));
        assertEquals(12.34, trans.readBalance(payer::transceive), 0.0001);
        assertEquals(12.34, trans.readBalance(payee::transceive), 0.0001);
        assertEquals(1, trans.getTransRecords(payee::transceive).size());
    }
}
