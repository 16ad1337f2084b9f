/*
 * Runs a single Bluetooth LE link for a web page bridge: scanDevice from JavaScript scans by MAC
 * address or advertised name, connects to the first match, and reports each outcome through the
 * stored ResponseHandler. Connection setup is a chain of GATT callbacks: connecting requests an
 * MTU, a settled MTU starts service discovery, and enabling notifications on the device's read
 * characteristic posts a connected event 500 ms later, while one device type waits for a handshake
 * exchange instead. Results and timeouts travel as messages through a main-looper Handler, so
 * listener and JavaScript callbacks run on the main thread. transceive and power split a command
 * into MTU-sized chunks in the shared BleTransSession, write the first chunk, send each further
 * chunk from the previous write callback, and block the caller on the session latch. init must run
 * before scanning, because it supplies the context and the adapter.
 */
package com.cylalix.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.fenleren.webviewjsbridge.ResponseHandler;
import com.fenleren.webviewjsbridge.entity.ResponseForJs;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cylalix.ble.api.BleClientListener;
import com.cylalix.ble.api.IBleClientService;
import com.cylalix.ble.devices.BaseDevice;
import com.cylalix.ble.devices.TYEtcBtDevice;
import com.cylalix.channel.ChannelManager;
import com.cylalix.oma.utils.ByteUtil;
import com.cylalix.oma.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazily created singleton; all scan, connection and transfer state lives in its instance fields,
 * so there is at most one device and one GATT link at a time.
 */
public class BleClientServiceImpl implements IBleClientService {

    private static final String TAG = "BleClientService";

    private Context context;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Set only in onConnectionStateChange and cleared only in closeBleConn; transceive, power and
     * checkBleState all gate on it.
     */
    private boolean isBleConnected = false;
    private boolean isScanning = false;
    /**
     * Replaced on every connectBleDevice; closeBleConn closes whichever instance is held here.
     */
    private BluetoothGatt mBluetoothGatt;
    /**
     * Set when a scan matches and kept after a disconnect, so getBLEInfo can still report its name
     * and mac with isConnect 0.
     */
    private BluetoothDevice mDevice;
    /**
     * Chosen from the advertised name on a scan match; its UUIDs, chunking and reply assembly are
     * used by every later GATT step.
     */
    private BaseDevice mDeviceDataHandle;
    /**
     * Payload bytes per write. 20 is the default ATT MTU of 23 minus the 3-byte ATT header;
     * onMtuChanged replaces it with the granted MTU minus 3.
     */
    private int supportedMTU = 20;
    private BleDataHandler mDataHandler;
    /**
     * Shared transfer state: the outgoing chunk queue, the latch a blocked caller waits on, the
     * timeout flag and the received blocks.
     */
    private BleTransSession transSession = BleTransSession.getInstance();
    private static BleClientServiceImpl bleClientService;

    private static final int MAX_MTU = 150;
    /**
     * Standard Client Characteristic Configuration descriptor; enableNotify writes it so the
     * peripheral starts sending notifications or indications.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static final int MSG_SCAN_TIMEOUT = 0x00;
    private static final int MSG_BLE_CONNECTED = 0x01;
    private static final int MSG_CONNECT_TIMEOUT = -2;
    /**
     * Used both as the message code and, for locally detected failures, as the error code in arg1.
     */
    private static final int MSG_BLE_DISCONNECTED = -1;

    private BluetoothLeScanner mLeScanner;
    private String mac;
    private String deviceName;
    /**
     * Seconds; multiplied by 1000 when the timeout message is posted. scanDevice overrides it only
     * with a positive value.
     */
    private int scanTimeout = 10; //s
    /**
     * Seconds, so the default gives a 15000 ms connect timeout.
     */
    private int connectTimeout = 15; //s

    /**
     * Set by scanDevice and never cleared, so every later found, failed, timeout, connected or
     * disconnected event completes this same handler.
     */
    private ResponseHandler<String> scanCallback;
    private BleClientListener bleClientListener;
    /**
     * Bound to the main looper, so GATT and scan outcomes reach the listener and JavaScript on the
     * main thread regardless of the thread that posted them.
     */
    private Handler bleHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // arg1 carries the error code (a GATT status or -1), obj the message text.
                case MSG_BLE_DISCONNECTED:
                    onBleServiceDisconnected(msg.arg1, (String) msg.obj);
                    break;
                case MSG_BLE_CONNECTED:
                    LogUtil.i(TAG, "=======BLE连接成功=======");
                    onBleServiceConnected();
                    break;
                case MSG_CONNECT_TIMEOUT:
                    onConnectBleTimeout();
                    break;
                // The scan timed out without a match, so the scan is stopped before failure is
                // reported.
                case MSG_SCAN_TIMEOUT:
                    stopBleScan();
                    onSearchDeviceFailed();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Registers this instance as the "ble" channel, so it exists for the bridge as soon as
     * getInstance is first called.
     */
    private BleClientServiceImpl() {
        mDataHandler = new BleDataHandler();
        ChannelManager.getInstance().putChannel("ble",this);
    }

    /**
     * Shared by startScan and stopScan; the same instance must be passed to both for the stop to
     * take effect.
     */
    private ScanCallback mLeScanCallback = new ScanCallback() {
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            LogUtil.e(TAG, "onScanFailed:" + errorCode);

            // Drops the pending scan timeout so the failure is not reported a second time when it
            // fires.
            if (bleHandler.hasMessages(MSG_SCAN_TIMEOUT)) {
                bleHandler.removeMessages(MSG_SCAN_TIMEOUT);
            }
            isScanning = false;
            onSearchDeviceFailed();
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // This local shadows the field, which is why the comparison below uses
            // BleClientServiceImpl.this.deviceName.
            String deviceName = result.getDevice().getName();
            Log.d("onScanResult", result.getDevice().getAddress() + "--" + deviceName);
            // A result is accepted if it matches either the stored mac or the stored device name.
            // A name scan clears the stored mac; a mac scan keeps the stored name.
            if ((BleClientServiceImpl.this.mac != null && result.getDevice().getAddress() != null && result.getDevice().getAddress().equals(BleClientServiceImpl.this.mac))
                    || (BleClientServiceImpl.this.deviceName != null && deviceName != null && BleClientServiceImpl.this.deviceName.equals(deviceName))) {
                if (bleHandler.hasMessages(MSG_SCAN_TIMEOUT)) {
                    bleHandler.removeMessages(MSG_SCAN_TIMEOUT);
                }
                mDevice = result.getDevice();
                // The handler is picked by the advertised name, so a device matched only by mac
                // still needs a name its device handler recognises.
                mDeviceDataHandle = BaseDevice.getDeviceWithName(mDevice.getName());
                // Stopping before connecting means later advertisements cannot trigger a second
                // connect to the same device.
                stopBleScan();
                onDeviceFound(mDevice);
            }
        }
    };

    /**
     * A gatt that never reached connected is only closed. While connected, the latch is counted
     * down before the session reset so that a caller blocked in transceive or power wakes up and
     * sees the cleared session.
     * When silent is true, no disconnect event is sent.
     */
    private void closeBleConn(boolean silent) {
        if (!isBleConnected && null != mBluetoothGatt) {
            mBluetoothGatt.close();
        }
        if (isBleConnected && null != mBluetoothGatt) {
            CountDownLatch cl = transSession.bleLatch;
            if (cl != null) {
                cl.countDown();
            }
            transSession.reset();
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
            isBleConnected = false;
            LogUtil.i(TAG, "BLE has been shutdown!");

            // Only a link that had reached connected produces an event, and then only when not
            // silent; a silent close lets the caller post its own message.
            if (!silent)
                bleHandler.obtainMessage(MSG_BLE_DISCONNECTED, MSG_BLE_DISCONNECTED, 0, "蓝牙连接已断开").sendToTarget();
        }
    }

    @Override
    public void closeBleConn() {
        closeBleConn(true);
    }

    @Override
    public void connectBleDevice() {
        // Without a scan match there is nothing to connect to; the failure goes out as a
        // disconnect event with code -1.
        if (mDevice == null) {
            bleHandler.obtainMessage(MSG_BLE_DISCONNECTED, -1, 0, "未发现目标设备,请重新搜索").sendToTarget();
            return;
        }
        // Silently closes any previous link first, so the old gatt is not left open and no stray
        // disconnect event reaches the JavaScript callback.
        closeBleConn(true);
        // autoConnect false asks for a direct connection; on API 23 and later the LE transport is
        // forced so dual-mode devices are not reached over classic Bluetooth, and on API 26 and
        // later the 1M PHY is also requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBluetoothGatt = mDevice.connectGatt(context, false, bluetoothGattCallback,
                    BluetoothDevice.TRANSPORT_LE, BluetoothDevice.PHY_LE_1M_MASK);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBluetoothGatt = mDevice.connectGatt(context, false, bluetoothGattCallback, BluetoothDevice.TRANSPORT_LE);
        } else {
            mBluetoothGatt = mDevice.connectGatt(context, false, bluetoothGattCallback);
        }
        // The timeout is in seconds. The default of 15 gives 15000 ms. One left from an earlier
        // attempt is removed first; the end of setup, success or failure, removes this one.
        bleHandler.removeMessages(MSG_CONNECT_TIMEOUT);
        bleHandler.sendEmptyMessageDelayed(MSG_CONNECT_TIMEOUT, connectTimeout * 1000);
    }

    /**
     * Any failure after a scan is reported to JavaScript with Code 1 and a fixed text; the code
     * and text passed in go only to the listener.
     */
    private void onBleServiceDisconnected(int code, String errMsg) {
        if (bleClientListener != null) {
            bleClientListener.onBleServiceDisconnected(code, errMsg);
        }
        if (this.scanCallback != null) {
            ResponseForJs responseForJs = new ResponseForJs();
            responseForJs.Code = 1;
            responseForJs.Message = "蓝牙连接失败";
            this.scanCallback.complete(new Gson().toJson(responseForJs));
        }
    }

    /**
     * Reads mDevice unguarded; it is reached only after a connection, and mDevice is always set
     * before connectBleDevice creates the gatt.
     */
    private void onBleServiceConnected() {
        if (bleClientListener != null) {
            bleClientListener.onBleServiceConnected();
        }
        if (this.scanCallback != null) {
            ResponseForJs responseForJs = new ResponseForJs();
            JsonObject Data = new JsonObject();
            Data.addProperty("isConnect", 1);
            Data.addProperty("name", mDevice.getName());
            Data.addProperty("mac", mDevice.getAddress());
            responseForJs.Data = Data.toString();
            this.scanCallback.complete(new Gson().toJson(responseForJs));
        }
    }

    /**
     * Only the JavaScript handler hears of a connect timeout; the listener is not told and the
     * pending gatt is left as it is.
     */
    private void onConnectBleTimeout() {
        if (this.scanCallback != null) {
            ResponseForJs responseForJs = new ResponseForJs();
            responseForJs.Code = -1;
            responseForJs.Message = "蓝牙连接超时，请确保蓝牙设备正常";
            this.scanCallback.complete(new Gson().toJson(responseForJs));
        }
    }

    private void onDeviceFound(BluetoothDevice device) {
        if (bleClientListener != null) {
            bleClientListener.onDeviceFound(device);
        }
        // Connection starts automatically after each successful scan; callers do not call
        // connectBleDevice themselves on that path.
        connectBleDevice();
    }

    /**
     * Reached from the scan timeout and from onScanFailed; each removes the other's pending path,
     * so one scan reports failure once.
     */
    private void onSearchDeviceFailed() {
        if (bleClientListener != null) {
            bleClientListener.onSearchDeviceFailed();
        }
        if (this.scanCallback != null) {
            ResponseForJs responseForJs = new ResponseForJs();
            responseForJs.Code = 1;
            responseForJs.Message = "搜索蓝牙设备失败，请重试";
            this.scanCallback.complete(new Gson().toJson(responseForJs));
        }
    }

    /**
     * Frames the power-off command with BleDataHandler, not with the device handler, and writes
     * the result as a single write without waiting for a reply.
     */
    private void powerOff() {
        if (!isBleConnected) {
            onBleServiceDisconnected(-1, "蓝牙未连接");
            return;
        }
        // The hex constant is turned into raw bytes before being framed into blocks.
        byte[] cmd = ByteUtil.hexString2Bytes(Common.CMD_POWER_OFF);
        writeChara(mDataHandler.assembleBlocks(cmd));
    }

    private void powerOn() {
        if (!isBleConnected) {
            onBleServiceDisconnected(-1, "蓝牙未连接");
            return;
        }
        byte[] cmd = ByteUtil.hexString2Bytes(Common.CMD_POWER_ON);
        writeChara(mDataHandler.assembleBlocks(cmd));
    }

    /**
     * Passes only notifications from the read/notify characteristic to the device handler,
     * together with the current MTU and the shared session.
     */
    private void checkAndReceive(BluetoothGatt mBluetoothGatt, BluetoothGattCharacteristic characteristic) {
        // UUID.toString gives the same lowercase form for both sides, so comparing strings here
        // matches comparing the UUIDs.
        if (!(mDeviceDataHandle.getUUID_CHAR_READ_NOTIFY().toString().equals(characteristic.getUuid().toString())))
            return;
        byte[] recv = characteristic.getValue();
        //处理回应报文
        mDeviceDataHandle.receive(supportedMTU, transSession, recv);
    }

    /**
     * Joins the received blocks in order into a buffer of receiveTotalLen bytes; that length must
     * be at least the sum of the block lengths or arraycopy throws. Example: blocks of 3 and 2
     * bytes with total 5 are copied at offsets 0 and 3.
     */
    private byte[] makeOnePiece() {
        byte[] toReturn = new byte[transSession.receiveTotalLen];
        int pos = 0;
        for (int i = 0; i < transSession.received.size(); i++) {
            // The last block when a tail exists is copied without advancing pos; since nothing
            // follows it, the output is the same either way.
            if (transSession.hasReceiveTail() && (i == transSession.receiveBlockCount - 1)) {
                System.arraycopy(transSession.received.get(i), 0, toReturn, pos, transSession.received.get(i).length);
            } else {
                System.arraycopy(transSession.received.get(i), 0, toReturn, pos, transSession.received.get(i).length);
                pos += transSession.received.get(i).length;
            }
        }
        LogUtil.d(TAG, "最终接收数据:" + ByteUtil.bytes2HexString(toReturn));
        return toReturn;
    }

    /**
     * Returns false only when the characteristic is missing; the result of writeCharacteristic
     * itself is not checked.
     */
    private boolean writeChara(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic charac, byte[] content) {
        if (charac == null) {
            LogUtil.e(TAG, "characteristic--未找到");
            return false;
        }
        // Write-without-response; the next chunk is still sent only from onCharacteristicWrite, so
        // chunks go one per callback.
        charac.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        charac.setValue(content);
        LogUtil.e("trans:" + ByteUtil.bytes2HexString(content));
        bluetoothGatt.writeCharacteristic(charac);
        return true;
    }

    private boolean writeChara(BluetoothGattCharacteristic charac, byte[] content) {
        return writeChara(mBluetoothGatt, charac, content);
    }

    /**
     * Looks up the device handler's service and write characteristic on every call; a missing
     * service or characteristic returns false and nothing is written.
     */
    private boolean writeChara(byte[] content) {
        BluetoothGattService service;

        if ((service = mBluetoothGatt.getService(mDeviceDataHandle.getUUID_SERVICE())) == null) {
            LogUtil.e(TAG, "service--" + mDeviceDataHandle.getUUID_SERVICE() + "--未找到");
            return false;
        }
        return writeChara(service.getCharacteristic(mDeviceDataHandle.getUUID_CHAR_WRITE()), content);
    }

    /**
     * Created on the first call and reused afterwards; init(Context) must follow before scanning
     * or checking state.
     */
    public static IBleClientService getInstance() {
        if (bleClientService != null)
            return bleClientService;
        else bleClientService = new BleClientServiceImpl();
        return bleClientService;
    }

    /**
     * Returns false when the gatt or characteristic is null, the local notification switch fails,
     * or the characteristic has no descriptor with the read/notify UUID; otherwise returns whether
     * the descriptor write was queued.
     */
    private boolean enableNotification(BluetoothGatt gatt, boolean enable, BluetoothGattCharacteristic characteristic) {
        BluetoothGattDescriptor descriptor;
        if (gatt == null || characteristic == null)
            return false;
        if (!(gatt.setCharacteristicNotification(characteristic, enable)))
            return false;
        if ((descriptor = characteristic.getDescriptor(mDeviceDataHandle.getUUID_CHAR_READ_NOTIFY())) == null)
            return false;

        if (enable)
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        else
            descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        return gatt.writeDescriptor(descriptor);
    }

    /**
     * Called after each successful write: sends the next queued chunk on the same characteristic,
     * so a command split into N chunks needs N write callbacks. An empty queue only logs.
     */
    private void checkAndSend(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic charac) {
        if (!mDeviceDataHandle.getUUID_CHAR_WRITE().toString().equals(charac.getUuid().toString()))
            return;
        // poll removes the chunk, so each chunk is written once; transceive and power take the
        // first chunk themselves before the first write.
        byte[] toSend = transSession.toSend.poll();
        if (toSend == null) {
            LogUtil.e(TAG, "===数据发送完成===");
        } else {
            LogUtil.e(TAG, "===数据分包发送...===");
            writeChara(bluetoothGatt, charac, toSend);
        }
    }

    /**
     * Android calls these methods on a binder thread, not the main thread; outcomes meant for the
     * main thread go through bleHandler.
     */
    public BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallback() {

        // 当连接状态发生改变时
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            LogUtil.i(TAG, String.format("onConnectionStateChange:name:%s, mac:%s, status:%s, newState:%s",
                    gatt.getDevice().getName(),
                    gatt.getDevice().getAddress(), status, newState));
            if (newState == BluetoothGatt.STATE_CONNECTED) {
                // 连接到到GATT服务端
                if (isBleConnected) {
                    return;
                }

                LogUtil.e(TAG, "BLE CONNECTED!");
                mBluetoothGatt = gatt;
                isBleConnected = true;
                transSession.reset();
                // Starts the setup chain: service discovery is started only from onMtuChanged, so
                // without this request setup would stop here.
                gatt.requestMtu(512);

            } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                LogUtil.e(TAG, "BLE DISCONNECTED!");
                transSession.bleLatch.countDown();
                closeBleConn(false);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            // 0 is GATT_SUCCESS. Example: a granted MTU of 512 gives 509 payload bytes per write,
            // and 247 gives 244.
            if (status == 0) {//设置成功
                if (!mDeviceDataHandle.getDeviceName().equals(TYEtcBtDevice.mDeviceName)) {
                    supportedMTU = mtu - 3;
                    LogUtil.e(TAG, "supportedMTU:" + supportedMTU);
                    transSession.mtu = supportedMTU;
                } else {
                    // The one device type with its own handshake stays at 20 bytes whatever was
                    // granted, and transSession.mtu is left unchanged.
                    supportedMTU = 20;
                }

                LogUtil.e(TAG, "final supportedMTU:" + supportedMTU);
                // 开始查找服务
                gatt.discoverServices();
            } else {
                // Removes the timeout and closes silently, so the only event JavaScript receives
                // is this one carrying the failing status.
                bleHandler.removeMessages(MSG_CONNECT_TIMEOUT);
                closeBleConn(true);
                bleHandler.obtainMessage(MSG_BLE_DISCONNECTED, status, 0, "不支持的MTU").sendToTarget();
            }
        }

        // 当向设备Descriptor中写数据时候的回调
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Descriptor writes are only logged; connected is signalled from onServicesDiscovered
            // after a delay, not from this callback.
            UUID uuid = descriptor.getUuid();
            String value = ByteUtil.bytes2HexString(descriptor.getValue());
            LogUtil.i(TAG, String.format("onDescriptorWrite:name:%s, mac:%s, uuid:%s, value:%s, status:%s",
                    gatt.getDevice().getName(),
                    gatt.getDevice().getAddress(), uuid, value, status));
        }

        // 当读取设备Descriptor中的数据时候的回调
        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            UUID uuid = descriptor.getUuid();
            String value = Arrays.toString(descriptor.getValue());
            LogUtil.i(TAG, String.format("onDescriptorRead:name:%s, mac:%s, uuid:%s, value:%s, status:%s",
                    gatt.getDevice().getName(),
                    gatt.getDevice().getAddress(), uuid, value, status));

        }

        // 当向Characteristic写数据时候的回调
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            UUID uuid = characteristic.getUuid();
            String value = ByteUtil.bytes2HexString(characteristic.getValue());
            LogUtil.e(TAG, String.format("onCharacteristicWrite:name:%s, mac:%s, uuid:%s, \nvalue:%s, status:%s",
                    gatt.getDevice().getName(),
                    gatt.getDevice().getAddress(), uuid, value, status));

            if (status == BluetoothGatt.GATT_SUCCESS) {
                // For the handshake device, a successful write of this particular fixed frame is
                // what signals connected, 500 ms later; every other write moves on to the next
                // chunk.
                if (value.equals("FE0100134E2300020A02080010B42418F8AC01") && mDeviceDataHandle.getDeviceName().equals(TYEtcBtDevice.mDeviceName)) {
                    bleHandler.sendEmptyMessageDelayed(MSG_BLE_CONNECTED, 500);
                } else {
                    checkAndSend(gatt, characteristic);
                }
            } else {
                LogUtil.e(TAG, "=======" + status + "=======");
                // A failed write releases a caller blocked in transceive or power, which then
                // returns whatever the session holds.
                transSession.bleLatch.countDown();
            }
        }

        // 当向Characteristic读取数据时候的回调
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            UUID uuid = characteristic.getUuid();
            String value = new String(characteristic.getValue());
            LogUtil.i(TAG, String.format("onCharacteristicRead:name:%s, mac:%s, uuid:%s, value:%s, status:%s",
                    gatt.getDevice().getName(),
                    gatt.getDevice().getAddress(), uuid, value, status));
        }

        // 当设备上的服务被发现的时候的回调
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            LogUtil.e(TAG, String.format("onServicesDiscovered  %s,%s,%s", gatt.getDevice().getName(), gatt.getDevice().getAddress(), status));
            // mBluetoothGatt is set again here because enableNotify writes through that field
            // rather than through the callback's gatt.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mBluetoothGatt = gatt;
                boolean isGet = false;
                for (BluetoothGattService s : gatt.getServices()) {
                    LogUtil.d(TAG, "----> server uuid:" + s.getUuid().toString());
                    if (mDeviceDataHandle.getUUID_SERVICE().toString().equals(s.getUuid().toString())) {
                        // target service found; the result depends on enabling notify if the characteristic exists
                        isGet = true;
                        // When the service exists but lacks the read/notify characteristic, isGet
                        // stays true and setup goes on without notifications.
                        for (BluetoothGattCharacteristic c : s.getCharacteristics()) {
                            LogUtil.d(TAG, "----> characteristic uuid:" + c.getUuid().toString());
                            // Compared case-insensitively, unlike the case-sensitive check in
                            // checkAndReceive.
                            if (c.getUuid().toString().equalsIgnoreCase(mDeviceDataHandle.getUUID_CHAR_READ_NOTIFY().toString())) {
                                isGet = enableNotify(c);
                                LogUtil.i(TAG, "=======READ_NOTIFY enabled=======");
                                break;
                            }
                        }
                        break;
                    }
                }

                // Removing the connect timeout marks setup as done; a stale timeout firing later
                // would report a connect timeout to JavaScript.
                if (isGet) {
                    if (bleHandler.hasMessages(MSG_CONNECT_TIMEOUT))
                        bleHandler.removeMessages(MSG_CONNECT_TIMEOUT);
                    // The handshake device is left out here; its connected event is sent from
                    // onCharacteristicWrite once the handshake frame has been written.
                    if (!mDeviceDataHandle.getDeviceName().equals(TYEtcBtDevice.mDeviceName)) {
                        bleHandler.sendEmptyMessageDelayed(MSG_BLE_CONNECTED, 500);
                    }
                } else {
                    LogUtil.e(TAG, "No Target Service Discovered:=======" + status + "=======");
                    // Removed before the failure is posted so JavaScript gets one failure event
                    // and no later timeout.
                    bleHandler.removeMessages(MSG_CONNECT_TIMEOUT);
                    bleHandler.obtainMessage(MSG_BLE_DISCONNECTED, status, 0, "未发现目标服务").sendToTarget();
                }
            } else {
                LogUtil.e(TAG, "No Services Discovered:=======" + status + "=======");
                bleHandler.removeMessages(MSG_CONNECT_TIMEOUT);
                bleHandler.obtainMessage(MSG_BLE_DISCONNECTED, status, 0, "未发现目标服务").sendToTarget();
            }
        }

        // 当Characteristic的值改变的时候的回调
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            UUID uuid = characteristic.getUuid();
            String value = ByteUtil.bytes2HexString(characteristic.getValue());
            LogUtil.e(TAG, String.format("onCharacteristicChanged:name:%s, mac:%s, uuid:%s, \nvalue:%s",
                    gatt.getDevice().getName(),
                    gatt.getDevice().getAddress(), uuid, value));
            LogUtil.e(TAG, "======on thread:" + Thread.currentThread().getName());
            // For the handshake device, fixed frames are matched literally: one is ignored, two
            // others are answered with fixed replies, and none of the three reaches the device
            // handler.
            if (mDeviceDataHandle.getDeviceName().equals(TYEtcBtDevice.mDeviceName)) {
                if (value.toUpperCase().equals("FE01001A271100010A0018848004200128023A06")) {
                    return;
                } else if (value.toUpperCase().equals("58A48E888888")) {
                    writeChara(ByteUtil.hexString2Bytes("FE01000E4E2158A40A0208001200"));
                    return;
                } else if (value.toUpperCase().equals("FE01000A271300020A00")) {
                    writeChara(ByteUtil.hexString2Bytes("FE0100134E2300020A02080010B42418F8AC01"));
                    return;
                }
            }
            // Everything else is treated as reply data for the current transfer.
            checkAndReceive(gatt, characteristic);
        }

    };

    /**
     * Any current link is closed silently, the previous scan with this callback is stopped, and a
     * new low-latency scan starts with the stored mac as address filter and a scan timeout of
     * scanTimeout seconds, 10000 ms by default.
     */
    public void bleScan() {
        closeBleConn();
        mLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
        mLeScanner.stopScan(mLeScanCallback);

        List<ScanFilter> filters = new ArrayList<>();
        filters.add(new ScanFilter.Builder().setDeviceAddress(this.mac).build());
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(); /*设置扫描模式*/
        mLeScanner.startScan(filters, settings, mLeScanCallback);

        // A match or a scan failure removes this message; otherwise it stops the scan and reports
        // failure.
        bleHandler.sendEmptyMessageDelayed(MSG_SCAN_TIMEOUT, scanTimeout * 1000);
        isScanning = true;
    }

    public void bleScan(String mac) {
        this.mac = mac;
        bleScan();
    }

    /**
     * The mac is cleared so the address filter and the mac match in onScanResult do not apply to a
     * name scan.
     */
    public void bleScanWidthDeviceName(String deviceName) {
        this.deviceName = deviceName;
        this.mac = null;
        bleScan();
    }

    @Override
    public boolean isBleConnected() {
        return isBleConnected;
    }

    /**
     * Must run before scanning or checking state: it supplies the context used by connectGatt and
     * permission checks, and the adapter used by scans.
     */
    @Override
    public void init(Context context) {
        this.context = context;
        mBluetoothAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    @Override
    public BluetoothDevice getCurDevice() {
        return mDevice;
    }

    /**
     * Requires mLeScanner, which is set by bleScan, so this can run only after a scan has been
     * started.
     */
    private void stopBleScan() {
        mLeScanner.stopScan(mLeScanCallback);
        isScanning = false;
    }

    /**
     * synchronized because every call resets and refills the one shared transSession; a second
     * caller waits until the first transfer ends.
     */
    @Override
    public synchronized byte[] transceive(byte[] command) {
        // Not connected gives an empty array, not null, plus a disconnect event.
        if (!isBleConnected) {
            bleHandler.obtainMessage(MSG_BLE_DISCONNECTED, -1, 0, "蓝牙未连接").sendToTarget();
            return new byte[0];
        }

        transSession.reset();
        // The device handler splits the command into chunks of at most supportedMTU bytes; an
        // empty queue returns null with nothing written.
        transSession.toSend = mDeviceDataHandle.send(supportedMTU, command);

        //下发数据
        byte[] toSend = transSession.toSend.poll();
        if (toSend == null) {
            return null;
        }
        // The first chunk is written here; the rest are written from onCharacteristicWrite through
        // checkAndSend.
        if (writeChara(toSend)) {

            try {
                // Blocks the calling thread until the session latch is counted down, for example
                // by a failed write, a disconnect or closeBleConn.
                transSession.bleLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (transSession.isTimeout) {
                transSession.reset();
                LogUtil.e(TAG, "蓝牙指令超时");
                // Timeout returns two bytes, 0xFF and 0xFE (-2 as a byte).
                return new byte[]{(byte) 0xFF, (byte) -2};
            }
            // The device handler joins the received blocks; the session is reset afterwards so the
            // next transfer starts empty.
            byte[] toReturn = mDeviceDataHandle.makeOnePiece(transSession);
            transSession.reset();
            return toReturn;
        }
        return null;
    }

    @Override
    public void setBleClientListener(BleClientListener clientListener) {
        this.bleClientListener = clientListener;
    }

    @Override
    public void setScanTimeout(int timeout) {
        this.scanTimeout = timeout;
    }

    /**
     * Entry point from JavaScript; the handler is stored only after the scan has started, and only
     * when parsing and validation succeed.
     */
    @JavascriptInterface
    public void scanDevice(String data, ResponseHandler<String> responseHandler) {
        ResponseForJs responseForJs = new ResponseForJs();
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optString gives an empty string for a missing key and optInt gives 0, so missing
            // values never reach here as null.
            String mac = jsonObject.optString("mac");
            String deviceName = jsonObject.optString("deviceName");
            int timeout = jsonObject.optInt("timeout");
            // At least one of mac and deviceName is required; when both are given, the mac wins.
            if ((mac == null || mac.length() == 0) && (deviceName == null || deviceName.length() == 0)) {
                responseForJs.Code = -1;
                responseForJs.Message = "参数解析错误,mac和deviceName不能同时为空！";
                responseHandler.complete(new Gson().toJson(responseForJs));
                return;
            }
            // A zero or negative timeout keeps the previous scan timeout.
            if (timeout > 0) {
                setScanTimeout(timeout);
            }
            if (mac.length() > 0) {
                bleScan(mac);
            } else {
                bleScanWidthDeviceName(deviceName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            responseForJs.Code = -1;
            responseForJs.Message = "参数解析错误";
            responseHandler.complete(new Gson().toJson(responseForJs));
            return;
        }
        // Every later scan or connection outcome completes this handler.
        this.scanCallback = responseHandler;
    }

    /**
     * Parses the "power" value as an integer and reports only failure: a null result sets Code -1,
     * while any other result leaves the response unchanged.
     */
    @JavascriptInterface
    public void power(String data, ResponseHandler<String> responseHandler) {
        ResponseForJs responseForJs = new ResponseForJs();
        try {
            JSONObject jsonObject = new JSONObject(data);
            String powerflag = jsonObject.optString("power");
            if (null == powerflag || powerflag.length() == 0) {
                responseForJs.Code = -1;
                responseForJs.Message = "参数解析错误,power参数为空";
            } else {
                // A non-numeric value throws NumberFormatException, caught below as a parse error.
                byte[] res = power(Integer.parseInt(powerflag));
                if (null == res) {
                    responseForJs.Code = -1;
                    responseForJs.Message = "上电失败！";
                }
            }
            responseHandler.complete(new Gson().toJson(responseForJs));
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
            e.printStackTrace();
            responseForJs.Code = -1;
            responseForJs.Message = "参数解析错误";
            responseHandler.complete(new Gson().toJson(responseForJs));
        }
    }

    /**
     * Same flow and locking as transceive, but the device handler builds the chunks from the flag,
     * and a timeout returns null instead of a marker.
     */
    public synchronized byte[] power(int powerflag) {
        if (!isBleConnected) {
            bleHandler.obtainMessage(MSG_BLE_DISCONNECTED, -1, 0, "蓝牙未连接").sendToTarget();
            return null;
        }

        transSession.reset();
        transSession.toSend = mDeviceDataHandle.power(supportedMTU, powerflag);

        // When the device handler has nothing to send, {1} is returned so the JavaScript call
        // reports success without writing.
        if (transSession.toSend.size() == 0) {
            return new byte[]{1};
        }
        //下发数据
        byte[] toSend = transSession.toSend.poll();
        if (toSend == null) {
            return null;
        }
        if (writeChara(toSend)) {
            try {
                transSession.bleLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (transSession.isTimeout) {
                transSession.reset();
                LogUtil.e(TAG, "上电蓝牙指令超时");
                return null;
            }
            byte[] toReturn = mDeviceDataHandle.makeOnePiece(transSession);
            transSession.reset();
            return toReturn;
        }
        return null;
    }

    /**
     * isConnect is 1 or 0; name and mac come from the last matched device and are empty strings
     * when no scan has matched yet.
     */
    @JavascriptInterface
    public void getBLEInfo(String data, ResponseHandler<String> responseHandler) {
        ResponseForJs responseForJs = new ResponseForJs();
        JsonObject Data = new JsonObject();
        Data.addProperty("isConnect", this.isBleConnected() ? 1 : 0);
        String mac = "";
        if (null != this.mDevice) {
            Data.addProperty("name", this.mDevice.getName());
            mac = this.mDevice.getAddress();
        } else {
            Data.addProperty("name", "");
        }
        Data.addProperty("mac", mac);
        responseForJs.Data = Data.toString();
        responseHandler.complete(new Gson().toJson(responseForJs));
    }

    /**
     * Silent close, so no disconnect event reaches the stored scan callback; this handler is
     * completed at once.
     */
    @JavascriptInterface
    public void closeBLEConn(String data, ResponseHandler<String> responseHandler) {
        this.closeBleConn(true);
        ResponseForJs responseForJs = new ResponseForJs();
        responseHandler.complete(new Gson().toJson(responseForJs));
    }

    /**
     * BLEState carries the codes of checkBleState.
     */
    @JavascriptInterface
    public void checkBLE(ResponseHandler<String> responseHandler) {
        ResponseForJs responseForJs = new ResponseForJs();
        JsonObject Data = new JsonObject();
        Data.addProperty("BLEState", this.checkBleState());
        responseForJs.Data = Data.toString();
        responseHandler.complete(new Gson().toJson(responseForJs));
    }

    /**
     * 0 no adapter (also before init), 2 location permission missing on API 23 and later, 3
     * adapter off, 4 connected, 1 ready but not connected. The checks run in that order, so the
     * first matching code is returned.
     */
    @Override
    public int checkBleState() {
        if (mBluetoothAdapter == null) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both coarse and fine location must be granted; either one missing gives 2.
            if (context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    || context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                return 2;
            }
        }
        if (!mBluetoothAdapter.isEnabled()) {
            return 3;
        }
        if (this.isBleConnected()) {
            return 4;
        }
        return 1;
    }

    /**
     * Turns the adapter on only when state is 3, meaning an adapter exists, permissions are
     * granted and it is off.
     */
    public void enableBle() {
        if (this.checkBleState() == 3) {
            mBluetoothAdapter.enable();
        }
    }

    /**
     * Turns the adapter off only in state 1, so never while a link is connected.
     */
    public void disableBle() {
        if (this.checkBleState() == 1) {
            mBluetoothAdapter.disable();
        }
    }

    /**
     * Turns on local notification and writes the client configuration descriptor of the
     * characteristic. Notify is preferred over indicate. Returns true only if that descriptor
     * write was queued.
     */
    private boolean enableNotify(BluetoothGattCharacteristic characteristic) {
        // mBluetoothGatt must already be set, as done in onServicesDiscovered, since the
        // notification switch and descriptor write go through that field.
        if (null == characteristic || null == characteristic.getDescriptors()) {
            LogUtil.d("BleService", "characteristic read is null");
            return false;
        }
        List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();
        int size = null == descriptors ? 0 : descriptors.size();
        if (size > 0) {
            boolean written = false;
            // Only the first configuration descriptor is used; if none exists, written stays false
            // and setup in onServicesDiscovered is treated as failed.
            for (BluetoothGattDescriptor descriptor : descriptors) {
                if (!CLIENT_CHARACTERISTIC_CONFIG.equals(descriptor.getUuid()))
                    continue;
                mBluetoothGatt.setCharacteristicNotification(characteristic, true);
                // If neither notify nor indicate is supported, the descriptor keeps its current
                // value and is still written.
                if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                }
                written = mBluetoothGatt.writeDescriptor(descriptor);
                break;
            }
            LogUtil.d("BleService", "Leave enableCharac");
            return written;
        } else {
            LogUtil.d("BleService", "descriptor is null");
            return false;
        }
    }
}
