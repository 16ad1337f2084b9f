/*
 * Routes APDU commands to pluggable transports kept by channel name and follows status words that
 * ask the card for more data. One process-wide instance holds a map from channel key to
 * Transceivable, and putChannel must register a transport before execute or executeAutoFetch can
 * reach it. Commands travel as hex text, become bytes for transceive, and replies come back as
 * hex. executeAutoFetch calls itself to issue each follow-up fetch and joins the pieces.
 */
package com.cylalix.channel;

import android.text.TextUtils;

import com.cylalix.channel.api.Transceivable;
import com.cylalix.oma.utils.Hex;
import com.cylalix.oma.utils.LogUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ChannelManager {

    private static final String TAG = "ChannelManager";

    public static final String CHANNEL_NFC = "nfc";

    public static final String CHANNEL_SIM = "sim";

    public static final String CHANNEL_BLE = "ble";

    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile ChannelManager channelManager;

    private Map<String, Transceivable> channelMap = new HashMap<String, Transceivable>();

    private ChannelManager() {
    }

    public static ChannelManager getInstance() {

        if (null == channelManager) {
            synchronized (ChannelManager.class) {
                if (null == channelManager) {
                    channelManager = new ChannelManager();
                }
            }
        }
        return channelManager;
    }

    /**
     * Returns null for a null or empty command without touching any channel. Otherwise the hex
     * text becomes bytes, goes through transceive, and the reply bytes are turned back into hex.
     */
    public String execute(String channel, String cmd) {
        if (TextUtils.isEmpty(cmd)) {
            return null;
        }
        byte[] cmdBys = Hex.hexStringToBytes(cmd);
        byte[] respBys = transceive(channel, cmdBys);

        return Hex.bytesToHexString(respBys);
    }

    /**
     * Sends an APDU and follows status words 61xx, 92xx and 6Cxx with the
     * matching fetch commands, concatenating the collected response data.
     */
    public String executeAutoFetch(String channel, String cmd) {
        LogUtil.e(TAG, channel + " trans cmd:" + cmd);

        String respStr = execute(channel, cmd);

        // Anything shorter than a two-byte status word (four hex chars) yields an empty string
        // rather than null, including the null that execute returns for an empty command.
        if (respStr == null || respStr.length() < 4) {
            return "";
        }

        String sudStr = respStr.substring(0, respStr.length() - 4);

        String etu = respStr.substring(respStr.length() - 4);

        StringBuilder respStrB = new StringBuilder();
        // Tracing the reply "AABB6105": data "AABB" is kept and "00C0000005" is sent through a
        // recursive call. If that call returns "CCDD9000", the status becomes "9000", the loop
        // ends, and the final append gives "AABBCCDD9000".
        while (etu.startsWith("61")) {
            respStrB.append(sudStr);

            String termail = "00C00000";
            // A status ending in "00" is sent on as Le "00". Otherwise the second status byte
            // becomes Le.
            if (etu.endsWith("00")) {
                termail += "00";
            } else {
                termail += etu.substring(2);
            }

            LogUtil.e(TAG, "auto fetch:" + termail);

            respStr = executeAutoFetch(channel, termail);

            LogUtil.e(TAG, "fetch resp:" + respStr);

            if (respStr != null && respStr.length() >= 4) {
                sudStr = respStr.substring(0, respStr.length() - 4);

                etu = respStr.substring(respStr.length() - 4);
            } else {
                etu = "";
            }

        }
        
        while (etu.startsWith("92")) {
            respStrB.append(sudStr);

            String termail = "80C20000";
            if (etu.endsWith("00")) {
                termail += "00";
            } else {
                termail += etu.substring(2);
            }

            LogUtil.e(TAG, "auto fetch:" + termail);

            respStr = executeAutoFetch(channel, termail);

            LogUtil.e(TAG, "fetch resp:" + respStr);

            if (respStr != null && respStr.length() >= 4) {
                sudStr = respStr.substring(0, respStr.length() - 4);

                etu = respStr.substring(respStr.length() - 4);
            } else {
                etu = "";
            }

        }

        // Only this check upper-cases the status, so both "6c" and "6C" match. For status "6C10"
        // the first eight hex chars of cmd (its four header bytes) are resent with Le "10", which
        // requires cmd to be at least eight chars long. A "6C00" status gives Le "FF".
        while (etu.toUpperCase().startsWith("6C")) {
            respStrB.append(sudStr);

            String termail = cmd.substring(0, 8);
            
            if (etu.endsWith("00")) {
                termail += "FF";
            } else {
                termail += etu.substring(2);
            }

            LogUtil.e(TAG, "auto fetch:" + termail);

            respStr = executeAutoFetch(channel, termail);

            LogUtil.e(TAG, "fetch resp:" + respStr);

            if (respStr != null && respStr.length() >= 4) {
                sudStr = respStr.substring(0, respStr.length() - 4);

                etu = respStr.substring(respStr.length() - 4);
            } else {
                etu = "";
            }

        }

        // Earlier pieces carry data only, while the last reply is appended whole, so the result
        // ends with the final status word. When no loop ran, the result is just the first
        // response.
        respStrB.append(respStr);

        LogUtil.e(TAG, "final resp:" + respStrB.toString());

        return respStrB.toString();
    }

    public void putChannel(String channel, Transceivable transceivable) {
        channelMap.put(channel, transceivable);
    }

    public void removeChannel(String channel) {
        channelMap.remove(channel);
    }

    /**
     * Returns an empty array when no transport is registered for the key. The same happens when
     * the transport throws IOException, whose stack trace is printed instead of propagated.
     */
    public byte[] transceive(String channel, byte[] data) {

        byte[] resp = new byte[] {};

        Transceivable transceivable = channelMap.get(channel);
        if (transceivable != null) {
            try {
                resp = transceivable.transceive(data);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return resp;
    }
}
