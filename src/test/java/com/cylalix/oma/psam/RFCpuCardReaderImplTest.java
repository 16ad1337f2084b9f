package com.cylalix.oma.psam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cylalix.dc.jni.EcnyCard;
import com.cylalix.oma.utils.Hex;
import com.landicorp.android.eptapi.device.RFCardReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RFCpuCardReaderImplTest {

    @Test
    public void findsTheCpuCardInTheFieldAndExchangesApdus() {
        RFCpuCardReaderImpl reader = new RFCpuCardReaderImpl("inner");
        List<String> events = new ArrayList<>();
        reader.setSearchCallback(new SearchCallback() {
            @Override
            public void onCardReady(int state, byte[] id) {
                events.add("ready " + state + " " + Hex.bytesToHexString(id));
            }

            @Override
            public void onFail(int error, String message) {
                events.add("fail " + error);
            }
        });

        RFCardReader.getInstance().putCard(null, null);
        reader.cardPower();
        assertEquals("fail 0", events.get(0));
        assertNull(reader.sendApdu("8022000000"));

        EcnyCard card = new EcnyCard("A1A2A3A4A5A6A7A8");
        RFCardReader.getInstance().putCard(card::transceive, new byte[]{0x11, 0x22, 0x33, 0x44});
        reader.cardPower();
        assertEquals("ready 1 11223344", events.get(1));
        assertArrayEquals(new byte[]{(byte) 0x90, 0}, reader.sendApdu("00A4040008" + EcnyCard.AID));
        assertEquals("A1A2A3A4A5A6A7A8", Hex.bytesToHexString(reader.sendApdu("8022000000")).substring(0, 16));
    }
}
