package com.cylalix.ble;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class JsBLEInterfaceTest {

    private static int bleState() throws Exception {
        AtomicReference<String> reply = new AtomicReference<>();
        JsBLEInterface.getInstance().checkBLE(reply::set);
        return new JSONObject(new JSONObject(reply.get()).getString("Data")).getInt("BLEState");
    }

    @Test
    public void reportsBluetoothStateAndRefusesAScanWithoutTarget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BleClientServiceImpl.getInstance().init(app);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(false);
        assertEquals(2, bleState());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(3, bleState());
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        assertEquals(1, bleState());

        AtomicReference<String> reply = new AtomicReference<>();
        JsBLEInterface.getInstance().scanDevice(reply::set);
        assertEquals("参数解析错误,mac和deviceName不能同时为空！", new JSONObject(reply.get()).getString("Message"));
    }
}
