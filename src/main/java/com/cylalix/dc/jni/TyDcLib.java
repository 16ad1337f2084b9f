/*
 * Lazily created singleton that loads the native tydclib library and exposes its wallet operations
 * as native methods, each taking a JSON request string and returning a JSON response string.
 * Callers must get the instance through getInstance before calling any native method, because the
 * library is only loaded in the private constructor.
 */
package com.cylalix.dc.jni;

/**
 * 数字人民币卡相关
 */
public class TyDcLib {
    private static TyDcLib tyDcLib;
    private final static String TAG = "TyDcLib";

    private TyDcLib() {
        System.loadLibrary("tydclib");
    }

    /**
     * Double-checked locking: the synchronized block is entered only while no instance exists, and
     * the second null check keeps two racing threads from both loading the library.
     */
    public static TyDcLib getInstance() {
        if (tyDcLib == null) {
            synchronized (TyDcLib.class) {
                if (tyDcLib == null) {
                    tyDcLib = new TyDcLib();
                }
            }
        }
        return tyDcLib;
    }

    public native String openInit(String jsonReq);

    public native String loadOrCashOutInit(String jsonReq);

    public native String operateCmd(String jsonReq);

    public native String operateOverCmd(String jsonReq);

    public native String getWalletInfo(String jsonReq);

    public native String synchronizeWltCmd(String jsonReq);

    public native String updateCertCmd(String jsonReq);

    public native String updateWltLmtCmd(String jsonReq);

    public native String updateSysCtrlInfoCmd(String jsonReq);

    public native String updateWltNameCmd(String jsonReq);

    public native String destroyCmd(String jsonReq);

    public native String payerInit(String jsonReq);

    public native String paymentVoucherToPayee(String jsonReq);

    public native String payeeInit(String jsonReq);

    public native String collectionResultToPayer(String jsonReq);

    public native String transactionDone(String jsonReq);

    public native String selectDcApplet(String jsonReq);

    public native String getTransRecordsByDate(String jsonReq);

    public native String getTransRecords(String jsonReq);

    public native String getLatestTransRecord(String jsonReq);
}
