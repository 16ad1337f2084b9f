/*
 * Wraps a card-reader device reached through a remote service via MasterController, keeping one
 * instance per package name and device name pair in a static map. Each synchronous call builds an
 * anonymous RemoteInvoker whose invoke writes the device name, lets the subclass append arguments,
 * sends a numbered command and reads an error code before the subclass parses the rest of the
 * reply. The asynchronous felicaCommand instead registers an OnCommandListener with
 * ServiceVariable and MasterController and keeps its id in mCommandListenerID. The result arrives
 * in onListened, which unregisters the listener through stopLocal before reporting success or
 * error.
 */
package com.landicorp.android.eptapi.device;

import android.os.Parcel;
import android.text.TextUtils;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.listener.RemoteListener;
import com.landicorp.android.eptapi.log.Logger;
import com.landicorp.android.eptapi.service.MasterController;
import com.landicorp.android.eptapi.service.ServiceVariable;
import com.landicorp.android.eptapi.utils.BytesBuffer;
import com.landicorp.android.eptapi.utils.DeviceKeys;
import com.landicorp.android.eptapi.utils.PausableHandler;
import com.landicorp.android.eptapi.utils.Precondition;
import com.landicorp.android.eptapi.utils.StringUtil;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FelicaReader {
    public final static Logger logger = Logger.getLogger(FelicaReader.class);
    private String deviceName = "USERCARD";
    private String packageName;
    private MasterController mMCtl;
    /**
     * Id returned by ServiceVariable.saveListener for the latest asynchronous command; 0 until the
     * first one, and read by onListened and removeInstance to unregister that listener.
     */
    private int mCommandListenerID = 0;

    private FelicaReader() {
        this("USERCARD");
    }

    /**
     * packageName is not set here; getInstance assigns it right after construction, so requests
     * only work on instances obtained from getInstance.
     */
    private FelicaReader(String deviceName) {
        this.mMCtl = MasterController.getInstance();
        this.deviceName = deviceName;
    }

    /**
     * Keyed by DeviceKeys.createKey(packageName, deviceName); getInstance also locks the map so
     * its check-then-put cannot create two instances for one key.
     */
    private static Map<String, FelicaReader> sInstances = new ConcurrentHashMap();

    /**
     * Uses the controller's default app name and the "USERCARD" device name.
     */
    public static FelicaReader getInstance() {
        return getInstance(MasterController.getInstance().getDefaultAppName());
    }

    public static FelicaReader getInstance(String packageName) {
        return getInstance(packageName, "USERCARD");
    }

    /**
     * Returns the cached instance for this pair or creates and stores one, so equal arguments
     * always yield the same object; empty names are rejected before the lock is taken.
     */
    public static FelicaReader getInstance(String packageName, String deviceName) {
        Precondition.checkNotEmpty(packageName);
        Precondition.checkNotEmpty(deviceName);
        synchronized (sInstances) {
            String key = DeviceKeys.createKey(packageName, deviceName);
            if (sInstances.containsKey(key)) return sInstances.get(key);

            FelicaReader instance = new FelicaReader(deviceName);
            instance.packageName = packageName;
            sInstances.put(key, instance);
            return instance;
        }
    }

    /**
     * Drops every cached instance whose key matches the package, unregistering each one's command
     * listener from ServiceVariable and, when an inner id comes back, from MasterController.
     * Removing while iterating the key set is allowed by ConcurrentHashMap's weakly consistent
     * iterators.
     */
    private static void removeInstance(String packageName) {
        synchronized (sInstances) {
            Set<String> keys = sInstances.keySet();
            for (String key : keys) {
                if (DeviceKeys.matchPackageName(key, packageName)) {
                    FelicaReader instance = sInstances.remove(key);
                    if (instance != null) {
                        Integer id = ServiceVariable.removeListener(instance.packageName, instance.mCommandListenerID);
                        if (id != null)
                            MasterController.getInstance().uninstallListener(instance.packageName, id);
                    }
                }
            }
        }
    }

    /**
     * Template for one synchronous request: onRequest appends arguments after the device name,
     * onResponse reads what follows the error code. The private constructor limits subclasses to
     * code inside this class, and as an inner class it uses the enclosing instance's deviceName
     * and packageName.
     */
    public abstract class RemoteInvoker {
        private RemoteInvoker() {
        }

        // Sends the device name followed by the request data; returns the service's error code.
        public final int invoke(int commandID) {
            // Both parcels are recycled in finally on every path, including the early returns.
            Parcel args = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                args.writeByteArray(StringUtil.getGBK(deviceName));

                onRequest(args);

                mMCtl.request(packageName, commandID, args, reply);
                // An empty reply becomes 1 (ERROR_FAIL) without calling onResponse.
                if (reply.dataAvail() == 0) {
                    logger.error("RemoteInvoker | reply data error!");
                    return 1;
                }

                // onResponse runs whatever the error code is, starting just past that code.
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
     * For commands that take nothing but the device name and whose reply data beyond the code is
     * ignored.
     */
    private int simpleRequest(int commandID) {
        return new RemoteInvoker() {
        }.invoke(commandID);
    }

    /**
     * Service result codes; ERROR_FAIL (1) is also produced locally by invoke for an empty reply
     * or a RequestException.
     */
    public static final int ERROR_NONE = 0;
    public static final int ERROR_FAIL = 1;
    public static final int ERROR_ABNORMAL = 180;
    public static final int ERROR_AUTHERR = 4;
    public static final int ERROR_BITCOUNTERR = 9;
    public static final int ERROR_BYTECOUNTERR = 10;
    public static final int ERROR_CARDEXIST = 166;
    public static final int ERROR_CARDNOACT = 179;
    public static final int ERROR_CODEERR = 6;
    public static final int ERROR_CRCERR = 3;
    public static final int ERROR_DEVICE_DISABLE = 141;
    public static final int ERROR_DEVICE_USED = 137;
    public static final int ERROR_ERRPARAM = 139;
    public static final int ERROR_FRAMINGERR = 18;
    public static final int ERROR_MULTIERR = 164;
    public static final int ERROR_NOCARD = 165;
    public static final int ERROR_NOTAGERR = 2;
    public static final int ERROR_NOTAUTHERR = 8;
    public static final int ERROR_OVFLERR = 17;
    public static final int ERROR_PARITYERR = 5;
    public static final int ERROR_PROTERR = 163;
    public static final int ERROR_SERNRERR = 7;
    public static final int ERROR_TIMEOUT = 167;
    public static final int ERROR_TRANSERR = 162;
    public static final int CARD_MIFS_S50 = 0;
    public static final int CARD_MIFS_S70 = 1;
    public static final int CARD_MIFS_PRO = 2;
    public static final int CARD_MIFS_PROS50 = 3;
    public static final int CARD_MIFS_PROS70 = 4;
    public static final int CARD_MIFS_TYPEB = 5;
    public static final int OM_MIFS_TYPEA = 0;
    public static final int OM_MIFS_TYPEB = 8;
    public static final int OM_MIFS_TYPEF = 16;
    public static final int PARAM_MIFS_TYPEBCONFIG = 12;
    public static final int PARAM_MIFS_SETCARDTYPE = 13;
    public static final int PARAM_MIFS_EMVCONFIG = 14;
    public static final int PARAM_MIFS_SETFSC = 15;
    public static final int PARAM_MIFS_GAINA = 16;
    public static final int PARAM_MIFS_GAINB = 17;
    public static final int PARAM_MIFS_CIDSUPPORT = 18;
    public static final int PARAM_MIFS_CARRIER_SET = 19;

    public int closeDevice() {
        return simpleRequest(4354);
    }

    /**
     * Synchronous exchange: sends timeout and apdu after the device name as command 4359 and
     * copies the returned byte array into respData, which must not be null; returns the service
     * code, or 1 on local failure.
     */
    public int felicaCommand(int timeout, byte[] apdu,
                             final BytesBuffer respData) {
        Precondition.checkNotNull(respData);

        return new RemoteInvoker() {
            @Override
            public void onRequest(Parcel args) {
                args.writeInt(timeout);
                args.writeByteArray(apdu);
            }

            @Override
            public void onResponse(Parcel reply) {
                if (respData != null) {
                    // Runs even when the code is nonzero, so respData receives whatever array the
                    // reply carries.
                    respData.setData(reply.createByteArray());
                }
            }
        }.invoke(4359);
    }

    /**
     * Asynchronous exchange as command 4360: binds the listener to this reader, saves and installs
     * it, and sends the request with the listener as the reply target so the result reaches
     * onListened. Instance synchronization stops two callers from both passing the pending check.
     */
    public synchronized void felicaCommand(int timeout, byte[] apdu, OnCommandListener listener) throws RequestException {
        Precondition.checkNotNull(apdu);
        Precondition.checkNotNull(listener);

        // While the listener saved by the previous call is still registered, the new command is
        // dropped with only a log entry.
        if (ServiceVariable.getListener(this.packageName, this.mCommandListenerID) != null) {
            logger.error("### felicaCommand has not finished! ###");
            return;
        }

        int listenerId;
        // Locking the listener makes the ownership check and the setters one step relative to
        // onDetached and stopLocal, which lock it too; a listener started for another reader is
        // rejected, reuse on the same reader is allowed.
        synchronized (listener) {
            if ((listener.isStarted()) && (listener.getReader() != this)) {
                throw new IllegalArgumentException("one listener cannot be used to listen two devices!");
            }
            listener.setReader(this);
            listener.setStarted(true);
            listener.setDeviceName(this.deviceName);
            listener.setPackageName(this.packageName);
        }
        // Stored before sending so onListened can unregister through reader.mCommandListenerID.
        listenerId = ServiceVariable.saveListener(this.packageName, listener);
        this.mCommandListenerID = listenerId;

        Parcel args = Parcel.obtain();
        try {
            // Argument order matches RemoteInvoker: device name, timeout, apdu.
            args.writeByteArray(StringUtil.getGBK(this.deviceName));

            args.writeInt(timeout);
            args.writeByteArray(apdu);

            this.mMCtl.installListener(this.packageName, listener);

            this.mMCtl.setTaskID(this.packageName, -1);

            this.mMCtl.request(this.packageName, 4360, args, listener);
        } catch (RequestException e) {
            // Unregisters before rethrowing so the next felicaCommand is not blocked by the
            // pending check.
            listener.stopLocal(listenerId);
            throw e;
        } finally {
            args.recycle();
        }
    }

    public int openDevice(final int slot) {
        return new RemoteInvoker() {
            @Override
            public void onRequest(Parcel args) {
                args.writeInt(slot);
            }
        }.invoke(4353);
    }

    /**
     * Writes the parameter number then its value, sent as command 4361.
     */
    public int setParamConfig(final int no, final int value) {
        return new RemoteInvoker() {
            @Override
            public void onRequest(Parcel args) {
                args.writeInt(no);
                args.writeInt(value);
            }
        }.invoke(4361);
    }

    /**
     * Per-listener binding state: the owning reader, its device name and a started flag;
     * felicaCommand uses reader and isStarted to keep a listener on one device at a time.
     */
    public static abstract class BaseRemoteListener
            extends RemoteListener {
        public String deviceName;
        public boolean isStarted;
        public FelicaReader reader;

        public BaseRemoteListener() {
        }

        public BaseRemoteListener(PausableHandler handler) {
            super(handler);
        }

        public FelicaReader getReader() {
            return this.reader;
        }

        public boolean isStarted() {
            return this.isStarted;
        }

        /**
         * Clearing the flag under the listener lock lets the listener be bound to another reader
         * afterwards.
         */
        public void onDetached() {
            synchronized (this) {
                setStarted(false);
            }
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setReader(FelicaReader reader) {
            this.reader = reader;
        }

        public void setStarted(boolean started) {
            this.isStarted = started;
        }

        /**
         * Clears the started flag, removes the id from ServiceVariable and uninstalls from
         * MasterController only when an inner id is returned. Reads packageName from reader, which
         * felicaCommand sets before any request.
         */
        public void stopLocal(int listenerId) {
            FelicaReader r = this.reader;
            synchronized (this) {
                setStarted(false);
            }
            Integer innerId = ServiceVariable.removeListener(r.packageName, listenerId);
            if (innerId == null) return;
            MasterController.getInstance().uninstallListener(r.packageName, innerId);
        }
    }

    /**
     * Callback for the asynchronous felicaCommand with fixed event id 2563; onListened unregisters
     * the listener first and then calls exactly one of onError or onSuccess.
     */
    public static abstract class OnCommandListener
            extends FelicaReader.BaseRemoteListener {
        public static final int ID = 2563;

        public OnCommandListener() {
        }

        public OnCommandListener(PausableHandler handler) {
            super(handler);
        }

        public final int getEventId() {
            return 2563;
        }

        public abstract void onError(int paramInt);

        /**
         * Event layout is int error, response bytes, optional device name string. Nonzero error
         * goes to onError with that code; a missing or empty response or a non-empty mismatching
         * device name gives onError(1). Example: error 0, 8 bytes and name "USERCARD" on a
         * listener bound to "USERCARD" calls onSuccess with those 8 bytes.
         */
        public final void onListened(Parcel event) {
            int error = event.readInt();
            logger.debug("# onListened | dataSize: " + event.dataSize() + ", error: " + error);
            if (error != 0) {
                stopLocal(this.reader.mCommandListenerID);
                onError(error);
                return;
            }
            byte[] outData = event.createByteArray();
            if ((outData == null) || (outData.length == 0)) {
                stopLocal(this.reader.mCommandListenerID);
                onError(1);
                return;
            }
            logger.debug("# onListened | responseSize: " + outData.length);
            // The name check runs only when data remains, so an event without the trailing string
            // is accepted.
            if (event.dataAvail() > 0) {
                String deviceName = event.readString();
                logger.debug("# onListened | this.deviceName: " + this.deviceName + ", deviceName: " + deviceName);
                if ((!TextUtils.isEmpty(deviceName)) && (!deviceName.equals(this.deviceName))) {
                    stopLocal(this.reader.mCommandListenerID);
                    onError(1);
                    return;
                }
            }
            stopLocal(this.reader.mCommandListenerID);
            onSuccess(outData);
        }

        public abstract void onSuccess(byte[] paramArrayOfByte);
    }
}
