/*
 * Wraps one PSAM card slot of the eptapi PSamCard API, so a caller can power it up with a chosen
 * mode and voltage, exchange APDU commands, and power it down. cardPower runs the full cycle: it
 * halts the current card, rebinds to the given slot index, applies mode and voltage, then powers
 * up and reports the outcome through the PsamPowerCallback set beforehand. Every RequestException
 * is logged and swallowed, so callers learn of failures only through the callback, a null return
 * from sendApdu, or the log.
 */
package com.cylalix.oma.psam;

import com.landicorp.android.eptapi.card.PSamCard;
import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.utils.BytesBuffer;
import com.landicorp.android.eptapi.utils.IntegerBuffer;
import com.cylalix.oma.utils.ByteUtil;
import com.cylalix.oma.utils.LogUtil;

public class PsamCardReaderImpl {

    private static final String TAG = "PsamCardReader";

    /**
     * Card handle for the current slot; cardPower replaces it when it rebinds to a new index.
     */
    private PSamCard reader;

    private PsamPowerCallback powerCallback;

    public PsamCardReaderImpl(int index) {
        reader = PSamCard.getCard(index);
    }

    private void halt() {
        try {
            reader.halt();
        } catch (RequestException e) {
            e.printStackTrace();
            LogUtil.e(TAG, "request exception has occurred:" + e.getMessage());
        }
    }

    /**
     * In cardPower these are applied after rebinding and before powerUp is called, so the power-up
     * runs with the new mode and voltage.
     */
    private void init(int powerupMode, int powerupVoltage) {
        reader.setPowerupMode(powerupMode);
        reader.setPowerupVoltage(powerupVoltage);
    }

    private void powerCallback(boolean isPowerOn) {
        if (powerCallback != null) {
            powerCallback.isPowerOn(isPowerOn);
        }
    }

    private void powerDown() {
        try {
            reader.powerDown();
        } catch (RequestException e) {
            e.printStackTrace();
            LogUtil.e(TAG, "request exception has occurred:" + e.getMessage());
        }
    }

    /**
     * Reports false to the callback both when powerup returns a nonzero error and when it throws.
     * It reports true only on error 0, after logging the ATR in hex and the protocol number.
     */
    private void powerUp() {
        try {
            BytesBuffer atrBuffer = new BytesBuffer();
            IntegerBuffer protocolBuffer = new IntegerBuffer();

            int error = reader.powerup(atrBuffer, protocolBuffer);

            if (error != 0) {
                LogUtil.e(TAG, "power up fail, error = " + error);
                powerCallback(false);
            } else {
                LogUtil.e(TAG, "power up success, atr = " + ByteUtil.bytes2HexString(atrBuffer.getData()) + ", protocol = " + protocolBuffer.getData());
                powerCallback(true);
            }
        } catch (RequestException e) {
            e.printStackTrace();
            LogUtil.e(TAG, "request exception has occurred:" + e.getMessage());
            powerCallback(false);
        }
    }

    /**
     * Powers down before halting; powerDown catches its own failure, so halt is still attempted.
     */
    public void cardHalt() {
        powerDown();
        halt();
    }

    /**
     * The old handle is halted before rebinding, so with a different index the previous slot is
     * powered down and halted before the new one is powered up.
     */
    public void cardPower(int index, int powerupMode, int powerupVoltage) {
        cardHalt();
        reader = PSamCard.getCard(index);
        init(powerupMode, powerupVoltage);
        powerUp();
    }

    /**
     * The outcome is only written to the log and nothing is returned; use sendApdu when the
     * response bytes are needed.
     */
    public void exchangeApdu(byte[] cmd) {
        BytesBuffer responseBuffer = new BytesBuffer();
        try {
            int error = reader.exchangeApdu(cmd, responseBuffer);
            if (error != 0) {
                LogUtil.e(TAG, "exchange apdu fail, error = " + error);
            } else {
                LogUtil.e(TAG, "exchange apdu success, response = " + ByteUtil.bytes2HexString(responseBuffer.getData()));
            }
        } catch (RequestException e) {
            e.printStackTrace();
            LogUtil.e(TAG, "request exception has occurred:" + e.getMessage());
        }
    }

    /**
     * Returns whatever the response buffer holds after the exchange, or null on RequestException.
     * The integer result of exchangeApdu is not read, so success or failure is logged only by
     * whether the buffer has data.
     */
    public byte[] sendApdu(byte[] cmd) {
        BytesBuffer responseBuffer = new BytesBuffer();
        try {
            LogUtil.e(TAG, "before send apdu = " + System.currentTimeMillis());
            LogUtil.e(TAG, "send apdu = " + ByteUtil.bytes2HexString(cmd));
            LogUtil.e(TAG, "send apdu ： " + System.currentTimeMillis());
            reader.exchangeApdu(cmd, responseBuffer);
            if (responseBuffer.getData() != null) {
                LogUtil.e(TAG, "exchange apdu success, response = " + ByteUtil.bytes2HexString(responseBuffer.getData()));
            } else {
                LogUtil.e(TAG, "exchange apdu fail, response = " + ByteUtil.bytes2HexString(responseBuffer.getData()));
            }
            LogUtil.e(TAG, "after send apdu = " + System.currentTimeMillis());
            return responseBuffer.getData();
        } catch (RequestException e) {
            e.printStackTrace();
            LogUtil.e(TAG, "request exception has occurred:" + e.getMessage());
            return null;
        }
    }

    public void setPsamPowerCallback(PsamPowerCallback callback) {
        powerCallback = callback;
    }
}
