/*
 * Drives a device named "fiscal" by default through a remote service reached via MasterController,
 * keeping one instance per package name and device name pair in a static map. Each public call
 * builds an anonymous RemoteInvoker, which writes the device name, lets the call append its
 * arguments, sends a numbered command and returns the service's error code, letting readData and
 * writeRead copy returned bytes into the caller's BytesBuffer. Only synchronous calls exist here.
 */
package com.landicorp.android.eptapi.device;

import android.os.Parcel;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.log.Logger;
import com.landicorp.android.eptapi.service.MasterController;
import com.landicorp.android.eptapi.utils.BytesBuffer;
import com.landicorp.android.eptapi.utils.DeviceKeys;
import com.landicorp.android.eptapi.utils.Precondition;
import com.landicorp.android.eptapi.utils.StringUtil;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Fiscal {
    public final static Logger logger = Logger.getLogger(Fiscal.class);
    private MasterController mMCtl;
    private String deviceName = "fiscal";
    private String packageName;
    private static final String DEFAULT_DEVICE_NAME = "fiscal";

    private Fiscal() {
        this("fiscal");
    }

    /**
     * packageName stays unset until getInstance assigns it, so instances must come from
     * getInstance.
     */
    private Fiscal(String name) {
        this.mMCtl = MasterController.getInstance();
        this.deviceName = name;
    }

    /**
     * Keyed by DeviceKeys.createKey(packageName, deviceName); getInstance also locks the map so
     * its check-then-put stays atomic.
     */
    private static Map<String, Fiscal> sInstances = new ConcurrentHashMap();

    public static Fiscal getInstance() {
        return getInstance(MasterController.getInstance().getDefaultAppName());
    }

    public static Fiscal getInstance(String packageName) {
        return getInstance(packageName, "fiscal");
    }

    /**
     * Returns the cached instance for the pair or creates one; empty names are rejected before
     * locking.
     */
    public static Fiscal getInstance(String packageName, String deviceName) {
        Precondition.checkNotEmpty(packageName);
        Precondition.checkNotEmpty(deviceName);
        synchronized (sInstances) {
            String key = DeviceKeys.createKey(packageName, deviceName);
            if (sInstances.containsKey(key)) return sInstances.get(key);

            Fiscal instance = new Fiscal(deviceName);
            instance.packageName = packageName;
            sInstances.put(key, instance);
            return instance;
        }
    }

    /**
     * Only drops matching instances from the cache; there are no listeners to unregister for this
     * device.
     */
    private static void removeInstance(String packageName) {
        synchronized (sInstances) {
            Set<String> keys = sInstances.keySet();
            for (String key : keys) {
                if (DeviceKeys.matchPackageName(key, packageName)) {
                    sInstances.remove(key);
                }
            }
        }
    }

    /**
     * Request template: onRequest appends after the device name, onResponse reads after the error
     * code; only code inside this class can subclass it.
     */
    public abstract class RemoteInvoker {
        private RemoteInvoker() {
        }

        // Sends the device name followed by the request data; returns the service's error code.
        public final int invoke(int commandID) {
            Parcel args = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                args.writeByteArray(StringUtil.getGBK(deviceName));

                onRequest(args);

                mMCtl.request(packageName, commandID, args, reply);
                // An empty reply yields 1 without calling onResponse; a RequestException below
                // also yields 1, and both parcels are recycled on every path.
                if (reply.dataAvail() == 0) {
                    logger.error("RemoteInvoker | reply data error!");
                    return 1;
                }

                int error = reply.readInt();
                onResponse(reply);
                return error;
            } catch (RequestException e) {
                e.printStackTrace();
                return 1;
            } finally {
                args.recycle();
                reply.recycle();
            }
        }

        public void onRequest(Parcel args) {
        }

        public void onResponse(Parcel reply) {
        }
    }

    /**
     * Service result codes; ERROR_FAIL (1) also covers local failures in invoke.
     */
    public static final int ERROR_NONE = 0;
    public static final int ERROR_FAIL = 1;
    public static final int ERROR_DEVICE_DISABLE = 141;
    public static final int ERROR_ERRPARAM = 139;
    public static final int ERROR_NOTPERMIT = 134;

    public int closeDevice() {
        return new RemoteInvoker() {
        }.invoke(4610);
    }

    public int openDevice(final int slot) {
        return new RemoteInvoker() {
            @Override
            public void onRequest(Parcel args) {
                args.writeInt(slot);
            }
        }.invoke(4609);
    }

    /**
     * Requests up to readSize bytes as command 4611; readBuffer is filled from the reply whatever
     * the returned code.
     */
    public int readData(final int readSize, final BytesBuffer readBuffer) {
        Precondition.checkNotNull(readBuffer);
        return new RemoteInvoker() {
            @Override
            public void onRequest(Parcel args) {
                args.writeInt(readSize);
            }

            @Override
            public void onResponse(Parcel reply) {
                readBuffer.setData(reply.createByteArray());
            }
        }.invoke(4611);
    }

    /**
     * Sends the bytes after the device name as command 4612; no reply data is read.
     */
    public int writeData(final byte[] writeBuffer) {
        Precondition.checkNotNull(writeBuffer);
        return new RemoteInvoker() {
            @Override
            public void onRequest(Parcel args) {
                args.writeByteArray(writeBuffer);
            }
        }.invoke(4612);
    }

    /**
     * Write and read in one command 4613: arguments go as device name, writeBuffer, readSize, and
     * the reply's byte array replaces readBuffer's data.
     */
    public int writeRead(final byte[] writeBuffer, final int readSize, final BytesBuffer readBuffer) {
        Precondition.checkNotNull(writeBuffer);
        Precondition.checkNotNull(readBuffer);
        return new RemoteInvoker() {
            @Override
            public void onRequest(Parcel args) {
                args.writeByteArray(writeBuffer);
                args.writeInt(readSize);
            }

            @Override
            public void onResponse(Parcel reply) {
                readBuffer.setData(reply.createByteArray());
            }
        }.invoke(4613);
    }
}
