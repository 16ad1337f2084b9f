package com.cylalix.oma;

import com.cylalix.channel.ChannelManager;
import com.cylalix.oma.core.BaseSmartCard;
import com.cylalix.oma.core.EnumReaderType;
import com.cylalix.oma.core.SmartCardByGoogleApi;

/**
 * The secure element on the phone: the reader chosen by setmReaderType serves the "sim" channel.
 */
public class SmartCard {

    private static volatile SmartCard smartCard;

    private EnumReaderType mReaderType;

    private SmartCard() {
    }

    public static SmartCard getInstance() {
        if (smartCard == null) {
            synchronized (SmartCard.class) {
                if (smartCard == null) {
                    smartCard = new SmartCard();
                }
            }
        }
        return smartCard;
    }

    public void setmReaderType(EnumReaderType readerType) {
        this.mReaderType = readerType;
        BaseSmartCard reader = SmartCardByGoogleApi.getInstance();
        ChannelManager.getInstance().putChannel(ChannelManager.CHANNEL_SIM, reader);
    }
}
