/*
 * Lazily created singleton entry point that, for an Activity, sets up the NFC interface, the
 * SmartCard reader and the transceive interface. Its command methods forward parameter strings to
 * that transceive interface unchanged. The reader type is set to SIM once, at construction.
 */
package com.cylalix.ecny.api;

import android.app.Activity;

import com.cylalix.dc.JsTransceiveInterface;
import com.cylalix.nfc.JsNFCInterface;
import com.cylalix.oma.SmartCard;
import com.cylalix.oma.core.EnumReaderType;
import com.cylalix.oma.utils.LogFileTool;

public class TYeCNYSdkImpl {

    private static TYeCNYSdkImpl ecnySdk;

    private JsNFCInterface jsNFCInterface;
    private SmartCard smartCard;
    private JsTransceiveInterface jsTransceiveInterface;

    private Activity activity;

    /**
     * Only the Activity passed on the first call is kept; later calls return the existing instance
     * and ignore their argument.
     */
    public static TYeCNYSdkImpl getInstance(Activity activity) {
        if (ecnySdk == null) {
            synchronized (TYeCNYSdkImpl.class) {
                if (ecnySdk == null) {
                    ecnySdk = new TYeCNYSdkImpl(activity);
                }
            }
        }
        return ecnySdk;
    }

    private TYeCNYSdkImpl(Activity activity) {
        this.activity = activity;
        jsNFCInterface = JsNFCInterface.getInstance().init(activity);
        smartCard = SmartCard.getInstance();
        jsTransceiveInterface = JsTransceiveInterface.getInstance();
        // Log file output is set up with the application context, not the Activity itself.
        LogFileTool.init(activity.getApplicationContext());
        //默认使用 SIM 读卡器类型
        SmartCard.getInstance().setmReaderType(EnumReaderType.READER_TYPE_SIM);
    }

    public JsNFCInterface getJsNFCInterface() {
        return jsNFCInterface;
    }

    public SmartCard getSmartCard() {
        return smartCard;
    }

    /**
     * Each of the four command methods returns whatever string JsTransceiveInterface produces for
     * the same parameter.
     */
    public String OpenCardInitCmd(String param){
       return jsTransceiveInterface.OpenCardInitCmd(param);
    }

    public String ChargeInOutCmd(String param){
        return jsTransceiveInterface.ChargeInOutCmd(param);
    }

    public String OperateCmd(String param){
        return jsTransceiveInterface.OperateCmd(param);
    }

    public String GetWalletInfoCmd(String param){
        return jsTransceiveInterface.GetWalletInfoCmd(param);
    }


}
