package com.cylalix.utils;

import com.cylalix.channel.ChannelManager;
import com.cylalix.channel.api.Transceivable;

/**
 * Sends an APDU to a channel object directly (through ChannelManager's fetch handling) and checks
 * the status word of the reply.
 */
public class TransceiveHelper {

    public static String transceiveAutoFetch(Transceivable transceivable, String apdu) {
        String key = "TransceiveHelper-" + System.identityHashCode(transceivable);
        ChannelManager channelManager = ChannelManager.getInstance();
        channelManager.putChannel(key, transceivable);
        try {
            return channelManager.executeAutoFetch(key, apdu);
        } finally {
            channelManager.removeChannel(key);
        }
    }

    public static void handleRespondCode(String resp) {
        if (resp == null || resp.length() < 4) {
            throw new RuntimeException("响应数据为空");
        }
        String sw = resp.substring(resp.length() - 4).toUpperCase();
        if (!"9000".equals(sw)) {
            throw new RuntimeException("响应码错误:" + sw);
        }
    }
}
