package com.landicorp.android.eptapi.card;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.utils.BytesBuffer;
import com.landicorp.android.eptapi.utils.IntegerBuffer;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the PSAM (secure access module) slots of a Landi POS terminal. Each slot holds a
 * SAM that must be powered up before it answers: SELECT (00A4) -> 9000, GET CHALLENGE
 * (0084 0000 Le) -> Le random bytes 9000, anything else 6D00. A slot with no card (index other
 * than 0..3) fails power-up with error 1.
 */
public class PSamCard {

    private static final Map<Integer, PSamCard> slots = new HashMap<>();
    private final int index;
    private boolean powered;
    private int powerupMode;
    private int powerupVoltage;

    private PSamCard(int index) {
        this.index = index;
    }

    public static synchronized PSamCard getCard(int index) {
        PSamCard card = slots.get(index);
        if (card == null) {
            card = new PSamCard(index);
            slots.put(index, card);
        }
        return card;
    }

    public void setPowerupMode(int mode) {
        powerupMode = mode;
    }

    public void setPowerupVoltage(int voltage) {
        powerupVoltage = voltage;
    }

    /** Powers the SAM; answers its ATR and protocol (T=0). 0 is success. */
    public int powerup(BytesBuffer atr, IntegerBuffer protocol) throws RequestException {
        if (index < 0 || index > 3) {
            return 1;
        }
        powered = true;
        atr.setData(new byte[]{0x3B, 0x02, 0x14, 0x50});
        protocol.setData(0);
        return 0;
    }

    public int exchangeApdu(byte[] apdu, BytesBuffer response) throws RequestException {
        if (!powered) {
            throw new RequestException("PSAM " + index + " is not powered up");
        }
        if (apdu.length >= 4 && apdu[0] == 0x00 && (apdu[1] & 0xFF) == 0xA4) {
            response.setData(new byte[]{(byte) 0x90, 0x00});
        } else if (apdu.length == 5 && apdu[0] == 0x00 && (apdu[1] & 0xFF) == 0x84) {
            byte[] out = new byte[(apdu[4] & 0xFF) + 2];
            byte[] random = new byte[out.length - 2];
            new SecureRandom().nextBytes(random);
            System.arraycopy(random, 0, out, 0, random.length);
            out[out.length - 2] = (byte) 0x90;
            response.setData(out);
        } else {
            response.setData(new byte[]{0x6D, 0x00});
        }
        return 0;
    }

    public void powerDown() throws RequestException {
        powered = false;
    }

    public void halt() throws RequestException {
        powered = false;
    }
}
