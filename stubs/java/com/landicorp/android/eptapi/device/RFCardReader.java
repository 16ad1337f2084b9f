package com.landicorp.android.eptapi.device;

import com.landicorp.android.eptapi.card.RFCpuCardDriver;
import com.landicorp.android.eptapi.card.RFDriver;
import com.landicorp.android.eptapi.exception.RequestException;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Landi POS terminal's contactless reader (the built-in one, or an external one by
 * name). Its field holds at most one CPU card, placed by the run or test with putCard; a search
 * reports it as card type 5 (CPU), or fails with error 0xA7 (no card) when the field is empty.
 * Activating "CPU" hands out a driver that sends APDUs to that card.
 */
public class RFCardReader {

    public static final int ERROR_NO_CARD = 0xA7;

    public interface OnSearchListener {
        void onCrash();

        void onFail(int error);

        void onCardPass(int cardType);
    }

    public interface OnSearchListenerEx extends OnSearchListener {
    }

    public abstract static class OnActiveListener {
        private byte[] lastCardSerialNo;

        public abstract void onCrash();

        public abstract void onCardActivate(RFDriver card);

        public abstract void onActivateError(int error);

        public abstract void onUnsupport(String driverName);

        public byte[] getLastCardSerialNo() {
            return lastCardSerialNo;
        }
    }

    private static final Map<String, RFCardReader> readers = new HashMap<>();
    private RFCpuCardDriver.Card card;
    private byte[] serialNo;
    private RFCpuCardDriver driver;
    private boolean searching;

    public static RFCardReader getInstance() {
        return getOtherInstance("RFCARD");
    }

    public static synchronized RFCardReader getOtherInstance(String name) {
        RFCardReader reader = readers.get(name);
        if (reader == null) {
            reader = new RFCardReader();
            readers.put(name, reader);
        }
        return reader;
    }

    /** Puts a card (with its serial number) into the field, or takes it away with null. */
    public synchronized void putCard(RFCpuCardDriver.Card card, byte[] serialNo) {
        this.card = card;
        this.serialNo = serialNo;
        this.driver = null;
    }

    public int setParameter(int name, int value) {
        return 0;
    }

    public synchronized void searchCard(OnSearchListener listener) throws RequestException {
        searching = true;
        if (card == null) {
            listener.onFail(ERROR_NO_CARD);
        } else {
            listener.onCardPass(5);
        }
    }

    public synchronized void stopSearch() throws RequestException {
        searching = false;
    }

    public synchronized void activate(String driverName, OnActiveListener listener) throws RequestException {
        if (card == null) {
            listener.onActivateError(ERROR_NO_CARD);
        } else if (!"CPU".equals(driverName)) {
            listener.onUnsupport(driverName);
        } else {
            listener.lastCardSerialNo = serialNo;
            driver = new RFCpuCardDriver(card);
            listener.onCardActivate(driver);
        }
    }

    public synchronized void halt() throws RequestException {
        if (driver != null) {
            driver.halt();
            driver = null;
        }
    }

    public synchronized boolean exists() throws RequestException {
        return card != null;
    }
}
