package com.cylalix.channel;

import static org.junit.Assert.assertEquals;

import com.cylalix.oma.utils.Hex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelManagerTest {

    @Test
    public void autoFetchFollows61xxWithGetResponseAndJoinsTheData() {
        List<String> sent = new ArrayList<>();
        ChannelManager.getInstance().putChannel("test", data -> {
            String cmd = Hex.bytesToHexString(data);
            sent.add(cmd);
            return Hex.hexStringToBytes(cmd.startsWith("00C0") ? "cafe9000" : "beef6100");
        });

        // lower-case command in, upper-case response out
        assertEquals("BEEFCAFE9000", ChannelManager.getInstance().executeAutoFetch("test", "80ca000000"));
        assertEquals("00C0000000", sent.get(1));
        ChannelManager.getInstance().removeChannel("test");
    }
}
