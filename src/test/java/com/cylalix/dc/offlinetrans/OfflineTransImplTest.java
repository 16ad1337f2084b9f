package com.cylalix.dc.offlinetrans;

import static org.junit.Assert.assertEquals;

import com.cylalix.dc.jni.EcnyCard;
import com.cylalix.oma.utils.Hex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfflineTransImplTest {

    @Test
    public void readsTheBalanceTheCardHolds() throws Exception {
        EcnyCard card = new EcnyCard("0102030405060708");
        // an opened wallet loaded with 12.34 yuan
        for (String apdu : new String[]{"00A4040008" + EcnyCard.AID, "80500000" + "0C" + "0450303031" + "000010000000" + "00",
                "80D00000080000000000000001", "80D2000000", "80400000070000000004D201", "80520000060000000004D2"}) {
            String sw = Hex.bytesToHexString(card.transceive(Hex.hexStringToBytes(apdu)));
            assertEquals(apdu, "9000", sw.substring(sw.length() - 4));
        }

        assertEquals(12.34, OfflineTransImpl.getInstance().readBalance(card::transceive), 0.0001);
    }
}
