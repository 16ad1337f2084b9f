package com.cylalix.dc.offlinetrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cylalix.dc.bean.TransactionBean;
import com.cylalix.dc.jni.EcnyCard;
import com.cylalix.dc.offlinetrans.entity.TransResult;
import com.cylalix.oma.utils.Hex;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        assertEquals(12.34, trans.readBalance(loaded("0102030405060708", 1)::transceive), 0.0001);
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
