/*
 * Sends APDU commands to a UICC applet through TelephonyManager's logical-channel calls, keeping
 * one open channel number between calls. A select-by-name command (00A404) closes any current
 * channel and opens a new one for the AID in its data field, returning the card's select response.
 * Other commands go out on that channel only while its number is above zero. execute takes hex
 * strings and binds first; transceive and openChannel take bytes and do not bind, so bindService
 * must already have run. Every path shares mChannel and mSEService on the one singleton.
 */
package com.cylalix.oma.core;

import android.content.Context;
import android.os.Build;
import android.telephony.IccOpenLogicalChannelResponse;
import android.telephony.TelephonyManager;

import androidx.annotation.RequiresApi;

import com.cylalix.oma.entity.CardResult;
import com.cylalix.oma.utils.Hex;
import com.cylalix.oma.utils.LogUtil;
import com.cylalix.oma.utils.Utils;

import java.io.IOException;
import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)    //不加注解，hasCarrier() 无法调用
public final class SmartCardByGoogleApi extends BaseSmartCard{

    private Object mLock = new Object();

    private TelephonyManager mSEService;
    /**
     * Logical channel number from the last open; 0 means no channel, and each transmit path checks
     * for a value above zero.
     */
    private int mChannel;

    /**
     * Set once bindService has fetched the TelephonyManager and cleared by closeService; no
     * asynchronous binding takes place.
     */
    private boolean mServiceIsConnection = false;
    private final String TAG=SmartCardByGoogleApi.class.getSimpleName();
    private static SmartCardByGoogleApi instance;

    @Override
    public boolean isServiceConnected(){
        return mServiceIsConnection;
    }

    /**
     * Below API 22 this reports false, which blocks every channel open; otherwise it asks whether
     * the calling app holds carrier privileges on the card, and it needs mSEService set by
     * bindService.
     */
    public boolean hasCarrier(){
        boolean hasCarrier = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            hasCarrier = mSEService.hasCarrierPrivileges();
        }
        return hasCarrier;
    }

    private SmartCardByGoogleApi(){

    }

    /**
     * Lazily creates the one shared instance on the first call and returns that same instance
     * afterwards.
     */
    public static SmartCardByGoogleApi getInstance(){
        if(instance==null){
            instance=new SmartCardByGoogleApi();
        }
        return instance;
    }

    @Override
    public void bindService() throws InterruptedException {
        // The service is fetched only when none is held, so the bindService call inside every
        // execute does nothing after the first.
        if(mSEService == null){
            LogUtil.e(TAG,"start bind SEService");
            mSEService = (TelephonyManager) Utils.getApp().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if(!mServiceIsConnection) {
                mServiceIsConnection = true;

            }
        }
    }

    /**
     * Close errors, including closing when no channel is open, are logged and swallowed, and
     * mChannel is reset to 0 either way, so the next non-select command is refused until a new
     * select.
     */
    public void closeChannelAndSession() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mSEService.iccCloseLogicalChannel(mChannel);
                LogUtil.i(TAG, "channel close success");
            }
        } catch (Exception e) {
            LogUtil.i(TAG,"channel close error:"+e.getMessage());
        }
        mChannel = 0;
    }

    @Override
    public void closeChannel() {
        closeChannelAndSession();
    }

    @Override
    public void closeService() {
        try {
            // The channel is closed before mSEService is dropped, because closing needs the
            // service.
            closeChannel();
            if (mSEService != null) {
                mSEService = null;
                mServiceIsConnection = false;
                LogUtil.i(TAG,"SEService shutdown success");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG,"SEService shutdown error:"+e.getMessage());
        }
    }

    @Override
    public CardResult execute(String apdu) {
        try {
            bindService();
            return executeApduCmd(apdu);
        } catch (InterruptedException e) {
            return operFail("thread error:" + e.getMessage());
        } catch (Exception e) {
            return operFail("error:" + e.getMessage());
        }
    }

    /**
     * 发送指令
     * @param apdu
     * @return
     * @throws Exception
     */
    private synchronized CardResult executeApduCmd(String apdu) throws Exception {
        LogUtil.d(TAG,"Command APDU:"+apdu);
        if (apdu.toUpperCase().startsWith("00A404")) {
            // A select closes the current channel before opening one for its AID. For
            // 00A4040005A000000001, characters 8-9 give Lc 05, so characters 10 to 19 (A000000001)
            // are passed as the AID.
            closeChannelAndSession();
            // the AID is the data field, its length given by Lc
            Object[] ret = openCurrentAvailableChannel(apdu.substring(10, Integer.parseInt(apdu.substring(8, 10), 16) * 2 + 10));
            int retCode = (int)ret[0];
            String resTips=(String)ret[1];
            // Code 0 means the channel opened and the select response hex becomes the result data;
            // otherwise the -1 code and its message are returned.
            if(retCode==0){
                LogUtil.d(TAG,"Response APDU：" + resTips);
                return new CardResult(0,"success",resTips);
            }else{
                LogUtil.e(TAG,"OpenChannel Error Desc:" + resTips);
                return new CardResult(retCode,resTips);
            }
        }

        byte[] command = Hex.hexStringToBytes(apdu);

        String res = null;
        // Non-select commands need a channel from an earlier select. The first ten hex characters
        // are split into five header bytes and the rest is sent as data: 80CA00FE02DF20 gives CLA
        // 80, INS CA, P1 00, P2 FE, P3 02 and data DF20.
        if(mChannel > 0){
            String header = apdu.substring(0, 10);
            String data = apdu.substring(10, apdu.length());
            byte[] command_header = Hex.hexStringToBytes(header);
            int cla = command_header[0] & 0xFF;
            int ins = command_header[1] & 0xFF;
            int p1 = command_header[2] & 0xFF;
            int p2 = command_header[3] & 0xFF;
            int p3 = command_header[4] & 0xFF;
            // The transmit call returns the response as a hex string with the status word
            // appended.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                res = mSEService.iccTransmitApduLogicalChannel(mChannel, cla, ins, p1,
                        p2, p3, data);
            }

            LogUtil.d(TAG,"Response APDU：" + res);
            return new CardResult(0,"transmit apdu success", res);
        }
        else{
            return new CardResult(-1, "Channal is not open");
        }
    }

    /**
     * @params apduData
     * @return object[0]:0 is open success -1 is open fail
     * object[1]:data
     */
    @Override
    public Object[] openChannel(byte[] apduData) throws Exception {
        // The bytes are hex-encoded and used directly as the AID, so apduData must be the AID
        // alone, not a whole select command.
        String selectSendData = Hex.bytesToHexString(apduData);
        return openCurrentAvailableChannel(selectSendData);
    }

    /**
     * Returns a two-element array of a code (0 or -1) and either the select response hex or an
     * error text. Carrier privileges are checked first, since the logical-channel calls need them.
     */
    private Object[] openCurrentAvailableChannel(String selectSendData){
        Object[] ret = new Object[2];
        boolean hasCarrier = hasCarrier();
        if(!hasCarrier){
            ret[0] = -1;
            ret[1] = "UICC does not have Carrier Privileges";
            return ret;
        }
        IccOpenLogicalChannelResponse iccOpenLogicalChannelResponse = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            iccOpenLogicalChannelResponse = mSEService.iccOpenLogicalChannel(selectSendData);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // mChannel is overwritten even when the open fails; a failed open reports an invalid
            // channel, which is not above zero, so later transmits are refused.
            mChannel = iccOpenLogicalChannelResponse.getChannel();
        }
        if(mChannel >0){
            ret[0]= 0;
            ret[1]= Hex.bytesToHexString(iccOpenLogicalChannelResponse.getSelectResponse());
        }else{
            ret[0]= -1;
            ret[1]= "channel is null";
        }
        return ret;
    }

    @Override
    public byte[] transceive(byte[] apduData) throws IOException {
        // The byte form of executeApduCmd. A select needs at least 5 bytes plus Lc data bytes, or
        // arraycopy throws.
        byte[] apduKey = {(byte)0x00,(byte)0xA4,(byte)0x04};
        byte[] apduKeyData = new byte[3];
        System.arraycopy(apduData,0,apduKeyData,0,3);
        if(Arrays.equals(apduKey, apduKeyData)){
            closeChannelAndSession();
            // Lc is masked to 0..255, so a length byte of 0x10 gives a 16-byte AID copied from
            // offset 5.
            byte[] aid = new byte[apduData[4] & 0xFF];
            System.arraycopy(apduData,5,aid,0,aid.length);
            Object[] ret = openCurrentAvailableChannel(Hex.bytesToHexString(aid));
            int retCode = (int)ret[0];
            String resTips=(String)ret[1];
            if(retCode==0){
                LogUtil.d(TAG,"Response APDU：" + resTips);
                // On failure an empty array is returned rather than an error, so callers must
                // treat a zero-length result as a failed select.
                return Hex.hexStringToBytes(resTips);
            }else{
                LogUtil.e(TAG,"OpenChannel Error Desc:" + resTips);
                return new byte[0];
            }
        }
        String res = null;
        if(mChannel > 0){
            // Data is taken only when bytes follow the header; for a 5-byte command such as
            // 00B0000010, P3 is Le and the data string is empty.
            byte[] command_lc = new byte[apduData.length > 5 ? apduData[4] & 0xFF : 0];
            if (command_lc.length > 0) {
                System.arraycopy(apduData,5,command_lc,0,command_lc.length);
            }
            String data = Hex.bytesToHexString(command_lc);
            // Arrays.copyOf pads with zero bytes if the command is shorter than five bytes.
            byte[] command_header = Arrays.copyOf(apduData, 5);
            int cla = command_header[0] & 0xFF;
            int ins = command_header[1] & 0xFF;
            int p1 = command_header[2] & 0xFF;
            int p2 = command_header[3] & 0xFF;
            int p3 = command_header[4] & 0xFF;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                 res = mSEService.iccTransmitApduLogicalChannel(mChannel, cla, ins, p1,
                         p2, p3, data);
                LogUtil.d(TAG,"Response APDU：" + res);
                return Hex.hexStringToBytes(res);
            }
        }else{
            LogUtil.d(TAG, "Channal is not open");
        }
        // Reached when no channel is open or when running below API 21.
        return new byte[0];
    }
}
