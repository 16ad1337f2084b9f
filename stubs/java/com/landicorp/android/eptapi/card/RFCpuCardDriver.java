package com.landicorp.android.eptapi.card;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.utils.BytesBuffer;

/**
 * Stand-in for the Landi driver of an activated contactless CPU card: APDUs go to the card the
 * stand-in reader activated (see RFCardReader).
 */
public class RFCpuCardDriver extends RFDriver {

    public interface Card {
        byte[] transceive(byte[] apdu);
    }

    public interface OnExchangeListener {
        void onSuccess(byte[] response);

        void onFail(int error);

        void onCrash();
    }

    private final Card card;
    private boolean halted;

    public RFCpuCardDriver(Card card) {
        this.card = card;
    }

    public void halt() {
        halted = true;
    }

    /** 0 on success, with the card's answer (status word included) in response. */
    public int exchangeApdu(byte[] apdu, BytesBuffer response) throws RequestException {
        if (halted) {
            throw new RequestException("card halted");
        }
        response.setData(card.transceive(apdu));
        return 0;
    }

    public void exchangeApdu(byte[] apdu, OnExchangeListener listener) throws RequestException {
        BytesBuffer response = new BytesBuffer();
        exchangeApdu(apdu, response);
        listener.onSuccess(response.getData());
    }
}
