package com.cylalix.ecny.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import com.cylalix.dc.jni.EcnyCard;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EcnyCardIsoDepShadow.class)
public class TYeCNYSdkImplTest {

    private static String data(String reply) throws Exception {
        JSONObject json = new JSONObject(reply);
        assertEquals(reply, 0, json.getInt("Code"));
        return json.getString("Data");
    }

    @Test
    public void openRechargeAndQueryBalanceOnTheTappedCard() throws Exception {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        shadowOf(adapter).setEnabled(true);
        EcnyCard.setCurrent(new EcnyCard("1122334455667788"));

        TYeCNYSdkImpl sdk = TYeCNYSdkImpl.getInstance(activity);
        sdk.getJsNFCInterface().init(activity); // as ZalbeVoNFC binds it to each activity
        assertEquals(1, sdk.getJsNFCInterface().checkNfc());
        AtomicReference<String> tap = new AtomicReference<>();
        sdk.getJsNFCInterface().registerNfcListener("", tap::set);
        Tag tag = (Tag) Tag.class.getMethod("createMockTag", byte[].class, int[].class, Bundle[].class, long.class)
                .invoke(null, new byte[]{1, 2, 3, 4}, new int[]{TagTechnology.ISO_DEP}, new Bundle[]{new Bundle()}, 0L);
        shadowOf(adapter).dispatchTagDiscovered(tag);
        assertEquals(0, new JSONObject(tap.get()).getInt("Code"));

        String init = new JSONObject(data(sdk.OpenCardInitCmd(
                "{\"Channel\":\"nfc\",\"ParentWltId\":\"P001\",\"WltLmt\":\"000010000000\",\"WltName\":\"4B5031\"}")))
                .getString("APDURespData");
        assertTrue(init, init.startsWith("1122334455667788") && init.endsWith("9000"));
        data(sdk.OperateCmd("{\"Channel\":\"nfc\",\"ApduList\":[\"80D00000080000000000000042\",\"80D2000000\"]}"));
        data(sdk.ChargeInOutCmd("{\"Channel\":\"nfc\",\"TradeAmt\":\"0000000004D2\",\"TradeType\":\"1\"}"));
        data(sdk.OperateCmd("{\"Channel\":\"nfc\",\"ApduList\":[\"80520000060000000004D2\"]}"));

        JSONObject wallet = new JSONObject(data(sdk.GetWalletInfoCmd("{\"Channel\":\"nfc\"}")));
        assertEquals("0000000004D2", wallet.getString("Balance"));
        assertEquals("0000000000000042", wallet.getString("HDWltId"));
        assertEquals("01", wallet.getString("WltStat"));
        assertEquals("P001", wallet.getString("ParentWltId"));
        assertEquals("KP1", wallet.getString("WalletName"));

        // a second load of another amount than the one initialised is refused by the card
        data(sdk.ChargeInOutCmd("{\"Channel\":\"nfc\",\"TradeAmt\":\"000000000064\",\"TradeType\":\"1\"}"));
        assertEquals(-1, new JSONObject(sdk.OperateCmd(
                "{\"Channel\":\"nfc\",\"ApduList\":[\"80520000060000000004D2\"]}")).getInt("Code"));
        assertEquals(1234, EcnyCard.current().getBalance());
    }
}
