/*
 * Wraps a POS terminal's hardware services behind the ITYSmartPosApi methods. Card, key, EMV and
 * device calls go to an IPosService obtained from SmartPosService, either directly or through a
 * DeviceApi wrapper, and status 0x9000 is turned into 0. Printing goes to an IPrinter service
 * bound by initPrinter. The PIN pad and the scanner run as separate activities that report back
 * through broadcasts. Most methods first check a permission and refresh the service reference,
 * then call the service and report the outcome to the ISmartPosListener set by setListener as well
 * as returning it. Card detection is shared state: TYPosServiceListener callbacks set mCardFound
 * and fill cardInfo under cardDetectLock, while readCardInfo or startSearchCard polls those fields
 * every 10 ms.
 */
package com.cylalix.smartpos.tysmartposapi.impl;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.cylalix.smartpos.service.Balance;
import com.cylalix.smartpos.service.ByteArray;
import com.cylalix.smartpos.service.CommandResponseData;
import com.cylalix.smartpos.service.EMVCardLog;
import com.cylalix.smartpos.service.EMVTermConfig;
import com.cylalix.smartpos.service.EMVTransData;
import com.cylalix.smartpos.service.IPosService;
import com.cylalix.smartpos.service.OnlineResult;
import com.cylalix.smartpos.service.PINResult;
import com.cylalix.smartpos.service.PosServiceListener;
import com.cylalix.smartpos.service.SmartPosService;
import com.cylalix.smartpos.typrintermanager.aidl.IPrinter;
import com.cylalix.smartpos.tysmartposapi.ISmartPosListener;
import com.cylalix.smartpos.tysmartposapi.ITYSmartPosApi;
import com.cylalix.smartpos.tysmartposapi.OperationResult;
import com.cylalix.smartpos.tysmartposapi.beeper.PlayMedia;
import com.cylalix.smartpos.tysmartposapi.cardreader.CardInfo;
import com.cylalix.smartpos.tysmartposapi.emv.EMVTransListener;
import com.cylalix.smartpos.tysmartposapi.pinpad.PinResult;
import com.cylalix.smartpos.tysmartposapi.pos.APN;
import com.cylalix.smartpos.tysmartposapi.pos.CloudPosPermission;
import com.cylalix.smartpos.tysmartposapi.pos.DeviceInfo;
import com.cylalix.smartpos.tysmartposapi.pos.DeviceVersion;
import com.cylalix.smartpos.tysmartposapi.pos.deviceapi.DeviceApi;
import com.cylalix.smartpos.tysmartposapi.pos.deviceapi.VersionInfoController;
import com.cylalix.smartpos.tysmartposapi.pos.deviceupdate.HardwareUpgradeListener;
import com.cylalix.smartpos.tysmartposapi.pos.deviceupdate.TYUpdate;
import com.cylalix.smartpos.tysmartposapi.pos.logutil.TYLog;
import com.cylalix.smartpos.tysmartposapi.printer.PrintElement;
import com.cylalix.smartpos.tysmartposapi.printer.PrinterListener;
import com.cylalix.smartpos.tysmartposapi.printer.printerUtils.BitmapUtils;
import com.cylalix.smartpos.tysmartposapi.printer.printerUtils.PrintUtils;
import com.cylalix.smartpos.tysmartposapi.scanner.ScanResult;
import com.cylalix.smartpos.utils.GPMethods;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TYSmartPosApi extends ITYSmartPosApi {



    /**
     * Log tag taken from the runtime class name, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Context given to the constructor. It starts the POS service, checks permissions and
     * packages, binds the printer and sends broadcasts, so it must outlive this object.
     */
    private Context mContext;
    /**
     * Remote POS service reference. It stays null if the service could not be reached, which is
     * why nearly every call is guarded by a null check.
     */
    private IPosService posService;
    /**
     * Printer binder set by the ServiceConnection and cleared on disconnect or release. It is
     * static, so all instances of this class share one printer binding.
     */
    public static IPrinter printService;
    /**
     * Static lock shared by the three card-detection callbacks, so only the first reader to report
     * a card sets the card type and mCardFound.
     */
    private static Object cardDetectLock = new Object();


    /**
     * Receives the result broadcasts of the PIN pad and scanner activities started by startPinPad
     * and startScan. It turns them into PinResult or ScanResult objects for the outer listener. It
     * is an inner class, so it reads the outer listener and receiver fields.
     */
    public class TYBroadcastReceiver extends BroadcastReceiver {

        /**
         * Values of the "type" extra sent by the PIN pad. Only ON_CLICK, CONFIRM_WITH_PIN,
         * CONFIRM_WITHOUT_PIN, CANCEL, CANCEL_BROADCAST and TIME_OUT get their own branch in
         * onReadCard; any other value, including this one and EXCEPTION, falls into the generic -3
         * result.
         */
        public final int PINPAD_SWITCH_FAILURE = -2;
        public final int CONFIRM_WITH_PIN = -1;
        public final int CONFIRM_WITHOUT_PIN = 20;
        public final int CANCEL = 21;
        public final int TIME_OUT = 22;
        public final int ON_CLICK = 23;
        public final int CANCEL_BROADCAST = 24;
        public final int EXCEPTION = -255;

        /**
         * Extra keys read from the PIN pad broadcast.
         */
        public final String TYPE = "type";
        public final String PIN_BLOCK = "pinblock";
        public final String COUNT = "count";

        /**
         * Scanner result types. onReceive copies them unchanged into the ScanResult code, so the
         * listener sees 10 to 13.
         */
        public static final int TYPE_RESULT = 10;
        public static final int TYPE_FINISH = 11;
        public static final int TYPE_TIMEOUT = 12;
        public static final int TYPE_ERR = 13;

        /**
         * Dispatches on the broadcast action. Keystroke events keep the receiver registered. Any
         * final PIN or scan result unregisters it from the application context, which is the
         * context both startPinPad and startScan register it on.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (PINPAD.equals(action)) {
                // A missing "type" extra reads as 0, which matches no PIN pad constant and so ends
                // in result code -3.
                int type = intent.getIntExtra(TYPE, 0);
                // A keystroke only reports how many digits are entered and returns early, so the
                // receiver stays registered for the final result.
                if (type == ON_CLICK) {
                    int count = intent.getIntExtra(COUNT, 0);
                    if (listener != null) {
                        listener.onKeyDown(count);
                    }
                    return;
                }

                // Maps the pad's type to PinResult codes: CONFIRM_WITH_PIN (-1) gives 0 plus the
                // PIN block, CONFIRM_WITHOUT_PIN (20) gives 1, CANCEL or CANCEL_BROADCAST (21, 24)
                // gives -1, TIME_OUT (22) gives -2, and anything else gives -3.
                PinResult result = new PinResult();
                if (type == CONFIRM_WITH_PIN) {
                    String pinblock = intent.getStringExtra(PIN_BLOCK);
                    result.setResultCode(0);
                    result.setPinblock(pinblock);

                } else if (type == CONFIRM_WITHOUT_PIN) {
                    result.setResultCode(1);

                } else if (type == CANCEL || type == CANCEL_BROADCAST) {
                    result.setResultCode(-1);

                } else if (type == TIME_OUT) {
                    result.setResultCode(-2);

                } else {
                    result.setResultCode(-3);
                }

                if (listener != null) {
                    listener.onGetPinResult(result);
                }
                // The receiver field is unregistered rather than this instance. It is the most
                // recent receiver registered by startPinPad or startScan.
                if (receiver == null) {
                    return;
                }
                context.getApplicationContext().unregisterReceiver(receiver);

            } else if (SCANNER.equals(action)) {
                // A missing "type" extra reads as 0, which hits the default case and is reported
                // as TYPE_ERR (13).
                int type = intent.getIntExtra(TYPE, 0);
                ScanResult result = new ScanResult();
                switch (type) {
                // Only a decoded result carries content, taken from the "result" extra; finish,
                // timeout and error carry just the code.
                case TYPE_RESULT: {

                    result.setResultCode(TYPE_RESULT);
                    result.setQrContent(intent.getStringExtra("result"));
                    break;
                }
                case TYPE_FINISH: {

                    result.setResultCode(TYPE_FINISH);
                    break;
                }
                case TYPE_TIMEOUT: {

                    result.setResultCode(TYPE_TIMEOUT);
                    break;
                }
                default: {

                    result.setResultCode(TYPE_ERR);
                    break;
                }
                }

                if (listener != null) {
                    listener.onScanResult(result);
                }
                if (receiver == null) {
                    return;
                }
                context.getApplicationContext().unregisterReceiver(receiver);
            }
        }

    }

    /**
     * Looks up the POS service at once, which can block the calling thread for about three seconds
     * if the service has to be started. The DeviceApi is then built from whatever reference that
     * produced, which may be null.
     */
    public TYSmartPosApi(Context context) {

        mContext = context;
        getPosService();
        deviceApi = new DeviceApi(posService);
    }


    /**
     * Returns whether the package is known to the PackageManager. The GET_UNINSTALLED_PACKAGES
     * flag also matches packages that are uninstalled but still have data kept. Used by startScan
     * to pick a scanner app. A null or empty name returns false without asking the PackageManager.
     */
    private boolean checkApkExist(Context context, String packName) {
        if (packName == null || "".equals(packName))
            return false;
        try {
            context.getPackageManager()
                .getApplicationInfo(packName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Turns a printer status code into a PrinterListener event: 2 (not bound) becomes "01", -1
     * becomes "03", -2 becomes "04", -3 becomes "05", 1 becomes onPrinterOutOfPaper, and any other
     * value is passed on as its decimal text, e.g. 7 becomes "7". Without a printer listener
     * nothing is logged either.
     */
    private void checkPrinterStatus(int errorMsgCode) {
        if (printerListener == null) {
            return;
        }
        if (errorMsgCode == 2) {
            TYLog.e(TAG, "printer not bound !");
            printerListener.onPrinterError("01");
        } else if (errorMsgCode == -1) {
            TYLog.e(TAG, "first gpio no power !");
            printerListener.onPrinterError("03");
        } else if (errorMsgCode == -2) {
            TYLog.e(TAG, "second gpio no power !");
            printerListener.onPrinterError("04");
        } else if (errorMsgCode == -3) {
            TYLog.e(TAG, "get gpio status error !");
            printerListener.onPrinterError("05");
        } else if (errorMsgCode == 1) {
            TYLog.e(TAG, "printer out of paper !");
            printerListener.onPrinterOutOfPaper();
        } else {
            TYLog.e(TAG, "onPrinterError : " + errorMsgCode);
            printerListener.onPrinterError(errorMsgCode + "");
        }
    }

    /**
     * Fetches the service singleton, and if that yields null, starts the service by explicit
     * component, waits 3000 ms and asks once more. Every exception, including an interrupt during
     * the sleep, is swallowed, so callers must still handle a null posService.
     */
    private void getPosService() {
        TYLog.d(TAG, "--------getIPosService execute-----");
        try {
            // An existing reference is kept, so only the first call or a call after a failed
            // lookup pays for the lookup.
            if (posService == null) {
                posService = SmartPosService.get();
            }
            if (posService == null) {
                TYLog.e(TAG, "------posservice is dead and restart it");
                Intent service = new Intent();
                service.setComponent(new ComponentName("com.cylalix.smartpos.posservice",
                    "com.cylalix.smartpos.posservice.PosService"));
                mContext.startService(service);
                Thread.sleep(3000);
                posService = SmartPosService.get();
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Same check as checkApkExist but against the stored context. It returns false when that
     * context is null and logs the lookup failure. uninstallApp uses it to refuse packages that
     * are not present.
     */
    private boolean checkPackage(String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            if (mContext != null) {
                mContext.getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
                return true;
            } else {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Derives the search result code from the card type and the low four bits of the reader status
     * (status % 16). For contact cards "02" the low bits 0, 1 and 3 give 17, 16 and 18. For
     * contactless "03" the low bits 0 and 2 give 33 and 32. Any other combination gives 0.
     * Example: type "02" with status 0x21 gives 33 % 16 = 1, so 16. A negative status, possible
     * when a signed byte is stored, leaves a negative remainder that matches no case, so the
     * result is 0.
     */
    private int checkCardStatus(String cardtype, int cardStatus) {

        int cardstatus = 0;

        if ("02".equals(cardtype)) {
            if (cardStatus % 16 == 0) {
                cardstatus = 17;
            }

            if (cardStatus % 16 == 1) {
                cardstatus = 16;
            }

            if (cardStatus % 16 == 3) {
                cardstatus = 18;
            }

        } else if ("03".equals(cardtype)) {

            if (cardStatus % 16 == 0) {
                cardstatus = 33;
            }

            if (cardStatus % 16 == 2) {
                cardstatus = 32;
            }
        }
        return cardstatus;
    }

    /**
     * Throws SecurityException naming the missing permission, but only while the static
     * CloudPosPermission.isCheckPermission flag is on. setIsCheckPermission toggles that flag for
     * every instance in the process.
     */
    private void checkPermission(String permission) {

        if (CloudPosPermission.isCheckPermission && !hasPermission(permission)) {
            throw new SecurityException(permission);
        }
    }

    /**
     * checkCallingOrSelfPermission accepts the permission if either the current binder caller or
     * this process holds it.
     */
    private boolean hasPermission(String permission) {
        return mContext.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Called before most service calls. It only refreshes posService through getPosService, so a
     * service that died since construction is looked up or restarted again.
     */
    private void judgeIPosServiceAndInit() {

        getPosService();
    }

    /**
     * Wrapper created once in the constructor around the posService value of that moment. Reader
     * control, key management, Mifare and PSAM commands go through it.
     */
    private DeviceApi deviceApi;

    /**
     * Blocking card read behind readCard. It validates amount and time, reopens the enabled
     * readers with fresh detection listeners, and polls until a card is found, the read is
     * cancelled or the timeout expires. It then reads magnetic data, or runs the PBOC/EMV process
     * for chip cards. Every outcome is stored in cardInfo as response code "01" with a status, or
     * "00"/"00" on success, and sent to listener.onReadCard. It is synchronized, so two readCard
     * calls on the same instance run one after the other. flag is not read here.
     */
    private synchronized CardInfo readCardInfo(String amount, String tradeTime, byte flag, byte timeout,
        Object... icPara) {

        // A fresh CardInfo must exist before the detection listeners are installed, because their
        // callbacks write the card type and status into this field.
        cardInfo = new CardInfo();

        // The amount is limited to 12 characters; a longer one gives status "06" before any reader
        // is touched.
        if (amount.length() > 12) {

            TYLog.e(TAG, "传入的交易金额长度不对！");

            cardInfo.setResponseCode("01");
            cardInfo.setResponseStatus("06");
            if (listener != null) {
                listener.onReadCard(cardInfo);
            }
            return cardInfo;

        }

        // The trade time must be exactly 14 characters; anything else gives status "07". A null
        // amount or time throws here, outside the try block.
        if (tradeTime.length() != 14) {

            TYLog.e(TAG, "传入的交易时间不对！");

            cardInfo.setResponseCode("01");
            cardInfo.setResponseStatus("07");
            if (listener != null) {
                listener.onReadCard(cardInfo);
            }
            return cardInfo;

        }

        try {
            // Resets the detection flags. Setting the cancel flag first also makes a
            // startSearchCard loop still polling on another thread stop with code 64.
            mCardFound = false;
            mIsReadCardCanceled = true;
            judgeIPosServiceAndInit();
            if (deviceApi != null) {
                // Closes the readers the configuration allows before reopening them, so state from
                // an earlier session does not carry over.
                deviceApi.closeReader(mAllowMsr, mAllowIc, mAllowContactlessIc);
            }
            judgeIPosServiceAndInit();
            if (posService != null) {
                // Each reader gets a new listener on every read, installed before openReader so
                // the first detection event already reaches one. The listeners write into this
                // instance's cardInfo and flags.
                posService.setMscCardListener(new TYPosServiceListener());
                posService.setICCardListener(new TYPosServiceListener());
                posService.setNFCCardListener(new TYPosServiceListener());
            }
            // A failed open gives status "08". When deviceApi is null the open is skipped and the
            // loop below can only end by timeout.
            if ((deviceApi != null) && !deviceApi.openReader(mAllowMsr, mAllowIc, mAllowContactlessIc)) {
                cardInfo.setResponseCode("01");
                cardInfo.setResponseStatus("08");

                if (listener != null) {
                    listener.onReadCard(cardInfo);
                }

                return cardInfo;
            }
            // Cleared only after the readers are open, so cancelReadCard calls made before this
            // point are overwritten and do not end the coming wait.
            mIsReadCardCanceled = false;
            boolean timeoutFlag = false;
            long startTime = System.currentTimeMillis();
            // timeout is a signed byte of seconds, so the longest wait is 127 s (127000 ms). A
            // negative value gives a negative limit, and the first check times out at once.
            // Example: timeout 30 waits up to 30000 ms.
            long timeoutTime = timeout * 1000;
            // Polls every 10 ms. mCardFound is set by a TYPosServiceListener callback on a binder
            // thread, and mIsReadCardCanceled by cancelReadCard or stopSearchCard.
            while (!timeoutFlag && !mCardFound && !mIsReadCardCanceled) {
                if (System.currentTimeMillis() - startTime > timeoutTime) {
                    timeoutFlag = true;
                } else {
                    Thread.sleep(10);
                }
            }
            // Timeout gives status "01" and cancellation gives "02". The timeout is checked first,
            // so a cancel landing in the same poll is reported as a timeout.
            if (timeoutFlag) {
                TYLog.e(TAG, "");
                cardInfo.setResponseCode("01");
                cardInfo.setResponseStatus("01");

                if (listener != null) {
                    listener.onReadCard(cardInfo);
                }
            } else if (mIsReadCardCanceled) {
                TYLog.e(TAG, "");

                cardInfo.setResponseCode("01");
                cardInfo.setResponseStatus("02");

                if (listener != null) {
                    listener.onReadCard(cardInfo);
                }

            } else if (mCardFound) {

                com.cylalix.smartpos.service.CardInfo mScInfo = null;
                CommandResponseData forCardResponse = null;
                String icPinBlock = null;

                // The optional first extra argument is the PIN block passed on to the service, as
                // a String or as bytes turned into hex. Any other type or no argument leaves it
                // null.
                if (icPara != null) {
                    if (icPara.length > 0) {
                        if (icPara[0] instanceof String) {
                            icPinBlock = (String) icPara[0];
                        } else if (icPara[0] instanceof byte[]) {
                            icPinBlock = GPMethods.bytesToHexString((byte[]) icPara[0]);
                        }
                    }
                }
                // The detected type is "01" for magnetic, "02" for contact and "03" for
                // contactless, as set by the detection callbacks.
                String type = cardInfo.getCardType();
                TYLog.i(TAG, "");
                // onReadCardType reports the detected type before the slower data read. The cancel
                // flag is then checked again, so a listener that cancels here gets status "02"
                // instead of card data.
                if (listener != null) {
                    listener.onReadCardType(cardInfo);
                }

                if (mIsReadCardCanceled) {
                    TYLog.e(TAG, "");
                    cardInfo.setResponseCode("01");
                    cardInfo.setResponseStatus("02");

                    if (listener != null) {
                        listener.onReadCard(cardInfo);
                    }

                    return cardInfo;
                } else {

                    // A null type gives status "03".
                    if (type == null) {
                        TYLog.e(TAG, "");
                        cardInfo.setResponseCode("01");
                        cardInfo.setResponseStatus("03");
                        if (listener != null) {
                            listener.onReadCard(cardInfo);
                        }
                    } else if (type.equals("01")) {
                        TYLog.i(TAG, "");

                        // The magnetic track data is fetched from the service with the optional
                        // PIN block. A missing result or card number gives status "04". Otherwise
                        // card number, expiry, the three encrypted tracks and the service code are
                        // copied over.
                        judgeIPosServiceAndInit();
                        if (posService != null) {
                            mScInfo = posService.subCommonGetMscData(icPinBlock, (byte) 0);
                        }
                        if ((mScInfo == null) || (mScInfo.getCardNumber() == null)) {
                            TYLog.e(TAG, "");
                            cardInfo.setResponseCode("01");
                            cardInfo.setResponseStatus("04");
                            if (listener != null) {
                                listener.onReadCard(cardInfo);
                            }

                        } else {

                            TYLog.i(TAG, "");
                            cardInfo.setCardNo(mScInfo.getCardNumber());
                            cardInfo.setCardValidThru(mScInfo.getExpiryDate());
                            cardInfo.setEncTrack1(mScInfo.getEncTrack1Ex());
                            cardInfo.setEncTrack2(mScInfo.getEncTrack2Ex());
                            cardInfo.setEncTrack3(mScInfo.getEncTrack3Ex());
                            cardInfo.setResponseCode("00");
                            cardInfo.setResponseStatus("00");
                            cardInfo.setServiceCode(mScInfo.getServiceCode());

                            if (listener != null) {
                                listener.onReadCard(cardInfo);
                            }

                        }

                    } else if (type.equals("02") || type.equals("03")) {

                        if (type.equals("02")) {
                            TYLog.i(TAG, "");
                        } else if (type.equals("03")) {
                            TYLog.i(TAG, "");
                        }
                        TYLog.i(TAG, "before process");
                        TYLog.i(TAG, "cardType:" + type + "\namount:" + amount + "\ntradeTime:" + tradeTime);
                        // pbocProcess gets mode 0 for contact and 2 for contactless, the amount as
                        // an int, and the trade time. Integer.valueOf throws NumberFormatException
                        // for amounts above 2147483647 or with non-digits. That lands in the catch
                        // below as status "10", even though the length check allows 12 digits.
                        judgeIPosServiceAndInit();
                        int result = -1;
                        if (posService != null) {
                            result = posService.pbocProcess(type.equals("02") ? 0 : 2,
                                Integer.valueOf(amount), tradeTime);
                        }

                        TYLog.i(TAG, "pboc result:" + result);
                        TYLog.i(TAG, "after process");
                        // Both 0 and 1 from pbocProcess count as success. Any other value,
                        // including the -1 kept when posService is null, gives status "05".
                        if (result == 0 || result == 1) {

                            // EMV tags: 57 track 2, 5F34 card sequence, 5A card number, 5F20 cardholder name
                            byte[] icDataTlv = getTlvList(new int[]{});
                            byte[] track2Tlv = getTlv(0x57);
                            byte[] cardSeqTlv = getTlv(0x5F34);
                            byte[] cardNumberTlv = getTlv(0x5A);
                            byte[] cardHolderNameTlv = getTlv(0x5F20);
                            // Removes the first 4 hex digits, i.e. the first two bytes. For the
                            // one-byte tag 57 with a one-byte length, these are the tag and the
                            // length, which leaves the track 2 value.
                            String track2 = GPMethods.bytesToHexString(track2Tlv).substring(4);
                            TYLog.i(TAG, "tracks2 length:" + track2.length());
                            if (track2 != null) {
                                judgeIPosServiceAndInit();
                                if (posService != null) {
                                    // Track 2 is sent to the service for encryption. Only a 0x9000
                                    // reply stores the encrypted text, so on any other status
                                    // encTrack2 stays unset while the read can still succeed.
                                    forCardResponse = posService.subCommonEncTrack2Data(icPinBlock, track2);
                                }
                                Log.i(TAG, "statusCode:" + forCardResponse.getStatusCode());
                                if (forCardResponse.getStatusCode() == 0x9000) {
                                    String encTracks2 = (String) (forCardResponse.getData());
                                    Log.i(TAG, "encTracks2:" + encTracks2);
                                    cardInfo.setEncTrack2(encTracks2);
                                }
                            }

                            // Same two-byte strip as for track 2, applied to the card number
                            // element 5A.
                            String cardNum = GPMethods.bytesToHexString(cardNumberTlv).substring(4);
                            TYLog.i(TAG, "original card number:" + cardNum);
                            if (cardNum != null && cardNum.toUpperCase(Locale.getDefault())
                                .endsWith("")) {
                                cardNum = cardNum.substring(0, cardNum.length() - 1);
                            }
                            cardInfo.setCardNo(cardNum);

                            cardInfo.setIcData55(GPMethods.bytesToHexString(icDataTlv));

                            // The card sequence value starts after three bytes: the two-byte tag
                            // 5F34 and one length byte. The value is read as an int and printed in
                            // decimal, then padded with a leading zero to an even length. Example:
                            // value byte 0x01 gives "1", then "01".
                            if (cardSeqTlv != null && cardSeqTlv.length > 3) {
                                String cardSeq = "";
                                cardSeq += GPMethods
                                    .bytes2Int(Arrays.copyOfRange(cardSeqTlv, 3, cardSeqTlv.length));
                                if (cardSeq.length() % 2 == 1) {
                                    cardSeq = "0" + cardSeq;
                                }
                                cardInfo.setCardSequence(cardSeq);
                            }

                            String cardExpiry = track2.split("")[1].substring(0, 4);
                            cardInfo.setCardValidThru(cardExpiry);
                            TYLog.i(TAG, "card type:" + cardInfo.getCardType());
                            cardInfo.setResponseCode("00");
                            cardInfo.setResponseStatus("00");
                            if (cardHolderNameTlv != null) {
                                String cardHolderName5f20 = new String(cardHolderNameTlv, "");
                                cardInfo.setCardHolderName(cardHolderName5f20);
                            }
                            if (listener != null) {
                                listener.onReadCard(cardInfo);
                            }

                        } else {
                            TYLog.e(TAG, "");
                            cardInfo.setResponseCode("01");
                            cardInfo.setResponseStatus("05");
                            if (listener != null) {
                                listener.onReadCard(cardInfo);
                            }
                        }
                    }
                }
            } else {
                TYLog.d(TAG, "");
                cardInfo.setResponseCode("01");
                cardInfo.setResponseStatus("09");
                if (listener != null) {
                    listener.onReadCard(cardInfo);
                }
            }
        } catch (Exception e) {
            cardInfo.setResponseCode("01");
            cardInfo.setResponseStatus("10");
            if (listener != null) {
                listener.onReadCard(cardInfo);
            }
            e.printStackTrace();
        }
        // Runs once the try block completes or its exception is handled. It marks the session
        // finished and closes the configured readers, so no reader stays open for the next call.
        mIsReadCardCanceled = true;
        judgeIPosServiceAndInit();
        if (deviceApi != null) {
            deviceApi.closeReader(mAllowMsr, mAllowIc, mAllowContactlessIc);
        }
        return cardInfo;
    }

    /**
     * Sends a raw command through DeviceApi and returns an OperationResult. Null or empty input
     * gives status 2 without a device call. A 0x9000 reply gives 0 plus the response bytes as hex,
     * and any other reply status is passed through. With no deviceApi or no reply, no status is
     * set. readBlock, readValue, transceive and the transmit* methods go through here.
     */
    private OperationResult transmit(byte[] data) {

        judgeIPosServiceAndInit();
        OperationResult result = new OperationResult();
        if (data == null || data.length == 0) {
            result.setStatusCode(2);
            return result;
        }
        CommandResponseData responseData = null;
        if (deviceApi != null) {
            responseData = deviceApi.transmit(data);
        }
        if (responseData != null) {
            int statusCode = responseData.getStatusCode();
            byte[] transData = (byte[]) responseData.getData();
            if (statusCode == 0x9000) {
                result.setStatusCode(0);
                if (transData != null && transData.length > 0) {
                    result.setData(GPMethods.bytesToHexString(transData));
                }
            } else {
                result.setStatusCode(statusCode);
            }

        }
        return result;
    }

    /**
     * Runs the contactless active command and returns 0 on 0x9000, the raw status otherwise, or 1
     * when no reply came back. The same value goes to listener.onActive.
     */
    @Override
    public int active() {
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");
        judgeIPosServiceAndInit();
        CommandResponseData responseData = null;
        int ret = 1;
        if (deviceApi != null) {
            responseData = deviceApi.active();
        }
        if (responseData != null) {
            int statusCode = responseData.getStatusCode();
            if (statusCode == 0x9000) {
                ret = 0;
            } else {
                ret = statusCode;
            }
        }
        if (listener != null) {
            listener.onActive(ret);
        }
        return ret;
    }

    /**
     * Queues one barcode for startPrint by setting printerType 2. Each append* call replaces the
     * pending item and type, so startPrint prints only the item appended last. A null data string
     * leaves the previous item queued.
     */
    @Override
    public void appendBarcode(int type, String data) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (data != null) {
            printerType = 2;
            printerBarCodeType = type;
            printerBarCode = data;
        }
    }

    /**
     * Queues a bitmap as the pending item with printerType 1. A null bitmap is ignored.
     */
    @Override
    public void appendBitmap(Bitmap bitmap) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (bitmap != null) {
            printerType = 1;
            printerBitmap = bitmap;
        }

    }

    /**
     * Pending print item for startPrint: type 0 uses printerText, 1 printerBitmap, 2
     * printerBarCode with printerBarCodeType, 3 printerScript with printerMap. The type starts at
     * 0, so startPrint without an append prints the null text.
     */
    private int printerType;
    private String printerText;
    private Bitmap printerBitmap;
    private String printerBarCode;
    private String printerScript;
    private int printerBarCodeType;
    /**
     * Receives printer errors, out-of-paper, start and end events. It is public and also set by
     * setPrinterListener.
     */
    public PrinterListener printerListener;

    /**
     * Elements collected for startPrintElement. The list exists only between initPrinter and
     * releasePrinter.
     */
    private List<PrintElement> printList;

    /**
     * Adds an element to the batch drawn by startPrintElement. Before initPrinter, or after
     * releasePrinter, the list is null, so the element is dropped and "01" is reported.
     */
    @Override
    public void appendPrintElement(PrintElement printElement) {

        if (printList == null) {
            if (printerListener != null) {
                printerListener.onPrinterError("01");
            }
            return;
        }

        printList.add(printElement);
    }

    /**
     * Queues a script with printerType 3. The script is converted into the template format the
     * printer service expects, and a fresh static printerMap holding only the "freeStyle" entry is
     * created. startPrint passes both to printCustomTemplate.
     */
    @Override
    public void appendScript(String script) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (script != null) {
            printerType = 3;
            printerMap = new HashMap<String, String>();
            printerMap.put("freeStyle", "freeStyle");
            printerScript = PrintUtils.convertCmdToTemplateFormat(script);
        }
    }

    /**
     * Queues plain text with printerType 0. A null string is ignored.
     */
    @Override
    public void appendText(String data) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (data != null) {
            printerType = 0;
            printerText = data;
        }
    }


    /**
     * Broadcast action of PIN pad results. startPinPad registers for it and TYBroadcastReceiver
     * matches on it.
     */
    public final String PINPAD = "com.cylalix.tysecuritypin.keyboard.result";
    /**
     * Broadcast action of scanner results, registered by startScan.
     */
    public final String SCANNER = "com.cylalix.scan.result";

    /**
     * Static template values for the script print path. They are shared by all instances and
     * cleared by the script job's end callback.
     */
    public static Map<String, String> printerMap;

    private TYUpdate tyUpdate;
    private BroadcastReceiver receiver;
    /**
     * Font and line spacing for startPrintElement. initPrinter resets them to the system Roboto
     * font and 5 pixels; setTypeface and setLineSpace change them.
     */
    private Typeface tf;
    private int yPixel;
    /**
     * Font size and alignment used by printText and printCustomText. Both are set by
     * setPrintParameters, and alignment starts at 1.
     */
    private int printerFontSize;
    private int printerAlign = 1;
    private int printerHri = 1;
    /**
     * Optional callback sink. Almost every public method reports its result here as well as
     * returning it, and null simply skips that report.
     */
    private ISmartPosListener listener;

    /**
     * Which readers readCardInfo closes and opens. All three start enabled and are changed by
     * setReadCardConfig; startSearchCard uses its own arguments instead.
     */
    private boolean mAllowMsr = true;
    private boolean mAllowIc = true;
    private boolean mAllowContactlessIc = true;
    /**
     * Set by the detection callbacks once a card is seen, and polled by readCardInfo and
     * startSearchCard.
     */
    private boolean mCardFound = false;
    /**
     * Set to stop the polling loops. cancelReadCard and stopSearchCard set it, and readCardInfo
     * also sets it around its own session.
     */
    private boolean mIsReadCardCanceled = false;

    /**
     * Card data of the current or last read. It is replaced by readCardInfo and startSearchCard,
     * filled by the detection callbacks, and reused by getMagCardData.
     */
    private CardInfo cardInfo;

    /**
     * Receives the printer service binding started by initPrinter. On connect it stores the binder
     * in the static printService and reports onInitPrinter(true). On disconnect it clears the
     * binder and reports false, so later print calls report "01".
     */
    private ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder pIBinder) {
            try {
                TYLog.e(TAG, "onServiceConnected");
                printService = IPrinter.Stub.asInterface(pIBinder);
                if (listener != null)
                    listener.onInitPrinter(true);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        @Override
        public void onServiceDisconnected(ComponentName name) {
            TYLog.e(TAG, "onServiceDisconnected");
            printService = null;
            if (listener != null)
                listener.onInitPrinter(false);

        }
    };

    /**
     * PIN pad settings stored by setPinPadConfig and copied into the launch intent by startPinPad.
     * Before any config call they are null or false.
     */
    private String pinPadCardNum;
    private String pinPadAmount;
    private String pinPadTimeout;
    private String pinPadRandom;
    private String pinPadMinLen;
    private String pinPadMaxLen;
    private String pinPadMerchant;
    private byte pinPadP2;
    private boolean pinPadWithSound;
    private boolean pinPadWithDisplayBar;
    private boolean pinPadWithDisplayAmount;
    /**
     * Shared PlayMedia singleton, fetched again on each beep.
     */
    private PlayMedia playMedia;

    /**
     * Plays a pattern on a new thread and returns at once. Mode 1 is one short tone, 2 one long
     * tone, 3 four short tones 200 ms apart, 4 a long tone held 1000 ms, and 0 or any other value
     * one short tone. Each thread releases the media player after its last sleep. The synchronized
     * block only covers starting the thread, not the playback.
     */
    @Override
    public void beep(int mode) {
        playMedia = PlayMedia.getInstance();
        // Out-of-range modes are only logged; they still reach the default branch below.
        if (mode < 0 || mode > 4) {
            TYLog.w(TAG, "Beeper's mode is wrong. ");
        }
        synchronized (playMedia) {
            switch (mode) {
            case 1:
                new Thread() {
                    @Override
                    public void run() {
                        playMedia.playShort750Hz(mContext);
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        playMedia.releaseMediaPlayer();
                    }
                }.start();
                break;
            case 2:
                new Thread() {
                    @Override
                    public void run() {
                        playMedia.playLong1500Hz(mContext);
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        playMedia.releaseMediaPlayer();
                    }
                }.start();
                break;
            case 3:
                new Thread() {
                    @Override
                    public void run() {
                        for (int i = 0; i < 4; i++) {
                            playMedia.playShort750Hz(mContext);
                            try {
                                Thread.sleep(200);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        playMedia.releaseMediaPlayer();
                    }
                }.start();
                break;
            case 4:
                new Thread() {
                    @Override
                    public void run() {
                        playMedia.playLong1500Hz(mContext);
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        playMedia.releaseMediaPlayer();
                    }
                }.start();
                break;
            default:
                // mode 0 and unsupported modes: one short beep
                new Thread() {
                    @Override
                    public void run() {
                        playMedia.playShort750Hz(mContext);
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        playMedia.releaseMediaPlayer();
                    }
                }.start();
                break;
            }
        }
    }

    /**
     * Computes a MAC through the POS service. The data is sent as hex and macType is narrowed to a
     * byte. An optional first extra argument supplies key data, as a String or as bytes turned
     * into hex. A 0x9000 reply gives status 0 and the MAC text, and other statuses pass through.
     * Empty input returns before the service is called.
     */
    @Override
    public OperationResult calculateMac(byte[] data, int macType, Object... extra) {
        checkPermission("android.permission.CLOUDPOS_PIN_MAC");
        judgeIPosServiceAndInit();
        OperationResult operationResult = new OperationResult();
        if (data == null || data.length == 0) {
            TYLog.e(TAG, "待计算数据为空");
            if (listener != null) {
                operationResult.setStatusCode(2);
                listener.onCalculateMac(operationResult);
            }
            return operationResult;
        }
        CommandResponseData responseData = null;
        try {
            String keyData = null;
            if (extra != null && extra.length > 0) {
                if (extra[0] instanceof String) {
                    keyData = (String) extra[0];
                } else if (extra[0] instanceof byte[]) {
                    keyData = GPMethods.bytesToHexString((byte[]) extra[0]);
                }
            }
            if (posService != null) {
                responseData = posService.subCommonCalculateMac(GPMethods.bytesToHexString(data), (byte) macType,
                    keyData);
            }
            if (responseData != null) {
                int statusCode = responseData.getStatusCode();
                String mac = (String) responseData.getData();
                if (statusCode == 0x9000) {
                    operationResult.setStatusCode(0);
                    if (mac != null && mac.length() > 0) {
                        operationResult.setData(mac);
                    }
                } else {
                    operationResult.setStatusCode(statusCode);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onCalculateMac(operationResult);
        }
        return operationResult;
    }

    /**
     * Broadcasts the cancel action to the PIN pad app. Any result then comes back through
     * TYBroadcastReceiver, if the pad sends one.
     */
    @Override
    public void cancelPinPad() {
        checkPermission("android.permission.CLOUDPOS_PINPAD");
        Intent it = new Intent();
        it.setAction("com.cylalix.tysecuritypin.cancel");
        mContext.sendBroadcast(it);
    }

    /**
     * Stops a pending readCardInfo or startSearchCard by setting the cancel flag and closing all
     * three readers. It returns false only if closing throws. When deviceApi is null the flag is
     * not set, yet true is still returned.
     */
    @Override
    public boolean cancelReadCard() {
        checkPermission("android.permission.CLOUDPOS_MSR");
        checkPermission("android.permission.CLOUDPOS_SMARTCARD");
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");
        judgeIPosServiceAndInit();

        boolean ret = false;
        try {
            TYLog.d(TAG, "=====cancel card reading========");

            if (deviceApi != null) {
                mIsReadCardCanceled = true;
                deviceApi.closeReader(true, true, true);
            }
            ret = true;
        } catch (Exception e) {
            ret = false;
            e.printStackTrace();
            if (listener != null) {
                listener.onCancelReadCard(ret);
            }
            return ret;
        }
        if (listener != null) {
            listener.onCancelReadCard(ret);
        }
        return ret;
    }

    /**
     * Clears all EMV application parameters in the service. It returns true only when the service
     * was reachable and the call did not throw.
     */
    @Override
    public boolean clearAID() {
        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();
        boolean ret = false;
        try {
            if (posService != null) {
                posService.clearAIDParam();
                ret = true;
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onClearAID(ret);
        }
        return ret;
    }

    /**
     * Clears all CA public key parameters in the service, with the same result rules as clearAID.
     */
    @Override
    public boolean clearCAPK() {
        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();
        boolean ret = false;
        try {
            if (posService != null) {
                posService.clearCAPKParam();
                ret = true;
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onClearCAPK(ret);
        }
        return ret;
    }

    /**
     * Closes a PSAM slot. Only slots 1 to 3 are accepted, and any other slot returns 2 without a
     * device call. Otherwise the result is 0 on 0x9000, the raw status, or 1 when no reply came
     * back.
     */
    @Override
    public int closePSAMCard(int slot) {

        judgeIPosServiceAndInit();
        int ret = 1;
        if (slot != 0x01 && slot != 0x02 && slot != 0x03) {
            TYLog.e(TAG, "closePSAMCard params error !");
            if (listener != null) {
                listener.onClosePSAMCard(2);
            }
            return 2;
        }
        CommandResponseData responseData = null;
        if (deviceApi != null) {
            responseData = deviceApi.closePSAMCard(slot);
        }
        if (responseData != null) {
            int statusCode = responseData.getStatusCode();
            if (statusCode == 0x9000) {
                ret = 0;

            } else {
                ret = statusCode;
            }
        }
        if (listener != null) {
            listener.onClosePSAMCard(ret);
        }
        return ret;
    }

    /**
     * Compares two bytes as unsigned values. Negative bytes stand for 128 to 255 and so rank above
     * all non-negative ones. Example: compare((byte) 0x80, (byte) 0x7F) returns 1. When both have
     * the same sign, the plain difference already gives the unsigned order.
     */
    public int compare(byte x, byte y) {
        if (x < 0) {
            if (y < 0) {
                return x - y;
            } else {
                return 1;
            }

        } else {

            if (y < 0) {
                return -1;
            } else {

                return x - y;
            }
        }
    }

    /**
     * Decrements a Mifare value block after rejecting negative sector, block or value with 2.
     * Results follow the 0x9000 to 0 pattern, with 1 when no reply came back.
     */
    @Override
    public int decreaseValue(int sector, int block, int value) {
        judgeIPosServiceAndInit();
        CommandResponseData responseData = null;
        int ret = 1;
        if (sector < 0 || block < 0 || value < 0) {
            TYLog.e(TAG, "decreaseValue params error !");
            if (listener != null) {
                listener.onIncreaseValue(2);
            }
            return 2;
        }
        if (deviceApi != null) {
            responseData = deviceApi.decreaseValue(sector, block, value);
        }
        if (responseData != null) {
            int statusCode = responseData.getStatusCode();
            if (statusCode == 0x9000) {
                ret = 0;
            } else {
                ret = statusCode;
            }
        }

        if (listener != null) {
            listener.onIncreaseValue(ret);

        }
        return ret;
    }

    /**
     * Passes the given int array to the service's hideNavigation. Null or empty input returns
     * false without a call.
     */
    @Override
    public boolean disableStatusBar(int[] sdkVersion) {
        judgeIPosServiceAndInit();
        boolean ret = false;
        if (sdkVersion == null || sdkVersion.length == 0) {
            TYLog.e(TAG, "call method disableStatusBar, param is null .");
            if (listener != null) {
                listener.onDisableStatusBar(false);
            }
            return false;
        }

        try {
            if (posService != null) {
                posService.hideNavigation(sdkVersion);
                ret = true;
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onDisableStatusBar(ret);
        }
        return ret;
    }

    /**
     * Loads a DUKPT IPEK, which must be exactly 40 characters, or the call returns 2. The device
     * result follows the 0x9000 to 0 pattern.
     */
    @Override
    public int dukptUpdateIPEK(String IPEK) {
        if (IPEK == null || IPEK.length() != 40) {
            TYLog.e(TAG, "dukptUpdateIPEK params error !");
            if (listener != null) {
                listener.onDukptUpdateIPEK(2);
            }
            return 2;
        }
        judgeIPosServiceAndInit();
        CommandResponseData responseData = null;
        int ret = 1;
        if (deviceApi != null) {
            responseData = deviceApi.dukptUpdateIPEK(IPEK);
        }
        if (responseData != null) {
            int statusCode = responseData.getStatusCode();
            if (statusCode == 0x9000) {
                ret = 0;

            } else {
                ret = statusCode;

            }
        }
        if (listener != null) {
            listener.onDukptUpdateIPEK(ret);
        }

        return ret;

    }

    /**
     * Updates the DUKPT KSN state. The index must be 0 to 4; index 1 needs data[0] of exactly 36
     * characters and index 3 needs exactly 20, otherwise status 2. On 0x9000 the status becomes 0
     * and the reply bytes are attached as hex. Other statuses are stored raw. The listener gets
     * only the code, not the data.
     */
    @Override
    public OperationResult dukptUpdateKSN(int index, String... data) {

        OperationResult operationResult = new OperationResult();
        CommandResponseData responseData = null;
        int ret = 1;

        if (!(index == 0x00 || index == 0x01 || index == 0x02 || index == 0x03 || index == 0x04)
            || (index == 0x01 && (data == null || data.length == 0 || data[0] == null || data[0].length() != 36))
            || (index == 0x03 && (data == null || data.length == 0 || data[0] == null || data[0].length() != 20))) {

            TYLog.e(TAG, "dukptUpdateKSN params error !");
            operationResult.setStatusCode(2);
            if (listener != null) {
                listener.onDukptUpdateKSN(2);
            }
            return operationResult;
        }

        judgeIPosServiceAndInit();

        if (deviceApi != null) {
            responseData = deviceApi.dukptUpdateKSN(index, data);
        }
        if (responseData != null) {
            ret = responseData.getStatusCode();
            operationResult.setStatusCode(ret);
            if (ret == 0x9000) {
                ret = 0;
                operationResult.setStatusCode(ret);
                byte[] transData = (byte[]) responseData.getData();
                operationResult.setData(GPMethods.bytesToHexString(transData));
            }
        }
        if (listener != null) {
            listener.onDukptUpdateKSN(ret);

        }
        return operationResult;

    }

    /**
     * Starts an EMV transaction in the service. Its callbacks (PIN entry, app selection, online
     * processing, result) reach emvTransListener through a new TYPosServiceListener. Remote
     * failures are only logged, so the caller gets no callback in that case.
     */
    @Override
    public void emvProcess(EMVTransData transData, EMVTransListener emvTransListener) {

        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();

        TYPosServiceListener posListener = new TYPosServiceListener();
        posListener.setEMVTransListener(emvTransListener);
        try {
            if (posService != null) {
                posService.process(transData, posListener);
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Encrypts data through DeviceApi. blocks must be 0 to 3 and the clear text non-empty,
     * otherwise the call returns early. Input not a multiple of 8 bytes is padded with 0x80 and
     * then zeros, while input already a multiple of 8 is sent unchanged. A 0x9000 reply gives
     * status 0 with the cipher text as a string.
     */
    @Override
    public OperationResult encryptData(int keyType, byte[] cleartext, int blocks, byte[]... keys) {
        checkPermission("android.permission.CLOUDPOS_PIN_ENCRYPT_DATA");
        judgeIPosServiceAndInit();
        OperationResult operationResult = new OperationResult();
        if ((cleartext == null || cleartext.length == 0)
            || (blocks != 0x00 && blocks != 0x01 && blocks != 0x02 && blocks != 0x03)) {
            TYLog.e(TAG, "encryptData params error!");
            if (listener != null) {
                operationResult.setStatusCode(2);
                listener.onEncryptData(operationResult);
            }
            return operationResult;
        }
        // pad to a multiple of 8 bytes: 0x80 followed by zeros
        if (cleartext.length % 8 != 0) {
            int length = cleartext.length;
            // Rounds the length up to the next multiple of 8. Example: 13 bytes gives 8 - 5 + 13 =
            // 16, so byte 13 becomes 0x80 and bytes 14 and 15 become 0x00. With 15 bytes only the
            // 0x80 is added.
            int count = 8 - length % 8 + length;
            cleartext = Arrays.copyOf(cleartext, count);

            Arrays.fill(cleartext, length, length + 1, (byte) 0x80);

            if (count > length + 1) {
                Arrays.fill(cleartext, length + 1, count, (byte) 0x00);
            }

        }

        CommandResponseData encryptData = null;
        if (deviceApi != null) {
            encryptData = deviceApi.encryptData(keyType, cleartext, blocks, keys);
        }
        if (encryptData != null) {

            int statusCode = encryptData.getStatusCode();
            String data = (String) encryptData.getData();
            if (statusCode == 0x9000) {
                operationResult.setStatusCode(0);
                if (data != null && data.length() > 0) {
                    TYLog.d(TAG, "encryptData = " + data);
                    operationResult.setData(data);
                }
            } else {
                operationResult.setStatusCode(statusCode);
            }
        }
        if (listener != null) {

            listener.onEncryptData(operationResult);
        }
        return operationResult;
    }

    /**
     * Sends the terminal serial and KSN strings, as bytes in the platform's default charset, to
     * the service for encryption. Either string null or empty returns early. A 0x9000 reply gives
     * status 0 and the encrypted text.
     */
    @Override
    public OperationResult encryptKSN(String TerminalSN, String KSN) {
        checkPermission("android.permission.CLOUDPOS_PIN_ENCRYPT_DATA");
        judgeIPosServiceAndInit();
        OperationResult operationResult = new OperationResult();
        if (TerminalSN == null || TerminalSN.length() == 0 || KSN == null || KSN.length() == 0) {
            TYLog.e(TAG, "");
            if (listener != null) {
                operationResult.setStatusCode(2);
                listener.onEncryptKSN(operationResult);
            }
            return operationResult;
        }
        try {
            byte[] terminalSN = TerminalSN.getBytes();
            byte[] ksn = KSN.getBytes();
            CommandResponseData encryptKSN = null;
            if (posService != null && terminalSN != null && ksn != null) {
                encryptKSN = posService.getEncryptedYLDefinedTerminalSN(terminalSN, ksn);
            }
            if (encryptKSN != null) {
                int statusCode = encryptKSN.getStatusCode();
                String resultData = (String) encryptKSN.getData();
                if (statusCode == 0x9000) {
                    operationResult.setStatusCode(0);
                    if (resultData != null && resultData.length() > 0) {
                        operationResult.setData(resultData);
                    }
                } else {
                    operationResult.setStatusCode(statusCode);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onEncryptKSN(operationResult);
        }
        return operationResult;

    }

    /**
     * Feeds paper by the given number of pixels after a status check. Negative values report "02"
     * and return 2. A not-ready printer is reported through checkPrinterStatus and returns 1, as
     * does any exception; success returns 0.
     */
    @Override
    public int feedPaper(int pixel) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (pixel < 0) {
            TYLog.e(TAG, "params error !");
            if (printerListener != null) {
                printerListener.onPrinterError("02");
            }
            return 2;
        }
        int ret = -1;
        try {
            // getStatus also handles the unbound case, returning 2 so this call takes the error
            // branch.
            int status = getStatus();
            TYLog.i(TAG, "printer status : " + status);
            if (status == 0) {
                printService.startPrint();
                printService.feedPaper(pixel);
                ret = 0;
                TYLog.e(TAG, "printService feedpaper success");
            } else {
                checkPrinterStatus(status);
                ret = 1;
            }

        } catch (Exception e) {
            ret = 1;
            e.printStackTrace();
            String msg = e.getMessage();
            TYLog.e(TAG, "onPrinterError errorMsg: " + msg);
            if (printerListener != null) {
                printerListener.onPrinterError(msg);
            }

        }
        return ret;

    }

    /**
     * Reads all stored AIDs from the service as a list of byte arrays. It returns null when the
     * service is unreachable, has none, or the call fails.
     */
    @Override
    public List<byte[]> getAID() {
        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();
        List<byte[]> aids = null;

        try {
            if (posService != null) {
                ByteArray byteArray = posService.getAIDParam();
                if (byteArray != null) {
                    aids = byteArray.getByteArray();
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onGetAID(aids);
        }
        return aids;
    }

    /**
     * Reads batch and flow numbers from one reply string: the first 6 characters are the batch
     * number and the next 6 the flow number. Example: "000123000456" gives {"000123", "000456"}. A
     * shorter reply keeps the initial value for the missing part, and a non-0x9000 reply returns
     * null.
     */
    @Override
    public String[] getBatchAndFlowNo() {
        judgeIPosServiceAndInit();
        String batchNo = "";
        String flowNo = "";
        String[] batchAndFlowNo = null;
        CommandResponseData batchAndFlowNoCommand = null;
        if (deviceApi != null) {
            batchAndFlowNoCommand = deviceApi.getBatchAndFlowNo();
        }
        if (batchAndFlowNoCommand != null) {
            int statusCode = batchAndFlowNoCommand.getStatusCode();
            String data = (String) batchAndFlowNoCommand.getData();
            if (statusCode == 0x9000) {
                if (data.length() >= 6) {
                    batchNo = data.substring(0, 6);
                }
                if (data.length() >= 12) {
                    flowNo = data.substring(6, 12);
                }
                TYLog.d(TAG, "batchNo: " + batchNo + ", flowNo: " + flowNo);
                batchAndFlowNo = new String[]{batchNo, flowNo};
            }
        }

        if (listener != null) {
            listener.onGetBatchAndFlowNo(batchAndFlowNo);

        }
        return batchAndFlowNo;
    }

    /**
     * Reads all stored CA public keys, in the same way as getAID.
     */
    @Override
    public List<byte[]> getCAPK() {

        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();

        List<byte[]> aids = null;
        try {
            if (posService != null) {
                ByteArray byteArray = posService.getCAPKParam();
                if (byteArray != null) {
                    aids = byteArray.getByteArray();
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onGetCAPK(aids);
        }
        return aids;
    }

    /**
     * Returns device information built locally with a fixed vendor name. No service call is made.
     */
    @Override
    public DeviceInfo getDeviceInfo() {
        checkPermission("android.permission.CLOUDPOS_SAFE_MODULE");
        DeviceInfo mDeviceInfo = new DeviceInfo();
        mDeviceInfo.setVendor("TIANYU");
        mDeviceInfo.setModel("");
        if (listener != null) {
            listener.onGetDeviceInfo(mDeviceInfo);
        }
        return mDeviceInfo;
    }

    /**
     * Reads the device KSN. A 0x9000 reply gives status 0 with the KSN text, and other statuses
     * pass through.
     */
    @Override
    public OperationResult getDeviceKSN() {
        checkPermission("android.permission.CLOUDPOS_SAFE_MODULE");
        judgeIPosServiceAndInit();
        OperationResult operationResult = new OperationResult();
        CommandResponseData commandResponse = null;
        if (deviceApi != null) {
            commandResponse = deviceApi.getDeviceKSN();
        }
        if (commandResponse != null) {
            int code = commandResponse.getStatusCode();
            if (code == 0x9000) {
                String ksn = (String) commandResponse.getData();
                TYLog.d(TAG, "" + ksn);
                operationResult.setStatusCode(0);
                operationResult.setData(ksn);
            } else {
                operationResult.setStatusCode(code);
            }
        }
        if (listener != null) {
            listener.onGetDeviceKSN(operationResult);
        }
        return operationResult;
    }

    /**
     * Reads the device PN in the same way as getDeviceKSN.
     */
    @Override
    public OperationResult getDevicePN() {
        checkPermission("android.permission.CLOUDPOS_SAFE_MODULE");
        judgeIPosServiceAndInit();
        OperationResult operationResult = new OperationResult();
        CommandResponseData commandResponse = null;
        if (deviceApi != null) {
            commandResponse = deviceApi.getDevicePN();
        }
        if (commandResponse != null) {
            int code = commandResponse.getStatusCode();
            if (code == 0x9000) {
                String pn = (String) commandResponse.getData();
                TYLog.d(TAG, "" + pn);
                operationResult.setStatusCode(0);
                operationResult.setData(pn);
            } else {
                operationResult.setStatusCode(code);
            }
        }
        if (listener != null) {
            listener.onGetDevicePN(operationResult);
        }
        return operationResult;
    }

    /**
     * Returns the serial number from DeviceApi, or null when deviceApi is absent.
     */
    @Override
    public String getDeviceSN() {
        checkPermission("android.permission.CLOUDPOS_SAFE_MODULE");
        judgeIPosServiceAndInit();

        String ret = null;
        if (deviceApi != null) {
            ret = deviceApi.getDeviceSN();
            TYLog.d(TAG, "" + ret);
        }
        if (listener != null) {
            listener.onGetDeviceSN(ret);
        }
        return ret;
    }

    /**
     * Builds the version record from the Android release and the VersionInfoController getters.
     * Only the permission check and service refresh touch the POS service here.
     */
    @Override
    public DeviceVersion getDeviceVersion() {
        checkPermission("android.permission.CLOUDPOS_SAFE_MODULE");
        judgeIPosServiceAndInit();
        DeviceVersion deviceVersion = new DeviceVersion();
        deviceVersion.setAndroidVersion(Build.VERSION.RELEASE);
        deviceVersion.setBootVerion(VersionInfoController.getBootVersion());
        deviceVersion.setCustomVersion(VersionInfoController.getInner_Ver());
        deviceVersion.setPosServiceVersion(VersionInfoController.getPosServiceVersion());
        deviceVersion.setSoftVersion(VersionInfoController.getSoftVersion());
        deviceVersion.setSubVersion(VersionInfoController.getSubVersion());
        deviceVersion.setParamsInfo(VersionInfoController.getParamsInfo());
        if (listener != null) {
            listener.onGetDeviceVersion(deviceVersion);
        }
        return deviceVersion;
    }

    /**
     * Reads EMV card log entries. A listener is passed so the service can call back into
     * emvTransListener while it reads.
     */
    @Override
    public List<EMVCardLog> getEmvCardLog(int logItem, EMVTransListener transListener) {
        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();

        List<EMVCardLog> list = null;
        try {
            if (posService != null) {
                TYPosServiceListener posListener = new TYPosServiceListener();
                posListener.setEMVTransListener(transListener);
                list = posService.getEmvCardLog(logItem, posListener);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onGetEmvCardLog(list);
        }

        return list;
    }

    /**
     * Reads magnetic stripe data without waiting for a swipe and writes it into the shared
     * cardInfo. Values from an earlier read stay in fields this call does not overwrite. The
     * optional PIN block argument is handled as in readCardInfo. Failure gives code "01" with
     * status "04"; success gives "00"/"00".
     */
    @Override
    public CardInfo getMagCardData(Object... icPara) {
        checkPermission("android.permission.CLOUDPOS_MSR");
        judgeIPosServiceAndInit();
        // Before any readCard or startSearchCard there is no card info yet to fill.
        if (cardInfo == null) {
            cardInfo = new CardInfo();
        }

        com.cylalix.smartpos.service.CardInfo mScInfo = null;
        try {
            String icPinBlock = null;

            if (icPara != null) {
                if (icPara.length > 0) {
                    if (icPara[0] instanceof String) {
                        icPinBlock = (String) icPara[0];
                    } else if (icPara[0] instanceof byte[]) {
                        icPinBlock = GPMethods.bytesToHexString((byte[]) icPara[0]);
                    }
                }
            }

            if (posService != null) {
                mScInfo = posService.subCommonGetMscData(icPinBlock, (byte) 0);
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if ((mScInfo == null) || (mScInfo.getCardNumber() == null)) {
            TYLog.e(TAG, "");
            cardInfo.setResponseCode("01");
            cardInfo.setResponseStatus("04");
        } else {
            TYLog.e(TAG, "");
            cardInfo.setCardNo(mScInfo.getCardNumber());
            cardInfo.setCardValidThru(mScInfo.getExpiryDate());
            cardInfo.setEncTrack1(mScInfo.getEncTrack1Ex());
            cardInfo.setEncTrack2(mScInfo.getEncTrack2Ex());
            cardInfo.setEncTrack3(mScInfo.getEncTrack3Ex());
            cardInfo.setResponseCode("00");
            cardInfo.setResponseStatus("00");
            cardInfo.setServiceCode(mScInfo.getServiceCode());
        }
        if (listener != null) {

            listener.onGetMagCardData(cardInfo);
        }

        return cardInfo;
    }

    /**
     * Splits the reply into a 15-character merchant number followed by an 8-character terminal
     * number, characters 15 to 22. A shorter reply keeps the initial value for the missing part,
     * and a non-0x9000 reply returns null.
     */
    @Override
    public String[] getMerchantAndTerminalNo() {

        judgeIPosServiceAndInit();
        String merchantNo = "";
        String terminalNo = "";
        String[] merchantAndTerminalNo = null;
        CommandResponseData merchantAndTerminalNoCommand = null;
        if (deviceApi != null) {
            merchantAndTerminalNoCommand = deviceApi.getMerchantAndTerminalNo();
        }
        if (merchantAndTerminalNoCommand != null) {
            int statusCode = merchantAndTerminalNoCommand.getStatusCode();
            String data = (String) merchantAndTerminalNoCommand.getData();
            if (statusCode == 0x9000) {
                if (data.length() >= 15) {
                    merchantNo = data.substring(0, 15);
                }
                if (data.length() >= 23) {
                    terminalNo = data.substring(15, 23);
                }
                TYLog.d(TAG, "merchantNo: " + merchantNo + ", terminalNo: " + terminalNo);
                merchantAndTerminalNo = new String[]{merchantNo, terminalNo};
            }
        }
        if (listener != null) {
            listener.onGetMerchantAndTerminalNo(merchantAndTerminalNo);

        }
        return merchantAndTerminalNo;

    }

    /**
     * Asks the device for random data. A 0x9000 reply gives status 0 and the hex string. The
     * string is attached only when non-empty.
     */
    @Override
    public OperationResult getRandom() {
        judgeIPosServiceAndInit();
        OperationResult operationResult = new OperationResult();

        CommandResponseData responseData = null;
        String ret = null;
        if (deviceApi != null) {
            responseData = deviceApi.getRandom();
        }
        if (responseData != null) {
            int statusCode = responseData.getStatusCode();
            ret = (String) (responseData.getData());
            if (statusCode == 0x9000) {
                operationResult.setStatusCode(0);
                if (ret != null && ret.length() > 0) {
                    TYLog.d(TAG, "getRandom = " + ret);
                    operationResult.setData(ret);
                }
            } else {
                operationResult.setStatusCode(statusCode);
            }

        }

        if (listener != null) {
            listener.onGetRandom(operationResult);
        }

        return operationResult;
    }

    /**
     * Returns the printer status: 0 means ready, 2 means not bound (reported as "01"), and other
     * values come from the printer. The query is wrapped in startPrint and stopPrint. An exception
     * is reported through printerListener and leaves status at its starting value of 0. Most print
     * methods call this first.
     */
    @Override
    public int getStatus() {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        int status = 0;
        if (printService == null) {
            if (printerListener != null) {
                printerListener.onPrinterError("01");
            }
            status = 2;
            return status;
        }

        try {
            printService.startPrint();
            status = printService.getPrinterDeviceStatus();
            printService.stopPrint();

            if (listener != null) {
                listener.onGetStatus(status);
            }

        } catch (Exception e) {
            e.printStackTrace();
            String msg = e.getMessage();
            TYLog.e(TAG, "onPrinterError errorMsg: " + msg);
            if (printerListener != null) {
                printerListener.onPrinterError(msg);
            }

        }

        return status;
    }

    /**
     * Reads the EMV terminal configuration. Unlike its neighbours it neither checks a permission
     * nor refreshes posService.
     */
    @Override
    public EMVTermConfig getTermConfig() {

        EMVTermConfig termConfig = null;
        try {
            termConfig = posService.getTermConfig();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onGetTermConfig(termConfig);

        }
        return termConfig;
    }

    /**
     * Returns the raw TLV bytes of one tag from the service, or null on failure. readCardInfo uses
     * this to pull track 2, card number, sequence and holder name.
     */
    @Override
    public byte[] getTlv(int tag) {
        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();

        byte[] tlv = null;
        try {
            if (posService != null) {
                tlv = posService.getTLV(tag);
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onGetTlv(tlv);
        }
        return tlv;
    }

    /**
     * Fetches a tag's TLV and encrypts it through encryptData. blocks is 0 without keys and 2 with
     * keys, and all keys are passed on. The result is the cipher text only when encryption
     * returned 0, otherwise null. Each inner call also fires its own listener events before
     * onGetTlvEncrypted.
     */
    @Override
    public String getTlvEncrypted(int tag, int keyType, byte[]... keys) {

        byte[] tlv = null;
        OperationResult encryptData = null;
        String result = null;
        tlv = getTlv(tag);
        if (tlv != null && tlv.length > 0) {
            int blocks;
            if (keys == null || keys.length == 0) {
                blocks = 0;
            } else {
                blocks = 2;
            }
            encryptData = encryptData(keyType, tlv, blocks, keys);

            if (encryptData != null) {
                if (encryptData.getStatusCode() == 0) {
                    result = encryptData.getData();
                }
            }
        }
        if (listener != null) {
            listener.onGetTlvEncrypted(result);
        }
        return result;
    }

    /**
     * Returns the TLVs of the requested tags as one byte array, or null on failure.
     */
    @Override
    public byte[] getTlvList(int[] list) {
        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();

        byte[] tlvs = null;
        try {
            if (posService != null) {
                tlvs = posService.getTLVList(list);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        if (listener != null) {
            listener.onGetTlvList(tlvs);
        }
        return tlvs;
    }

    /**
     * Encrypts the TLV list in 240-byte chunks, each a multiple of 8, and joins the cipher texts.
     * Example: 500 bytes gives 3 chunks of 240, 240 and 20 bytes. Only the last chunk is padded by
     * encryptData. With keys, blocks is 2 and only keys[0] is used at first. Each chunk's last 16
     * hex digits (8 bytes) then become the key for the next chunk.
     */
    @Override
    public String getTlvListEncrypted(int[] list, int keyType, byte[]... keys) {
        byte[] tlvList = null;
        OperationResult encryptData = null;
        int blocks;
        byte[] key = null;
        String result = null;
        tlvList = getTlvList(list);
        if (tlvList != null && tlvList.length > 0) {
            StringBuffer sb = new StringBuffer();
            int count;
            // Rounds the chunk count up, e.g. 480 bytes gives exactly 2 and 481 bytes gives 3.
            if (tlvList.length % 240 == 0) {
                count = tlvList.length / 240;
            } else {
                count = tlvList.length / 240 + 1;
            }
            if (keys == null || keys.length == 0) {
                blocks = 0;
            } else {
                key = keys[0];
                blocks = 2;
            }
            // encrypt in 240-byte chunks; in chained modes the last 8 bytes of a chunk seed the next one
            for (int i = 0; i < count; i++) {
                int bytesLength;
                if (tlvList.length >= (i + 1) * 240) {
                    bytesLength = 240;
                } else {
                    bytesLength = tlvList.length % 240;
                }
                encryptData = encryptData(keyType, Arrays.copyOfRange(tlvList, i * 240, i * 240 + bytesLength), blocks,
                    key);
                // A chunk that fails is left out of the output, and the chaining key stays as it
                // was for the next chunk.
                if (encryptData != null && encryptData.getStatusCode() == 0) {
                    String encryptedString = encryptData.getData();
                    if (blocks == 2 || blocks == 3) {
                        String keyString = encryptedString.substring(encryptedString.length() - 16,
                            encryptedString.length());
                        key = GPMethods.str2bytes(keyString);
                    }
                    sb.append(encryptedString);
                }
            }
            TYLog.i(TAG, "encryptedData:" + sb.toString());
            result = sb.toString();
        }
        if (listener != null) {
            listener.onGetTlvListEncrypted(result);
        }
        return result;
    }

    /**
     * Returns only the value part of one tag, without tag and length, or null on failure.
     */
    @Override
    public byte[] getTlvValue(int tag) {
        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();
        byte[] tlvValue = null;
        try {
            if (posService != null) {
                tlvValue = posService.getTlvValue(tag);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onGetTlvValue(tlvValue);
        }

        return tlvValue;
    }

    /**
     * Encrypts a tag's value bytes with the same key and blocks rules as getTlvEncrypted.
     */
    @Override
    public String getTlvValueEncrypted(int tag, int keyType, byte[]... keys) {

        byte[] tlvValue = null;
        OperationResult encryptData = null;
        String result = null;
        tlvValue = getTlvValue(tag);
        if (tlvValue != null && tlvValue.length > 0) {
            int blocks;
            if (keys == null || keys.length == 0) {
                blocks = 0;
            } else {
                blocks = 2;
            }
            encryptData = encryptData(keyType, tlvValue, blocks, keys);
            if (encryptData != null) {
                if (encryptData.getStatusCode() == 0) {
                    result = encryptData.getData();
                }
            }
        }
        if (listener != null) {
            listener.onGetTlvValueEncrypted(result);

        }
        return result;
    }

    /**
     * Sends the contactless halt command. The result follows the 0x9000 to 0 pattern, with 1 when
     * no reply came back.
     */
    @Override
    public int halt() {
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");
        judgeIPosServiceAndInit();
        CommandResponseData responseData = null;
        int ret = 1;
        if (deviceApi != null) {
            responseData = deviceApi.halt();
        }
        if (responseData != null) {
            int statusCode = responseData.getStatusCode();
            if (statusCode == 0x9000) {
                ret = 0;
            } else {
                ret = statusCode;
            }

        }
        if (listener != null) {

            listener.onHalt(ret);
        }

        return ret;
    }

    /**
     * Increments a Mifare value block, with the same checks and result mapping as decreaseValue.
     */
    @Override
    public int increaseValue(int sector, int block, int value) {
        judgeIPosServiceAndInit();
        CommandResponseData responseData = null;
        int ret = 1;
        if (sector < 0 || block < 0 || value < 0) {
            TYLog.e(TAG, "increaseValue params error !");
            if (listener != null) {
                listener.onIncreaseValue(2);
            }

            return 2;
        }
        if (deviceApi != null) {
            responseData = deviceApi.increaseValue(sector, block, value);
        }

        if (responseData != null) {
            int statusCode = responseData.getStatusCode();
            if (statusCode == 0x9000) {
                ret = 0;
            } else {
                ret = statusCode;

            }
        }
        if (listener != null) {
            listener.onIncreaseValue(ret);

        }
        return ret;
    }

    /**
     * Binds the printer service by package and action and resets font, line spacing and the
     * element list. The return value only says whether binding started. The binder arrives later
     * in onServiceConnected, so print calls made before then report "01". If already bound it
     * returns true and keeps the current settings and list.
     */
    @Override
    public boolean initPrinter() {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (printService == null && conn != null) {
            TYLog.d(TAG, "print service bind");
            Intent service = new Intent();
            service.setPackage("com.cylalix.smartpos.typrintermanager");
            service.setAction("com.cylalix.smartpos.typrintermanager.PRINT_SERVICE");
            tf = Typeface.createFromFile("system/fonts/Roboto-Regular.ttf");
            yPixel = 5;
            printList = new ArrayList<PrintElement>();
            return mContext.getApplicationContext().bindService(service, conn, Context.BIND_AUTO_CREATE);

        } else {
            TYLog.d(TAG, "print service has bound");
            return true;
        }

    }

    /**
     * Asks the service to install a local file. The service output is split into lines and only
     * the last line decides: it must start with "SUCCESS" ignoring case. Example: output
     * "Installing\nSuccess" returns true. A blank path or missing file returns false before any
     * service call.
     */
    @Override
    public boolean installApp(String filePath) {

        judgeIPosServiceAndInit();
        String resultStr = null;

        try {
            if (filePath == null || filePath.trim().length() == 0) {
                TYLog.e(TAG, "file path null");
                if (listener != null) {
                    listener.onInstallApp(false);
                }

                return false;
            }
            File appFile = new File(filePath);
            if (!appFile.exists()) {
                TYLog.e(TAG, "target file not exists");
                if (listener != null) {
                    listener.onInstallApp(false);
                }

                return false;
            }

            if (posService != null) {
                resultStr = posService.appInstall(filePath);
            }
            if (resultStr != null && resultStr.trim().length() > 0) {
                String[] resultArray = resultStr.split("\n");
                if (resultArray.length > 0) {
                    String targetStr = resultArray[resultArray.length - 1];
                    TYLog.e(TAG, "targetStr:" + targetStr);
                    if (targetStr != null && targetStr.toUpperCase(Locale.getDefault())
                        .startsWith("SUCCESS")) {
                        if (listener != null) {
                            listener.onInstallApp(true);
                        }

                        return true;
                    }
                }

            }
        } catch (RemoteException e) {
            TYLog.e(TAG, "error occur");
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onInstallApp(false);
        }

        return false;

    }

    /**
     * Asks whether a card is present. If the first query answers 0x6A81, the IC reader is opened,
     * queried again and closed. Only the second answer then counts. The result is 0 on 0x9000, the
     * raw status, or 1 without a reply.
     */
    @Override
    public int isCardExists() {
        checkPermission("android.permission.CLOUDPOS_SMARTCARD");
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");
        judgeIPosServiceAndInit();
        CommandResponseData commandResponse = null;
        int isExist = 1;
        if (deviceApi != null) {
            commandResponse = deviceApi.isCardExists();
            if (commandResponse != null) {
                int ret = commandResponse.getStatusCode();
                if (ret == 0x6A81) {
                    deviceApi.openReader(false, true, false);
                    commandResponse = deviceApi.isCardExists();
                    deviceApi.closeReader(false, true, false);
                }
            }

        }
        if (commandResponse != null) {
            int ret = commandResponse.getStatusCode();
            if (ret == 0x9000) {
                isExist = 0;
            } else {
                isExist = ret;
            }
        }

        if (listener != null) {
            listener.onIsCardExists(isExist);
        }
        return isExist;
    }

    /**
     * Opens only the contactless reader, requests the card ATR and closes the reader again. 0
     * means a card answered. Unlike isCardExists, no listener is told.
     */
    @Override
    public int isRfCardExists() {
        checkPermission("android.permission.CLOUDPOS_SMARTCARD");
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");
        judgeIPosServiceAndInit();

        int isExist = 1;
        CommandResponseData commandResponse = null;
        if (deviceApi != null) {
            deviceApi.openReader(false, false, true);
            commandResponse = deviceApi.getRfCardATR();
            deviceApi.closeReader(false, false, true);

        }
        if (commandResponse != null) {
            int ret = commandResponse.getStatusCode();
            if (ret == 0x9000) {
                isExist = 0;
            } else {
                isExist = ret;
            }
        }

        return isExist;
    }

    /**
     * Opens a PSAM slot from 1 to 3. A 0x9000 reply gives status 0 and the reply text, and other
     * statuses pass through. An invalid slot returns early with no device call.
     */
    @Override
    public OperationResult openPSAMCard(int slot) {

        judgeIPosServiceAndInit();
        OperationResult operationResult = new OperationResult();
        if (slot != 0x01 && slot != 0x02 && slot != 0x03) {
            TYLog.e(TAG, "openPSAMCard param error !");
            if (listener != null) {
                operationResult.setStatusCode(2);
                listener.onOpenPSAMCard(operationResult);

            }
            return operationResult;
        }
        CommandResponseData responseData = null;
        if (deviceApi != null) {
            responseData = deviceApi.openPSAMCard(slot);
        }

        if (responseData != null) {
            int statusCode = responseData.getStatusCode();
            if (statusCode == 0x9000) {
                String resultData = (String) responseData.getData();
                TYLog.d(TAG, "" + resultData);
                operationResult.setStatusCode(0);
                operationResult.setData(resultData);
            } else {
                operationResult.setStatusCode(statusCode);
            }
        }

        if (listener != null) {
            listener.onOpenPSAMCard(operationResult);

        }
        return operationResult;
    }

    /**
     * Powers the card off. The result follows the 0x9000 to 0 pattern, with 1 when no reply came
     * back.
     */
    @Override
    public int powerOff() {
        checkPermission("android.permission.CLOUDPOS_SMARTCARD");
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");
        judgeIPosServiceAndInit();

        CommandResponseData responseData = null;
        int ret = 1;
        if (deviceApi != null) {
            responseData = deviceApi.powerOff();
        }
        if (responseData != null) {
            int statusCode = responseData.getStatusCode();
            if (statusCode == 0x9000) {
                ret = 0;
            } else {
                ret = statusCode;
            }
        }

        if (listener != null) {
            listener.onPowerOff(ret);

        }

        return ret;
    }

    /**
     * Powers the card on. A 0x9000 reply gives status 0 with the reply text.
     */
    @Override
    public OperationResult powerOn() {
        checkPermission("android.permission.CLOUDPOS_SMARTCARD");
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");
        judgeIPosServiceAndInit();
        CommandResponseData responseData = null;
        OperationResult operationResult = new OperationResult();
        if (deviceApi != null) {
            responseData = deviceApi.powerOn();
        }
        if (responseData != null) {
            int statusCode = responseData.getStatusCode();
            if (statusCode == 0x9000) {
                String resultData = (String) responseData.getData();
                TYLog.d(TAG, "" + resultData);
                operationResult.setStatusCode(0);
                operationResult.setData(resultData);
            } else {
                operationResult.setStatusCode(statusCode);
            }
        }
        if (listener != null) {
            listener.onPowerOn(operationResult);
        }
        return operationResult;
    }

    /**
     * Prints a barcode synchronously. The type must be 0 to 16 and data non-null, else "02" and 2.
     * It returns 0 only when the service reports success; a not-ready printer or an exception
     * returns 1.
     */
    @Override
    public int printBarcode(int type, String data) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (type < 0 || type > 16 || data == null) {
            TYLog.e(TAG, "params error !");
            if (printerListener != null) {
                printerListener.onPrinterError("02");
            }
            return 2;
        }

        boolean ret = false;
        try {
            int status = getStatus();
            TYLog.i(TAG, "printer status : " + status);
            if (status == 0) {
                ret = printService.printBarcodeSync(type, data);
            } else {
                checkPrinterStatus(status);
                ret = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            String msg = e.getMessage();
            TYLog.e(TAG, "onPrinterError errorMsg: " + msg);
            if (printerListener != null) {
                printerListener.onPrinterError(msg);
            }

        }
        return ret ? 0 : 1;

    }

    /**
     * Prints a bitmap after a status check and a startPrint. 0 means the call was handed to the
     * service without error, and 1 covers a not-ready printer or an exception.
     */
    @Override
    public int printBitmap(Bitmap bitmap) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        int ret = -1;
        if (bitmap == null) {
            TYLog.e(TAG, "params is null !");
            if (printerListener != null) {
                printerListener.onPrinterError("02");
            }
            return 2;
        }

        try {
            int status = getStatus();
            TYLog.i(TAG, "printer status : " + status);
            if (status == 0) {
                printService.startPrint();
                printService.printBitmap(bitmap);
                ret = 0;
            } else {
                checkPrinterStatus(status);
                ret = 1;
            }

        } catch (Exception e) {
            ret = 1;
            e.printStackTrace();
            String msg = e.getMessage();
            TYLog.e(TAG, "onPrinterError errorMsg: " + msg);
            if (printerListener != null) {
                printerListener.onPrinterError(msg);
            }

        }
        return ret;

    }

    /**
     * Prints a template through the printer service. The printer's callbacks are forwarded to the
     * current printerListener, read again on each event. Unlike most print methods it queries the
     * status directly and does not call getStatus. It reports nothing back to the caller except
     * listener events.
     */
    @Override
    public void printCustomTemplate(Map mapValue, String listName, String listTpl, int iWaitForPrint) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (printService != null) {

            try {

                printService.setPrinterListener(new com.cylalix.smartpos.typrintermanager.aidl.PrinterListener.Stub() {

                    @Override
                    public void onPrinterOutOfPaper() throws RemoteException {

                        TYLog.e(TAG, "");
                        PrinterListener printerListener = TYSmartPosApi.this.printerListener;
                        if (printerListener != null) {
                            printerListener.onPrinterOutOfPaper();
                        }

                    }

                    @Override
                    public void onPrinterError(String errorMsg) throws RemoteException {
                        TYLog.e(TAG, "onPrinterError errorMsg: " + errorMsg);
                        PrinterListener printerListener = TYSmartPosApi.this.printerListener;
                        if (printerListener != null) {
                            printerListener.onPrinterError(errorMsg);
                        }

                    }

                    @Override
                    public void onPrinterStart(String result) throws RemoteException {
                        TYLog.i(TAG, "print start");
                        PrinterListener printerListener = TYSmartPosApi.this.printerListener;
                        if (printerListener != null) {
                            printerListener.onPrinterStart(result);
                        }

                    }

                    @Override
                    public void onPrinterEnd(String result) throws RemoteException {
                        TYLog.i(TAG, "print end");
                        PrinterListener printerListener = TYSmartPosApi.this.printerListener;
                        if (printerListener != null) {
                            printerListener.onPrinterEnd(result);
                        }

                    }

                });
                printService.startPrint();
                int status = printService.getPrinterDeviceStatus();
                TYLog.i(TAG, "printer status : " + status);

                if (status == 0) {
                    printService.printCustomTemplate(mapValue, listName, listTpl, iWaitForPrint);
                } else {
                    checkPrinterStatus(status);
                }
            } catch (Exception e) {
                e.printStackTrace();
                String msg = e.getMessage();
                TYLog.e(TAG, "onPrinterError errorMsg: " + msg);
                if (printerListener != null) {
                    printerListener.onPrinterError(msg);
                }

            }
        } else {
            if (printerListener != null) {
                printerListener.onPrinterError("01");
            }
            TYLog.e(TAG, "print service not bound");
        }

    }

    /**
     * Renders the text into a bitmap with the current font size, alignment and the system Roboto
     * font, then prints it. This path does not use the text printing of the printer service.
     * Results are 2 for null, 0 when handed over, and 1 otherwise.
     */
    @Override
    public int printCustomText(String text) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (text == null) {
            TYLog.e(TAG, "param is null !");
            if (printerListener != null) {
                printerListener.onPrinterError("02");
            }
            return 2;
        }

        int ret = -1;
        try {
            int status = getStatus();
            TYLog.i(TAG, "printer status : " + status);
            if (status == 0) {
                Bitmap mBitmap = BitmapUtils.text2Bitmap(mContext, text, printerFontSize, printerAlign,
                    Typeface.create(Typeface.createFromFile("system/fonts/Roboto-Regular.ttf"), 0));
                printService.printBitmap(mBitmap);
                ret = 0;
            } else {
                checkPrinterStatus(status);
                ret = 1;
            }

        } catch (Exception e) {
            ret = 1;
            e.printStackTrace();
            String msg = e.getMessage();
            TYLog.e(TAG, "onPrinterError errorMsg: " + msg);
            if (printerListener != null) {
                printerListener.onPrinterError(msg);
            }

        }
        return ret;

    }

    /**
     * Like printCustomTemplate, but without a status check, and it calls printTemplate with the
     * end-of-line, test page and wait flags.
     */
    @Override
    public void printTemplate(Map mapValue, String listName, int iEndOfLine, int iNeedPrintTestPage,
        int iWaitForPrint) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (printService != null) {
            try {
                printService.setPrinterListener(new com.cylalix.smartpos.typrintermanager.aidl.PrinterListener.Stub() {

                    @Override
                    public void onPrinterOutOfPaper() throws RemoteException {
                        TYLog.e(TAG, "");
                        PrinterListener printerListener = TYSmartPosApi.this.printerListener;
                        if (printerListener != null) {
                            printerListener.onPrinterOutOfPaper();
                        }

                    }

                    @Override
                    public void onPrinterError(String errorMsg) throws RemoteException {
                        TYLog.e(TAG, "onPrinterError errorMsg: " + errorMsg);
                        PrinterListener printerListener = TYSmartPosApi.this.printerListener;
                        if (printerListener != null) {
                            printerListener.onPrinterError(errorMsg);
                        }

                    }

                    @Override
                    public void onPrinterStart(String result) throws RemoteException {
                        TYLog.i(TAG, "print start");
                        PrinterListener printerListener = TYSmartPosApi.this.printerListener;
                        if (printerListener != null) {
                            printerListener.onPrinterStart(result);
                        }

                    }

                    @Override
                    public void onPrinterEnd(String result) throws RemoteException {
                        TYLog.i(TAG, "print end");
                        PrinterListener printerListener = TYSmartPosApi.this.printerListener;
                        if (printerListener != null) {
                            printerListener.onPrinterEnd(result);
                        }

                    }

                });
                printService.printTemplate(mapValue, listName, iEndOfLine, iNeedPrintTestPage, iWaitForPrint);
            } catch (Exception e) {
                e.printStackTrace();
                String msg = e.getMessage();
                TYLog.e(TAG, "onPrinterError errorMsg: " + msg);
                if (printerListener != null) {
                    printerListener.onPrinterError(msg);
                }

            }
        } else {
            if (printerListener != null) {
                printerListener.onPrinterError("01");
            }
            TYLog.e(TAG, "print service not bound");
        }

    }

    /**
     * Prints text line by line with printTextSync, using the current alignment and size. Empty
     * lines are sent as one space so they still take up a line. Example: "A\n\nB" prints "A", " "
     * and "B". String.split drops trailing empty strings, so "A\n" prints only "A". The returned
     * code reflects only the last line: 0 if it succeeded, else 1.
     */
    @Override
    public int printText(String text) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (text == null) {
            TYLog.e(TAG, "param is null !");
            if (printerListener != null) {
                printerListener.onPrinterError("02");
            }
            return 2;
        }

        boolean ret = false;
        try {

            int status = getStatus();
            TYLog.i(TAG, "printer status : " + status);
            if (status == 0) {

                String[] mStr = text.split("\n");
                for (String s : mStr) {
                    if (TextUtils.isEmpty(s)) {
                        s = " ";
                    }
                    ret = printService.printTextSync(printerAlign, printerFontSize, s);
                }

            } else {
                checkPrinterStatus(status);
                ret = false;
            }

        } catch (Exception e) {

            e.printStackTrace();
            String msg = e.getMessage();
            TYLog.e(TAG, "onPrinterError errorMsg: " + msg);
            if (printerListener != null) {
                printerListener.onPrinterError(msg);
            }

        }
        return ret ? 0 : 1;

    }

    /**
     * Queries the electronic cash balance for the given IC mode. It returns null when the service
     * is unreachable or the call fails.
     */
    @Override
    public Balance queryECBalance(int icMode) {
        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();

        Balance balance = null;
        try {
            if (posService != null) {
                balance = posService.queryECBalance(icMode);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        if (listener != null) {
            listener.onQueryECBalance(balance);
        }

        return balance;
    }

    /**
     * Reads a Mifare block with a five-byte command: 0xFB, 0xA1, sector, block, 0x00. Sector and
     * block are narrowed to bytes, so values above 255 wrap (256 becomes 0). Negative values
     * return status 2.
     */
    @Override
    public OperationResult readBlock(int sector, int block) {
        OperationResult operationResult = new OperationResult();
        if (sector < 0 || block < 0) {
            TYLog.e(TAG, "readBlock params error !");
            operationResult.setStatusCode(2);
            if (listener != null) {
                listener.onReadBlock(operationResult);
            }
            return operationResult;
        }
        byte[] data = {(byte) 0xFB, (byte) 0xA1, (byte) sector, (byte) block, (byte) 0x00};

        operationResult = this.transmit(data);
        if (listener != null) {
            listener.onReadBlock(operationResult);
        }

        return operationResult;
    }

    /**
     * Checks the three reader permissions and then runs the blocking readCardInfo. Call it off the
     * main thread, since it can wait up to the byte timeout in seconds.
     */
    @Override
    public CardInfo readCard(String amount, String tradeTime, byte flag, byte timeout, Object... icPara) {
        checkPermission("android.permission.CLOUDPOS_MSR");
        checkPermission("android.permission.CLOUDPOS_SMARTCARD");
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");
        return readCardInfo(amount, tradeTime, flag, timeout, icPara);
    }

    /**
     * Reads custom data area 0 or 1. Other indexes return early. A 0x9000 reply gives status 0
     * with the reply text.
     */
    @Override
    public OperationResult readCustomData(int index) {
        judgeIPosServiceAndInit();
        OperationResult operationResult = new OperationResult();
        if (!(index == 0x00 || index == 0x01)) {
            if (listener != null) {
                operationResult.setStatusCode(2);

                listener.onReadCustomData(operationResult);
            }
            return operationResult;
        }
        CommandResponseData responseData = null;
        if (deviceApi != null) {
            responseData = deviceApi.readCustomData(index);
        }
        if (responseData != null) {
            int statusCode = responseData.getStatusCode();

            if (statusCode == 0x9000) {
                String data = (String) responseData.getData();
                operationResult.setStatusCode(0);
                operationResult.setData(data);
            } else {
                operationResult.setStatusCode(statusCode);
            }
        }

        if (listener != null) {
            listener.onReadCustomData(operationResult);

        }
        return operationResult;
    }

    @Override
    public OperationResult readMifareUltralightCard(int block) {
        OperationResult operationResult = new OperationResult();
        if (block < 0) {
            TYLog.e(TAG, "readMifareUltralightCard params error !");
            operationResult.setStatusCode(2);

            if (listener != null) {
                listener.onReadMifareUltralightCard(operationResult);

            }
            return operationResult;
        }
        byte[] data = {};
        operationResult = this.transmit(data);
        if (listener != null) {
            listener.onReadMifareUltralightCard(operationResult);
        }
        return operationResult;
    }

    /**
     * Reads a Mifare value with a five-byte command of the same layout as readBlock but with 0xA4
     * as second byte. The hex reply is turned into bytes by GPMethods.str2bytes.
     */
    @Override
    public byte[] readValue(int sector, int block) {

        byte[] value = null;
        if (sector < 0 || block < 0) {
            TYLog.e(TAG, "readValue params error !");
            if (listener != null) {
                listener.onReadValue(value);
            }
            return value;
        }
        byte[] data = {(byte) 0xFB, (byte) 0xA4, (byte) sector, (byte) block, (byte) 0x00};
        String resultData = this.transmit(data).getData();

        value = GPMethods.str2bytes(resultData);

        if (listener != null) {
            listener.onReadValue(value);
        }
        return value;
    }

    /**
     * Asks the service to reboot the device. It uses the current posService without refreshing it,
     * so nothing happens while the reference is null.
     */
    @Override
    public void reboot() {
        try {
            if (posService != null) {
                posService.reboot();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * Unbinds the printer service, clears the shared binder and drops the element list. printList
     * is null afterwards, so appendPrintElement reports "01" until initPrinter runs again.
     */
    @Override
    public void releasePrinter() {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (printService != null && conn != null) {
            TYLog.d(TAG, "print service unbind");
            mContext.getApplicationContext().unbindService(conn);
            printService = null;
            if (printList != null) {
                printList.clear();
                printList = null;
            }

        } else {
            TYLog.d(TAG, "print service not bound");
        }

    }

    /**
     * Selects a key group from 0 to 9; other values return 2 without a device call.
     */
    @Override
    public int selectKeyGroup(int keyGroupIndex) {
        judgeIPosServiceAndInit();

        CommandResponseData responseData = null;
        int ret = 1;
        if (keyGroupIndex < 0 || keyGroupIndex > 9) {
            TYLog.d(TAG, "不支持的密钥索引");
            if (listener != null) {
                listener.onSelectKeyGroup(2);
            }
            return 2;
        }
        if (deviceApi != null) {
            responseData = deviceApi.selectKeyGroup(keyGroupIndex);
        }
        if (responseData != null) {
            int statusCode = responseData.getStatusCode();
            if (statusCode == 0x9000) {
                ret = 0;
            } else {
                ret = statusCode;

            }
        }

        if (listener != null) {
            listener.onSelectKeyGroup(ret);
        }
        return ret;
    }

    /**
     * Adds an APN entry and makes it current through the APN helper. It returns true without
     * checking what addAPN produced.
     */
    @Override
    public boolean setAPN(String name, String apn, String user, String password) {
        APN apnManager = new APN(mContext);
        String newApn = apnManager.addAPN(name, apn, user, password);
        apnManager.setAPN(newApn);
        if (listener != null) {
            listener.onSetAPN(true);
        }
        return true;
    }

    @Override
    public void setIsCheckPermission(boolean isCheckPermission) {
        CloudPosPermission.isCheckPermission = isCheckPermission;
    }

    /**
     * Switches an LED through the service. It returns true when the remote call did not throw,
     * whatever the LED actually does.
     */
    @Override
    public boolean setLed(int ledIndex, boolean onOff) {
        checkPermission("android.permission.CLOUDPOS_LED");
        judgeIPosServiceAndInit();
        boolean ret = false;
        try {
            if (posService != null) {
                posService.setLed(ledIndex, onOff);
                ret = true;
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onSetLed(ledIndex, ret);
        }
        return ret;
    }

    /**
     * Stores the line spacing for startPrintElement. Values of 0 or less are only logged, and the
     * old spacing stays.
     */
    @Override
    public void setLineSpace(int yPixel) {
        if (yPixel > 0) {
            TYLog.d(TAG, "set setLineSpace success,yPixel = " + yPixel);
            this.yPixel = yPixel;
        } else {
            TYLog.d(TAG, "yPixel error: " + yPixel);
        }

    }

    @Override
    public void setListener(ISmartPosListener listener) {
        this.listener = listener;
    }

    @Override
    public void setLogLevel(int level) {
        TYLog.setLogLevel(level);
    }

    /**
     * Stores the PIN pad options from the bundle for the next startPinPad. Missing strings become
     * null and missing booleans false. A null bundle throws.
     */
    @Override
    public boolean setPinPadConfig(Bundle arg) {
        checkPermission("android.permission.CLOUDPOS_PINPAD");
        pinPadCardNum = arg.getString("cardNum");
        pinPadAmount = arg.getString("amount");
        pinPadTimeout = arg.getString("timeout");
        pinPadRandom = arg.getString("random");
        pinPadMinLen = arg.getString("minLen");
        pinPadMaxLen = arg.getString("maxLen");
        pinPadMerchant = arg.getString("merchant");
        pinPadWithSound = arg.getBoolean("isHasSound");
        pinPadWithDisplayBar = arg.getBoolean("withDisplayBar");
        pinPadWithDisplayAmount = arg.getBoolean("withDisplayAmount");
        pinPadP2 = arg.getByte("");
        return true;
    }

    /**
     * Applies printer parameters: alignment 1 to 3, HRI 1 to 4, and Chinese and English fonts 0 to
     * 9, else false. Valid settings go to setParameters, then the Chinese font goes to font slot 2
     * and the English font to slot 1.
     */
    @Override
    public boolean setPrintParameters(Bundle configs) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (printService == null) {
            if (printerListener != null) {
                printerListener.onPrinterError("01");
            }
            return false;
        }
        boolean ret = false;
        try {
            printerFontSize = configs.getInt("size");
            printerAlign = configs.getInt("align");
            printerHri = configs.getInt("");
            int cnFont = configs.getInt("cnFont");
            int enFont = configs.getInt("enFont");
            if (printerAlign < 1 || printerAlign > 3 || printerHri < 1 || printerHri > 4 || cnFont < 0 || cnFont > 9
                || enFont < 0 || enFont > 9) {
                ret = false;
                if (listener != null) {
                    listener.onSetPrintParameters(ret);
                }
                return ret;
            }
            if (printService != null) {
                printService.setParameters(configs);
                printService.tphOverrideFont(cnFont, 2);
                printService.tphOverrideFont(enFont, 1);
                ret = true;
            }
        } catch (Exception e) {
            ret = false;
            e.printStackTrace();
            String msg = e.getMessage();
            TYLog.e(TAG, "onPrinterError errorMsg: " + msg);
            if (printerListener != null) {
                printerListener.onPrinterError(msg);
            }

        }
        if (listener != null) {
            listener.onSetPrintParameters(ret);
        }
        return ret;

    }

    @Override
    public void setPrinterListener(PrinterListener listener) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        printerListener = listener;
    }

    /**
     * Forwards a key/value property to the service and returns its answer. It returns false when
     * the reference is null or the call fails.
     */
    @Override
    public boolean setProperties(String key, String value) {
        try {
            if (posService != null) {
                return posService.setProperties(key, value);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Chooses which readers readCardInfo opens and closes. startSearchCard ignores these flags.
     */
    @Override
    public void setReadCardConfig(boolean mAllowMsr, boolean mAllowIc, boolean mAllowContactlessIc) {
        checkPermission("android.permission.CLOUDPOS_MSR");
        checkPermission("android.permission.CLOUDPOS_SMARTCARD");
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");
        this.mAllowMsr = mAllowMsr;
        this.mAllowIc = mAllowIc;
        this.mAllowContactlessIc = mAllowContactlessIc;
    }

    private boolean preview;

    @Override
    public boolean setScanConfig(Bundle arg) {
        preview = arg.getBoolean("preview");
        return true;
    }

    /**
     * Sets the system clock through the service. The value must be exactly 14 characters, and
     * other lengths return false before the service is called.
     */
    @Override
    public boolean setSystemClock(String datetime) {
        judgeIPosServiceAndInit();
        boolean ret = false;
        if (datetime == null || "".equals(datetime) || datetime.length() != 14) {
            TYLog.e(TAG, "call method setSystemClock, datetime format error .");
            if (listener != null) {
                listener.onSetSystemClock(false);
            }

            return false;
        }
        try {

            if (posService != null) {
                ret = posService.setSystemClock(datetime);
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onSetSystemClock(ret);

        }
        return ret;
    }

    /**
     * Stores the EMV terminal configuration in the service. It returns true once the call did not
     * throw. A null config returns false.
     */
    @Override
    public boolean setTermConfig(EMVTermConfig termConfig) {
        boolean ret = false;
        try {
            if (termConfig != null) {
                posService.setTermConfig(termConfig);
                ret = true;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onSetTermConfig(ret);
        }

        return ret;
    }

    /**
     * Writes one tag value into the service's EMV data: 0 on success, 2 for a null value, 1 when
     * the service is missing or fails.
     */
    @Override
    public int setTlv(int tag, byte[] value) {
        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();

        int ret = 1;
        if (value == null) {
            TYLog.e(TAG, "value is null !");
            if (listener != null) {
                listener.onSetTlv(2);
            }
            return 2;
        }
        try {
            if (posService != null) {
                posService.setTLV(tag, value);
                ret = 0;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onSetTlv(ret);
        }
        return ret;
    }

    /**
     * Stores the typeface for startPrintElement. null is ignored.
     */
    @Override
    public void setTypeface(Typeface tf) {
        if (tf != null) {
            TYLog.d(TAG, "set typeface success");
            this.tf = tf;
        } else {
            TYLog.d(TAG, "tf is null");
        }

    }

    /**
     * Sets the printer's vertical spacing. It returns true only when tphSetYSpace returns 0.
     */
    @Override
    public boolean setYSpace(int spacePixel) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (printService == null) {
            if (printerListener != null) {
                printerListener.onPrinterError("01");
            }
            return false;
        }
        boolean ret = true;
        try {

            ret = printService.tphSetYSpace(spacePixel) == 0;

        } catch (Exception e) {
            ret = false;
            e.printStackTrace();
            String msg = e.getMessage();
            TYLog.e(TAG, "onPrinterError errorMsg: " + msg);
            if (printerListener != null) {
                printerListener.onPrinterError(msg);
            }
        }
        if (listener != null) {
            listener.onSetYSpace(ret);
        }
        return ret;
    }


    /**
     * Registers a new TYBroadcastReceiver for PIN pad results on the application context, then
     * starts the PIN pad activity with the stored setPinPadConfig values. An Activity context
     * starts it for a result. Any other context needs FLAG_ACTIVITY_NEW_TASK, which Android
     * requires when starting an activity outside an activity. The receiver is registered first so
     * no result broadcast can arrive before it.
     */
    @Override
    public void startPinPad(Context context, int requestCode) {
        checkPermission("android.permission.CLOUDPOS_PINPAD");
        if (context == null) {
            TYLog.e(TAG, "");
            return;
        }
        receiver = new TYBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PINPAD);
        context.getApplicationContext().registerReceiver(receiver, intentFilter);
        Intent it = new Intent("com.cylalix.tysecuritypin.keyboard.main");
        it.putExtra("cardNum", pinPadCardNum);
        it.putExtra("amount", pinPadAmount);
        it.putExtra("timeout", pinPadTimeout);
        it.putExtra("random", pinPadRandom);
        it.putExtra("minLen", pinPadMinLen);
        it.putExtra("maxLen", pinPadMaxLen);
        it.putExtra("merchant", pinPadMerchant);
        it.putExtra("isHasSound", pinPadWithSound);
        it.putExtra("withDisplayBar", pinPadWithDisplayBar);
        it.putExtra("withDisplayAmount", pinPadWithDisplayAmount);
        it.putExtra("", pinPadP2);

        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            activity.startActivityForResult(it, requestCode);

        } else {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        }

    }

    /**
     * Prints the item queued by the last append call, after checking the printer status. Text,
     * bitmap and barcode are sent directly. A script is printed as a custom template with
     * printerMap and the "script" list name. On end the script callback clears printerScript and
     * the shared printerMap, so a script prints once. An unknown type reports "02".
     */
    @Override
    public void startPrint() {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        int status = getStatus();
        TYLog.i(TAG, "printer status : " + status);
        if (status != 0) {

            checkPrinterStatus(status);

            return;
        }
        switch (printerType) {
        case 0:
            try {
                printService.startPrint();
                printService.printText(printerText);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            break;
        case 1:
            try {
                printService.startPrint();
                printService.printBitmap(printerBitmap);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            break;
        case 2:
            try {
                printService.startPrint();
                printService.printBarcode(printerBarCodeType, printerBarCode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            break;
        case 3:
            try {

                printService.setPrinterListener(new com.cylalix.smartpos.typrintermanager.aidl.PrinterListener.Stub() {

                    @Override
                    public void onPrinterOutOfPaper() throws RemoteException {
                        TYLog.e(TAG, "");
                        PrinterListener printerListener = TYSmartPosApi.this.printerListener;
                        if (printerListener != null) {
                            printerListener.onPrinterOutOfPaper();
                        }
                    }

                    @Override
                    public void onPrinterError(String errorMsg) throws RemoteException {

                        TYLog.e(TAG, "onPrinterError errorMsg: " + errorMsg);


                        PrinterListener printerListener = TYSmartPosApi.this.printerListener;
                        if (printerListener != null) {
                            printerListener.onPrinterError(errorMsg);
                        }

                    }

                    @Override
                    public void onPrinterStart(String result) throws RemoteException {
                        TYLog.i(TAG, "print start");

                        PrinterListener printerListener = TYSmartPosApi.this.printerListener;
                        if (printerListener != null) {
                            printerListener.onPrinterStart(result);
                        }

                    }

                    @Override
                    public void onPrinterEnd(String result) throws RemoteException {

                        TYLog.i(TAG, "print end");
                        PrinterListener printerListener = TYSmartPosApi.this.printerListener;
                        if (printerListener != null) {
                            printerListener.onPrinterEnd(result);
                            printerScript = null;
                            printerMap.clear();
                        }
                    }
                });

                printService.printCustomTemplate(printerMap, "script", printerScript, 0);
            } catch (Exception e) {

                e.printStackTrace();
                String msg = e.getMessage();
                TYLog.e(TAG, "onPrinterError errorMsg: " + msg);
                if (printerListener != null) {
                    printerListener.onPrinterError(msg);
                }
            }
            break;
        default:
            if (printerListener != null) {
                printerListener.onPrinterError("02");
            }
            break;
        }
    }

    /**
     * Draws all queued elements into one bitmap using the current typeface and line spacing and
     * prints it. The list is cleared after printing, and also when the printer is not ready, so
     * those elements are dropped. After a RemoteException the list is kept, so the next call
     * prints the same elements again. An empty or missing list only logs.
     */
    @Override
    public void startPrintElement() {
        if (printList != null && printList.size() > 0) {
            int status = getStatus();
            TYLog.i(TAG, "printer status : " + status);
            if (status != 0) {
                checkPrinterStatus(status);
                printList.clear();
                return;
            }
            try {
                Bitmap bitmap = BitmapUtils.buildPrintBitmap(printList, tf, yPixel);
                if (bitmap != null) {
                    printService.printBitmap(bitmap);
                }
                printList.clear();
            } catch (RemoteException e) {
                e.printStackTrace();
                String msg = e.getMessage();
                TYLog.e(TAG, "onPrinterError errorMsg: " + msg);
                if (printerListener != null) {
                    printerListener.onPrinterError(msg);
                }
            }
        } else {
            TYLog.e(TAG, "startPrintElement: printList is null");
        }
    }

    /**
     * Registers the scan receiver and starts a scanner activity. The first scanner package found
     * installed is used. Otherwise the generic ZXing SCAN action is sent with a fixed frame of 500
     * by 700 and a 500 ms result display. The camera id is passed in every case. The activity is
     * started for a result or as a new task, as in startPinPad.
     */
    @Override
    public void startScan(Context context, int requestCode, int cameraId) {
        if (context == null) {
            TYLog.e(TAG, "");
            return;
        }

        receiver = new TYBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SCANNER);
        context.getApplicationContext().registerReceiver(receiver, intentFilter);

        try {
            Intent intent = new Intent();
            if (checkApkExist(context, "com.cylalix.smartpos.tycodescan")) {
                intent.setAction("android.intent.action.MAIN");
                intent.setClassName("com.cylalix.smartpos.tycodescan", "com.cylalix.smartpos.tycodescan.ScanActivity");
                intent.putExtra("SCAN_CAMERA_ID", cameraId);

            } else if (checkApkExist(context, "com.cylalix.sycodescan")) {
                intent.setAction("android.intent.action.MAIN");
                intent.setClassName("com.cylalix.sycodescan", "com.cylalix.sycodescan.ScanActivity");
                intent.putExtra("SCAN_CAMERA_ID", cameraId);
            } else {

                intent.setAction("com.google.zxing.client.android.SCAN");
                intent.putExtra("SCAN_CAMERA_ID", cameraId);
                intent.putExtra("SCAN_WIDTH", 500);
                intent.putExtra("SCAN_HEIGHT", 700);
                intent.putExtra("RESULT_DISPLAY_DURATION_MS", 500L);
            }
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.startActivityForResult(intent, requestCode);

            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopScan() {
    }

    /**
     * Installs detection listeners only for the requested readers, opens them, and blocks until a
     * card is found, the search is cancelled, or the timeout in seconds expires. It returns 48 on
     * timeout, 64 on cancel, or checkCardStatus of the detected card. A timeout of 0 or less waits
     * with no limit. Unlike readCardInfo it is not synchronized and does not close the readers at
     * the end.
     */
    @Override
    public int startSearchCard(boolean checkMsr, boolean checkIc, boolean checkNfc, int timeout) {

        checkPermission("android.permission.CLOUDPOS_MSR");
        checkPermission("android.permission.CLOUDPOS_SMARTCARD");
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");

        final boolean allowMsr = checkMsr;
        final boolean allowIc = checkIc;
        final boolean allowContactlessIc = checkNfc;

        // cardInfo is replaced before the listeners go in, because the callbacks write the type
        // and status into it.
        cardInfo = new CardInfo();
        int ret;

        try {
            if (checkMsr) {
                judgeIPosServiceAndInit();
                if (posService != null) {
                    posService.setMscCardListener(new TYPosServiceListener());
                }

            }
            if (allowIc) {
                judgeIPosServiceAndInit();
                if (posService != null) {
                    posService.setICCardListener(new TYPosServiceListener());
                }
            }
            if (allowContactlessIc) {
                judgeIPosServiceAndInit();
                if (posService != null) {
                    posService.setNFCCardListener(new TYPosServiceListener());
                }
            }
            mCardFound = false;
            mIsReadCardCanceled = false;
            judgeIPosServiceAndInit();
            if (deviceApi != null) {
                deviceApi.openReader(allowMsr, allowIc, allowContactlessIc);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        long curTime = SystemClock.elapsedRealtime();
        while (true) {
            long newTime = SystemClock.elapsedRealtime();
            // The timeout test comes first, so a card found in the same poll as the deadline still
            // yields 48.
            if ((timeout > 0) && (newTime - curTime >= timeout * 1000)) {
                ret = 48;
                break;
            }
            else if (mCardFound) {

                ret = checkCardStatus(cardInfo.getCardType(), cardInfo.getCardStatus());
                break;
            }

            else if (mIsReadCardCanceled) {
                ret = 64;
                break;
            } else {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        if (listener != null) {

            listener.onStartSearchCard(ret);
        }

        return ret;
    }

    /**
     * Sets the cancel flag, so a startSearchCard loop returns 64 and a waiting readCardInfo
     * reports "02". It then closes all readers. 0 means closeReader reported success and 1 covers
     * failure or no deviceApi.
     */
    @Override
    public int stopSearchCard() {
        checkPermission("android.permission.CLOUDPOS_MSR");
        checkPermission("android.permission.CLOUDPOS_SMARTCARD");
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");
        judgeIPosServiceAndInit();

        boolean ret = false;
        mIsReadCardCanceled = true;
        if (deviceApi != null) {
            ret = deviceApi.closeReader(true, true, true);

        }

        if (listener != null) {
            listener.onStopSearchCard(ret == true ? 0 : 1);
        }

        return ret == true ? 0 : 1;
    }

    /**
     * Passes the host response (ARPC) and script data to the service to finish an online EMV
     * transaction. Either value empty returns 2, and the service result becomes 0 for 0 and 1 for
     * anything else.
     */
    @Override
    public int tradeResponse(String arpc, String ScriptData) {

        checkPermission("android.permission.CLOUDPOS_SMARTCARD");

        if (TextUtils.isEmpty(arpc) || TextUtils.isEmpty(ScriptData)) {

            if (listener != null) {
                listener.onTradeResponse(2);
            }

            return 2;
        }
        judgeIPosServiceAndInit();
        int ret = 1;
        try {
            if (posService != null) {
                ret = posService.tradeResponse(arpc, ScriptData);
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (ret == 0) {
            ret = 0;
        } else {
            ret = 1;
        }

        if (listener != null) {

            listener.onTradeResponse(ret);
        }
        return ret;
    }

    /**
     * Turns a hex string into bytes and sends it through transmit.
     */
    @Override
    public OperationResult transceive(String data) {
        return transmit(GPMethods.str2bytes(data));
    }

    /**
     * Sends an APDU to the contact card through transmit. Empty input returns early with no device
     * call.
     */
    @Override
    public OperationResult transmitIC(byte[] data) {
        OperationResult ret = null;
        checkPermission("android.permission.CLOUDPOS_SMARTCARD");
        ret = new OperationResult();
        if (data == null || data.length == 0) {
            if (listener != null) {
                ret.setStatusCode(2);
                listener.onTransmitIC(ret);
            }

            return ret;
        }
        byte[] hdr = {};
        // The length byte is added only for data shorter than 255 bytes. Example: a 10-byte APDU
        // gives p3 = {0x0A} and a 15-byte command. From 255 bytes on, the header is followed
        // directly by the data.
        byte[] p3 = data.length < 255 ? new byte[]{(byte) data.length} : new byte[]{};

        // 4-byte command header, length byte, then the APDU data
        byte[] cmd = new byte[p3.length + 4 + data.length];
        System.arraycopy(hdr, 0, cmd, 0, 4);
        System.arraycopy(p3, 0, cmd, 4, p3.length);
        System.arraycopy(data, 0, cmd, 4 + p3.length, data.length);

        ret = this.transmit(cmd);
        if (listener != null) {
            listener.onTransmitIC(ret);
        }
        return ret;
    }

    /**
     * Sends an APDU to PSAM slot 1, 2 or 3. Slots 1, 2 and 3 go in the fourth header byte as 0, 1
     * and 2. An invalid slot or empty data returns status 2.
     */
    @Override
    public OperationResult transmitPSAM(int slot, byte[] data) {

        OperationResult ret = null;
        if ((!(slot == 0x01 || slot == 0x02 || slot == 0x03)) || (data == null) || (data.length == 0)) {
            TYLog.e(TAG, "closePSAMCard params error !");
            ret = new OperationResult();
            ret.setStatusCode(2);

            if (listener != null) {
                listener.onTransmitPSAM(ret);
            }

            return ret;
        }

        byte[] hdr = {};
        byte[] p3 = data.length < 255 ? new byte[]{(byte) data.length} : new byte[]{};
        // the fourth header byte selects the PSAM slot
        if (slot == 0x01) {
            hdr[3] = (byte) 0x00;
        }
        if (slot == 0x02) {
            hdr[3] = (byte) 0x01;
        }
        if (slot == 0x03) {
            hdr[3] = (byte) 0x02;
        }

        byte[] cmd = new byte[p3.length + 4 + data.length];
        System.arraycopy(hdr, 0, cmd, 0, 4);
        System.arraycopy(p3, 0, cmd, 4, p3.length);
        System.arraycopy(data, 0, cmd, 4 + p3.length, data.length);

        ret = this.transmit(cmd);

        if (listener != null) {
            listener.onTransmitPSAM(ret);
        }

        return ret;
    }

    /**
     * Sends an APDU to the contactless card, building the command the same way as transmitIC.
     */
    @Override
    public OperationResult transmitRF(byte[] data) {
        OperationResult ret = null;
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");
        ret = new OperationResult();
        if (data == null || data.length == 0) {
            ret.setStatusCode(2);

            if (listener != null) {
                listener.onTransmitRF(ret);
            }

            return ret;
        }
        byte[] hdr = {};
        byte[] p3 = data.length < 255 ? new byte[]{(byte) data.length} : new byte[]{};

        byte[] cmd = new byte[p3.length + 4 + data.length];
        System.arraycopy(hdr, 0, cmd, 0, 4);
        System.arraycopy(p3, 0, cmd, 4, p3.length);
        System.arraycopy(data, 0, cmd, 4 + p3.length, data.length);

        ret = this.transmit(cmd);

        if (listener != null) {
            listener.onTransmitRF(ret);
        }

        return ret;
    }

    /**
     * Uninstalls a package through the service. The name must not be blank and checkPackage must
     * find it, else false without a call. Success needs the last output line to start with
     * "SUCCESS" ignoring case, as in installApp.
     */
    @Override
    public boolean uninstallApp(String packageName) {

        judgeIPosServiceAndInit();
        String resultStr = null;
        try {
            if (packageName == null || packageName.trim().length() == 0) {
                TYLog.e(TAG, "packageName null");
                if (listener != null) {
                    listener.onUninstallApp(false);
                }
                return false;
            }

            if (!checkPackage(packageName)) {
                TYLog.e(TAG, "application not exists");
                if (listener != null) {
                    listener.onUninstallApp(false);
                }
                return false;
            }
            if (posService != null) {
                resultStr = posService.appUninstall(packageName);
                TYLog.d(TAG, "resultStr:" + resultStr);
            }
            if (resultStr != null && resultStr.trim().length() > 0) {
                String[] resultArray = resultStr.split("\n");
                if (resultArray != null) {
                    String targetStr = resultArray[resultArray.length - 1];
                    if (targetStr != null && targetStr.toUpperCase(Locale.getDefault())
                        .startsWith("SUCCESS")) {
                        if (listener != null) {
                            listener.onUninstallApp(true);
                        }
                        return true;
                    }
                }

            }
        } catch (RemoteException e) {
            e.printStackTrace();

        }
        if (listener != null) {
            listener.onUninstallApp(false);
        }
        return false;

    }

    /**
     * Adds one AID parameter set to the service. Empty or null input returns false without a call.
     */
    @Override
    public boolean updateAID(byte[] aid) {
        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();
        boolean ret = false;

        try {
            if (aid != null && aid.length > 0) {
                if (posService != null) {
                    posService.setAIDParam(aid);
                    ret = true;
                }

            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onUpdateAID(ret);
        }
        return ret;
    }

    /**
     * Sends new batch and flow numbers to DeviceApi without checking them here. The result follows
     * the 0x9000 to 0 pattern.
     */
    @Override
    public int updateBatchAndFlowNo(String batchNo, String flowNo) {
        judgeIPosServiceAndInit();
        CommandResponseData batchAndFlowNoCommand = null;
        int ret = 1;
        if (deviceApi != null) {
            batchAndFlowNoCommand = deviceApi.updateBatchAndFlowNo(batchNo, flowNo);
        }
        if (batchAndFlowNoCommand != null) {
            int statusCode = batchAndFlowNoCommand.getStatusCode();
            if (statusCode == 0x9000) {
                ret = 0;
            } else {
                ret = statusCode;

            }
        }
        if (listener != null) {
            listener.onUpdateBatchAndFlowNo(ret);
        }
        return ret;
    }

    /**
     * Adds one CA public key to the service, with the same rules as updateAID.
     */
    @Override
    public boolean updateCAPK(byte[] capk) {
        boolean ret = false;
        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();

        try {
            if (capk != null && capk.length > 0) {

                if (posService != null) {
                    posService.setCAPKParam(capk);
                    ret = true;
                }

            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onUpdateCAPK(ret);
        }
        return ret;
    }

    /**
     * Loads a master key through DeviceApi. After trimming, the key length must be a multiple of
     * 8, and so must the check value when one is given; null is allowed. Example: a 32-character
     * key passes and a 30-character one returns 2.
     */
    @Override
    public int updateMainKey(String key, String checkValue) {

        checkPermission("android.permission.CLOUDPOS_PIN_UPDATE_MASTER_KEY");
        judgeIPosServiceAndInit();

        CommandResponseData responseData = null;
        int ret = 1;
        if (key == null || key.trim().length() % 8 != 0
            || (checkValue != null && checkValue.trim().length() % 8 != 0)) {
            TYLog.d(TAG, "待更新主秘钥有误");
            if (listener != null) {
                listener.onUpdateMainKey(2);
            }
            return 2;
        }
        if (deviceApi != null) {
            responseData = deviceApi.updateMainKey(key, checkValue);
        }
        if (responseData != null) {
            int statusCode = responseData.getStatusCode();
            if (statusCode == 0x9000) {
                ret = 0;

            } else {
                ret = statusCode;

            }
        }
        if (listener != null) {
            listener.onUpdateMainKey(ret);
        }

        return ret;
    }

    @Override
    public int updateMerchantAndTerminalNo(String merchantNo, String terminalNo) {
        judgeIPosServiceAndInit();
        CommandResponseData merchantAndTerminalNoCommand = null;
        int ret = 1;
        if (deviceApi != null) {
            merchantAndTerminalNoCommand = deviceApi.updateMerchantAndTerminalNo(merchantNo, terminalNo);
        }
        if (merchantAndTerminalNoCommand != null) {
            int statusCode = merchantAndTerminalNoCommand.getStatusCode();
            if (statusCode == 0x9000) {
                ret = 0;
            } else {
                ret = statusCode;
            }
        }
        if (listener != null) {
            listener.onUpdateMerchantAndTerminalNo(ret);
        }
        return ret;
    }

    /**
     * Takes the plain key as exactly 32 characters, otherwise 2. It then runs a fixed sequence of
     * transmit commands and stops with 1 at the first one whose status is not 0.
     */
    @Override
    public int updatePlainMainKey(String key) {
        if (key == null || key.length() != 32) {
            return 2;
        }
        OperationResult operationResult = transmit(new byte[]{});
        if (operationResult.getStatusCode() != 0) {
            return 1;
        }
        operationResult = transmit(new byte[]{});
        if (operationResult.getStatusCode() != 0) {
            return 1;
        }
        byte[] data = GPMethods.str2bytes(key);
        // The key bytes follow a five-byte command header.
        byte[] hdr = {};
        // 5-byte command header followed by the key bytes
        byte[] cmd = new byte[data.length + 5];
        System.arraycopy(hdr, 0, cmd, 0, 5);
        System.arraycopy(data, 0, cmd, 5, data.length);
        operationResult = transmit(cmd);
        if (operationResult.getStatusCode() != 0) {
            return 1;
        }
        operationResult = transmit(new byte[]{});
        if (operationResult.getStatusCode() != 0) {
            return 1;
        }
        return 0;
    }

    /**
     * Loads a transport key whose trimmed length is a multiple of 8, else 2. The device result
     * follows the 0x9000 to 0 pattern.
     */
    @Override
    public int updateTransKey(String key) {
        judgeIPosServiceAndInit();
        int ret = 1;
        CommandResponseData responseData = null;
        if (key == null || key.trim().length() % 8 != 0) {
            TYLog.d(TAG, "");
            if (listener != null) {
                listener.onUpdateTransKey(2);
            }
            return 2;
        }
        if (deviceApi != null) {
            responseData = deviceApi.updateTransKey(key);
        }
        if (responseData != null) {
            int statusCode = responseData.getStatusCode();
            if (statusCode == 0x9000) {
                ret = 0;
            } else {
                ret = statusCode;
            }
        }

        if (listener != null) {
            listener.onUpdateTransKey(ret);
        }
        return ret;
    }

    /**
     * Loads a work key of type 0 to 2. Unlike updateMainKey the check value is required, and both
     * lengths must be multiples of 8 after trimming.
     */
    @Override
    public int updateWorkKey(int keyType, String key, String checkValue) {

        checkPermission("android.permission.CLOUDPOS_PIN_UPDATE_USER_KEY");
        judgeIPosServiceAndInit();

        CommandResponseData responseData = null;
        int ret = 1;
        if ((!(keyType >= 0 && keyType <= 2)) || key == null || key.trim().length() % 8 != 0
            || checkValue == null || checkValue.trim().length() % 8 != 0) {
            TYLog.d(TAG, "待更新工作秘钥有误");
            if (listener != null) {
                listener.onUpdateWorkKey(2);
            }
            return 2;
        }
        if (deviceApi != null) {
            responseData = deviceApi.updateWorkKey(keyType, key, checkValue);
        }
        if (responseData != null) {
            int statusCode = responseData.getStatusCode();
            if (statusCode == 0x9000) {
                ret = 0;
            } else {
                ret = statusCode;
            }
        }

        if (listener != null) {
            listener.onUpdateWorkKey(ret);
        }
        return ret;
    }

    /**
     * Hands the firmware bytes and signature to a new TYUpdate, which reports through the upgrade
     * listener. onSecurityChipStarted in TYPosServiceListener sets the static flag TYUpdate reads.
     */
    @Override
    public void upgradeDevice(byte[] fileBytes, byte[] fileSign, HardwareUpgradeListener upgradeListener) {
        tyUpdate = new TYUpdate(upgradeListener, mContext);
        tyUpdate.init(fileBytes, fileSign);

    }

    /**
     * Checks Mifare key A for a sector; key type 0x00 marks key A to DeviceApi. A negative sector
     * or empty key returns 2.
     */
    @Override
    public int verifyKeyA(int sector, byte[] key) {

        judgeIPosServiceAndInit();
        CommandResponseData responseData = null;
        int ret = 1;
        if (sector < 0 || key == null || key.length == 0) {
            TYLog.e(TAG, "verifyKeyA params error !");
            if (listener != null) {
                listener.onVerifyKeyA(2);
            }
            return 2;
        }
        if (deviceApi != null) {
            responseData = deviceApi.verifyKey(sector, key, 0x00);
        }
        if (responseData != null) {
            int statusCode = responseData.getStatusCode();
            if (statusCode == 0x9000) {
                ret = 0;
            } else {
                ret = statusCode;

            }
        }

        if (listener != null) {
            listener.onVerifyKeyA(ret);
        }
        return ret;
    }

    /**
     * Same as verifyKeyA but passes key type 0x01 for key B.
     */
    @Override
    public int verifyKeyB(int sector, byte[] key) {
        judgeIPosServiceAndInit();
        CommandResponseData responseData = null;
        int ret = 1;
        if (sector < 0 || key == null || key.length == 0) {
            TYLog.e(TAG, "verifyKeyA params error !");
            if (listener != null) {
                listener.onVerifyKeyB(2);
            }
            return 2;
        }
        if (deviceApi != null) {
            responseData = deviceApi.verifyKey(sector, key, 0x01);
        }
        if (responseData != null) {
            int statusCode = responseData.getStatusCode();
            if (statusCode == 0x9000) {
                ret = 0;
            } else {
                ret = statusCode;

            }
        }

        if (listener != null) {
            listener.onVerifyKeyB(ret);
        }
        return ret;
    }

    /**
     * Writes a Mifare block through DeviceApi after rejecting negative positions or empty data
     * with 2.
     */
    @Override
    public int writeBlock(int sector, int block, byte[] data) {

        judgeIPosServiceAndInit();
        CommandResponseData responseData = null;
        int ret = 1;
        if (sector < 0 || block < 0 || data == null || data.length == 0) {
            TYLog.e(TAG, "writeBlock params error !");
            if (listener != null) {
                listener.onWriteBlock(2);
            }
            return 2;
        }
        if (deviceApi != null) {
            responseData = deviceApi.writeBlock(sector, block, data);
        }
        if (responseData != null) {
            int statusCode = responseData.getStatusCode();
            if (statusCode == 0x9000) {
                ret = 0;
            } else {
                ret = statusCode;

            }
        }
        if (listener != null) {
            listener.onWriteBlock(ret);
        }
        return ret;
    }

    /**
     * Writes custom data to area 0 or 1. A null string or other index returns 2.
     */
    @Override
    public int writeCustomData(int index, String data) {
        judgeIPosServiceAndInit();
        if (!(index == 0x00 || index == 0x01) || data == null) {
            TYLog.e(TAG, "params error !");
            if (listener != null) {
                listener.onWriteCustomData(2);
            }
            return 2;
        }
        int ret = 1;
        CommandResponseData responseData = null;
        if (deviceApi != null) {
            responseData = deviceApi.writeCustomData(index, data);
        }
        if (responseData != null) {
            int statusCode = responseData.getStatusCode();
            if (statusCode == 0x9000) {
                ret = 0;
            } else {
                ret = statusCode;

            }
        }
        if (listener != null) {
            listener.onWriteCustomData(ret);
        }
        return ret;
    }

    /**
     * Writes a Mifare Ultralight block after rejecting a negative block or empty data with 2.
     */
    @Override
    public int writeMifareUltralightCard(int block, byte[] data) {
        judgeIPosServiceAndInit();
        CommandResponseData responseData = null;
        int ret = 1;
        if (block < 0 || data == null || data.length == 0) {
            TYLog.e(TAG, "writeMifareUltralightCard params error !");
            if (listener != null) {
                listener.onWriteMifareUltralightCard(2);
            }
            return 2;
        }
        if (deviceApi != null) {
            responseData = deviceApi.writeMifareUltralightCard(block, data);
        }
        if (responseData != null) {
            int statusCode = responseData.getStatusCode();
            if (statusCode == 0x9000) {
                ret = 0;
            } else {
                ret = statusCode;

            }
        }
        if (listener != null) {
            listener.onWriteMifareUltralightCard(ret);
        }
        return ret;
    }

    /**
     * Writes a Mifare value block after rejecting negative positions or an empty value with 2.
     */
    @Override
    public int writeValue(int sector, int block, byte[] value) {
        judgeIPosServiceAndInit();
        CommandResponseData responseData = null;
        int ret = 1;
        if (sector < 0 || block < 0 || value == null || value.length == 0) {
            TYLog.e(TAG, "writeValue params error !");
            if (listener != null) {
                listener.onWriteValue(2);
            }

            return 2;
        }
        if (deviceApi != null) {
            responseData = deviceApi.writeValue(sector, block, value);
        }
        if (responseData != null) {
            int statusCode = responseData.getStatusCode();
            if (statusCode == 0x9000) {
                ret = 0;
            } else {
                ret = statusCode;

            }
        }
        if (listener != null) {
            listener.onWriteValue(ret);
        }
        return ret;
    }

    /**
     * Binder callback object given to the POS service. The search callbacks mark a detected card
     * on the outer instance. The EMV callbacks forward to an optional EMVTransListener and return
     * neutral defaults without one: 0 for the confirmations and certificate check, 1 for app
     * selection, null for PIN and online results.
     */
    public class TYPosServiceListener extends PosServiceListener.Stub {

        private EMVTransListener emvTransListener;

        public void setEMVTransListener(EMVTransListener listener) {
            this.emvTransListener = listener;
        }

        @Override
        public PINResult onCardHolderPwd(boolean isOnlinePin, int pinTryCount) throws RemoteException {

            PINResult r = null;
            TYLog.d(TAG, "========onCardHolderPwd=========");
            if (emvTransListener != null) {
                r = emvTransListener.onCardHolderPwd(isOnlinePin, pinTryCount);
            }
            return r;
        }

        @Override
        public int onCertVerfiy(String certType, String certNo) throws RemoteException {

            int ret = 0;
            TYLog.d(TAG, "========onCertVerfiy========" + certType + "====" + certNo);
            if (emvTransListener != null) {
                ret = emvTransListener.onCertVerfiy(certType, certNo);
            }
            return ret;
        }

        @Override
        public int onConfirmCardNo(String cardNo) throws RemoteException {

            int ret = 0;
            TYLog.d(TAG, "========onConfirmCardNo========" + cardNo);
            if (emvTransListener != null) {
                ret = emvTransListener.onConfirmCardNo(cardNo);
            }
            return ret;
        }

        @Override
        public int onConfirmEC() throws RemoteException {

            int ret = 0;
            TYLog.d(TAG, "========onConfirmEC========");
            if (emvTransListener != null) {
                ret = emvTransListener.onConfirmEC();
            }
            return ret;
        }

        /**
         * Only logs the PIN block; nothing is forwarded.
         */
        @Override
        public void onGetPinBlock(byte[] pinBlock) throws RemoteException {

            TYLog.d(TAG, "========onGetPinBlock========" + GPMethods.bytesToHexString(pinBlock));

        }

        /**
         * Reads the display code as hex. With prefix "01" and at least six hex digits, digits 4
         * and 5 decide the offline PIN check: "01" means verified and anything else means failed.
         * Example: "010001" gives "01", so true. Shorter codes are ignored, and exceptions are
         * logged and swallowed.
         */
        @Override
        public void onPbocTerGetInputDisp(byte[] respCode) throws RemoteException {

            try {
                String resp = GPMethods.bytesToHexString(respCode);
                TYLog.d(TAG, "========onPbocTerGetInputDisp========" + resp);
                if (resp.startsWith("01")) {
                    if (resp.length() >= 6) {
                        String state = resp.substring(4, 6);
                        if ("01".equals(state)) {
                            if (emvTransListener != null) {
                                emvTransListener.onOffLinePinVerify(true);
                            }
                        } else if ("00".equals(state)) {
                            if (emvTransListener != null) {
                                emvTransListener.onOffLinePinVerify(false);
                            }
                        } else {
                            if (emvTransListener != null) {
                                emvTransListener.onOffLinePinVerify(false);
                            }
                        }
                    }
                } else if (resp.startsWith("")) {
                    if (resp.length() >= 8) {
                        int times = Integer.parseInt(resp.substring(6, 8));
                        if (emvTransListener != null) {
                            emvTransListener.onOffLinePinLastTimeVerify(times);
                        }

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                TYLog.d(TAG, "========onPbocTerGetInputDisp exception========");
            }
        }

        /**
         * A swipe is accepted only when the third status byte is 0x01; it closes all readers and
         * sets type "01". The lock and the mCardFound check make sure a later event from another
         * reader cannot replace the first detected card. A status array shorter than three bytes
         * throws.
         */
        @Override
        public void onSearchMagCard(byte[] data) throws RemoteException {

            judgeIPosServiceAndInit();
            TYLog.d(TAG, "========onSearchMagCard========" + GPMethods.bytesToHexString(data));
            synchronized (cardDetectLock) {
                if (mCardFound) {
                    return;
                } else if (data[2] == 0x01) {
                    TYLog.i(TAG, "检测到磁条卡刷卡");
                    if (deviceApi != null) {
                        deviceApi.closeReader(true, true, true);
                    }
                    cardInfo.setCardType("01");
                    mCardFound = true;
                } else {
                    TYLog.e(TAG, "search magCard error");
                }
            }
        }

        /**
         * The first contactless event wins. It closes the magnetic and IC readers but not the
         * contactless one, sets type "03" and stores the first status byte as the card status.
         * checkCardStatus later reads that byte's low bits.
         */
        @Override
        public void onSearchRFCard(byte[] data) throws RemoteException {

            judgeIPosServiceAndInit();
            TYLog.d(TAG, "========onSearchRFCard========" + GPMethods.bytesToHexString(data));
            synchronized (cardDetectLock) {
                if (mCardFound) {
                    return;
                } else {
                    TYLog.i(TAG, "");
                    if (deviceApi != null) {
                        deviceApi.closeReader(true, true, false);
                    }
                    cardInfo.setCardType("03");
                    cardInfo.setCardStatus(data[0]);
                    mCardFound = true;
                }
            }

        }

        /**
         * The first contact card event wins. It closes the magnetic and contactless readers but
         * not the IC one, sets type "02" and stores the flag as the card status.
         */
        @Override
        public void onSearchSmartCard(int flag) throws RemoteException {

            judgeIPosServiceAndInit();
            TYLog.d(TAG, "========onSearchSmartCard========" + flag);
            synchronized (cardDetectLock) {
                if (mCardFound) {
                    return;
                } else {
                    TYLog.e(TAG, "");
                    if (deviceApi != null) {
                        deviceApi.closeReader(true, false, true);
                    }
                    cardInfo.setCardType("02");
                    cardInfo.setCardStatus(flag);
                    mCardFound = true;
                }

            }
        }

        /**
         * Marks the security chip as started for TYUpdate through a static flag.
         */
        @Override
        public void onSecurityChipStarted(byte[] flag) throws RemoteException {
            TYUpdate.isSecurityChipStart = true;
            TYLog.d(TAG, "------onSecurityChipStarted-----");
        }

        @Override
        public void getChannelType(int channelType) throws RemoteException {
            TYLog.d(TAG, "========getChannelType========" + channelType);
        }

        @Override
        public void onTransResult(int resultCode, String resultMsg) throws RemoteException {
            TYLog.d(TAG, "========onTransResult========" + resultCode + "====" + resultMsg);
            if (emvTransListener != null) {
                emvTransListener.onTransResult(resultCode, resultMsg);
            }
        }

        /**
         * appList must not be null, because it is printed before forwarding. Without a listener, 1
         * is returned.
         */
        @Override
        public int onWaitAppSelect(List<String> appList, boolean isFirstSelect) throws RemoteException {
            int ret = 1;
            TYLog.d(TAG, "========onWaitAppSelect========" + appList.toString() + "====" + isFirstSelect);
            if (emvTransListener != null) {
                ret = emvTransListener.onWaitAppSelect(appList, isFirstSelect);
            }
            return ret;
        }

        @Override
        public OnlineResult onOnlineProc() throws RemoteException {
            TYLog.d(TAG, "========onOnlineProc========");
            OnlineResult r = null;
            if (emvTransListener != null) {
                r = emvTransListener.onOnlineProc();
            }
            return r;
        }

    }


}
