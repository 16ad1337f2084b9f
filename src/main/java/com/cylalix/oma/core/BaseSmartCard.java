package com.cylalix.oma.core;

import com.cylalix.channel.api.Transceivable;
import com.cylalix.oma.entity.CardResult;

/**
 * A secure-element reader (SIM, PSAM ...): bind its service, open a channel, send APDUs.
 */
public abstract class BaseSmartCard implements Transceivable {

    public abstract boolean isServiceConnected();

    public abstract void bindService() throws InterruptedException;

    public abstract void closeChannel();

    public abstract void closeService();

    public abstract CardResult execute(String apdu);

    public abstract Object[] openChannel(byte[] apduData) throws Exception;

    protected CardResult operFail(String message) {
        return new CardResult(-1, message);
    }
}
