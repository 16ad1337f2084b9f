/*
 * Sends APDU commands to a PSAM card through PsamCardReaderImpl, using the slot, mode and voltage
 * held in Cache. bindService powers the card, and the reader's power callback sets the connection
 * flag that execute checks before sending. Closing halts the card and clears that flag, so another
 * bindService is needed before further commands. openChannel and transceive do no card work and
 * return empty arrays.
 */
package com.cylalix.oma.core;

import com.cylalix.oma.entity.CardResult;
import com.cylalix.oma.psam.Cache;
import com.cylalix.oma.psam.PsamCardReaderImpl;
import com.cylalix.oma.psam.PsamPowerCallback;
import com.cylalix.oma.utils.Hex;
import com.cylalix.oma.utils.LogUtil;

import java.io.IOException;

public final class SmartCardByPsamApi extends BaseSmartCard{

    private boolean mServiceIsConnection = false;
    private final String TAG=SmartCardByPsamApi.class.getSimpleName();
    private static SmartCardByPsamApi instance;
    private PsamCardReaderImpl mPsamCardReader ;

    private SmartCardByPsamApi(){
        // The reader is built once, with the slot Cache holds when the singleton is first created.
        mPsamCardReader=new PsamCardReaderImpl(Cache.getInstance().getPsamSlot());
    }

    public static SmartCardByPsamApi getInstance(){
        if(instance==null){
            instance=new SmartCardByPsamApi();
        }
        return instance;
    }

    @Override
    public boolean isServiceConnected(){
        return mServiceIsConnection;
    }

    @Override
    public void bindService(){
        int slot=Cache.getInstance().getPsamSlot();
        int mode=Cache.getInstance().getPsamMode();
        int voltage=Cache.getInstance().getPsamVoltage();
        // The flag changes only through this callback, so execute can send only after the reader
        // reports power on; a power-off report clears it again.
        mPsamCardReader.setPsamPowerCallback(new PsamPowerCallback() {
            @Override
            public void isPowerOn(boolean istrue) {
                if(istrue){
                    mServiceIsConnection=true;
                }else{
                    mServiceIsConnection=false;
                }
            }
        });
        mPsamCardReader.cardPower(slot,mode,voltage);
    }

    /**
     * The flag is cleared right after the halt, without waiting for a callback.
     */
    public void closeChannelAndSession() {
        mPsamCardReader.cardHalt();
        mServiceIsConnection = false;
    }

    @Override
    public void closeChannel() {
        closeChannelAndSession();
    }

    @Override
    public void closeService() {
        closeChannel();
    }

    @Override
    public CardResult execute(String apdu) {
        try {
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
        long start = System.currentTimeMillis();
        LogUtil.d(TAG,"before Command APDU:"+apdu);

        byte[] command = Hex.hexStringToBytes(apdu);

        String res = null;
        byte[] result;
        // With the flag false the command is not sent and code -1 is returned; on success the
        // result carries both the hex string and the raw response bytes.
        if(mServiceIsConnection){
            LogUtil.d(TAG,""+System.currentTimeMillis());
            result=mPsamCardReader.sendApdu(command);
            res = Hex.bytesToHexString(result);
            long time = System.currentTimeMillis()-start;
            LogUtil.d(TAG, "executeApduCmd： cost:"+time+"ms");
            CardResult cardResult = new CardResult(0,"transmit apdu success", res,result);
            return cardResult;
        }
        else{
            return new CardResult(-1, "Power is not up");
        }
    }

    @Override
    public Object[] openChannel(byte[] apduData) throws Exception {
        return new Object[]{};
    }

    @Override
    public byte[] transceive(byte[] apduData) throws IOException {
        return new byte[0];
    }
}
