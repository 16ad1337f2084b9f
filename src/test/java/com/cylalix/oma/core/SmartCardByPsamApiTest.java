package com.cylalix.oma.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cylalix.oma.entity.CardResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmartCardByPsamApiTest {

    @Test
    public void apduReachesThePsamOnlyAfterPowerUp() {
        SmartCardByPsamApi psam = SmartCardByPsamApi.getInstance();
        assertEquals(-1, psam.execute("0084000008").getCode());

        psam.bindService();
        CardResult challenge = psam.execute("0084000008");
        assertEquals(0, challenge.getCode());
        assertTrue(challenge.getData(), challenge.getData().matches("[0-9A-F]{16}9000"));

        psam.closeService();
        assertEquals(-1, psam.execute("0084000008").getCode());
    }
}
