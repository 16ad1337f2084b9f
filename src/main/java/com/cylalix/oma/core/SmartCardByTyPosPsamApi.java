/*
 * Adapts a POS device API to talk to the PSAM card in slot 1 through the BaseSmartCard interface.
 * bindService powers the slot up and sets a connection flag. execute (hex strings) and transceive
 * (raw bytes) send APDUs only while that flag is set, and the close methods power the slot down
 * and clear it. One lazily created instance holds the device API and the flag.
 */
package com.cylalix.oma.core;

import com.cylalix.oma.entity.CardResult;
import com.cylalix.oma.utils.Hex;
import com.cylalix.oma.utils.LogUtil;
import com.cylalix.oma.utils.Utils;
import com.cylalix.smartpos.tysmartposapi.ITYSmartPosApi;
import com.cylalix.smartpos.tysmartposapi.OperationResult;

import java.io.IOException;

public final class SmartCardByTyPosPsamApi extends BaseSmartCard {
	private ITYSmartPosApi smartPosApi;

	/**
	 * Set only by a successful openPSAMCard; every send checks it first.
	 */
	private boolean mServiceIsConnection = false;
	private final String TAG = SmartCardByTyPosPsamApi.class.getSimpleName();

	private SmartCardByTyPosPsamApi() {
		smartPosApi =  ITYSmartPosApi.get(Utils.getApp().getApplicationContext());
	}

	private static SmartCardByTyPosPsamApi instance;
    /**
     * Created on first call, which also obtains the device API from the application context.
     */
    public static SmartCardByTyPosPsamApi getInstance() {
        if (instance == null) {
            instance = new SmartCardByTyPosPsamApi();
        }

        return instance;
    }

	/**
	 *  线程安全的，通过 PSAM 卡槽 1 发送 APDU
	 * @param apduCmdHexStr：apdu数据包
	 * @return
	 * @throws Exception
	 */
	private synchronized CardResult executeApduCmd(String apduCmdHexStr) throws Exception {
		LogUtil.d(TAG, "before Command APDU:" + apduCmdHexStr);
		byte[] apduCmdBytes =  Hex.hexStringToBytes(apduCmdHexStr);
		if (mServiceIsConnection) {
			OperationResult result = smartPosApi.transmitPSAM(1,apduCmdBytes);
			if (result.getStatusCode() != 0) {
				// A non-zero device status is passed through as the result code.
				return new CardResult(result.getStatusCode(), "transmit apdu fail");
			}
			// The device returns data as a hex string, so the result keeps both the string and its
			// decoded bytes.
			byte[] Data = Hex.hexStringToBytes(result.getData());
			CardResult cardResult = new CardResult(0, "transmit apdu success",result.getData(), Data);
			return cardResult;
		} else {
			return new CardResult(-1, "Power is not up");
		}
	}


	@Override
	public void bindService() {
		OperationResult operationResult = smartPosApi.openPSAMCard(1);
		int ret = operationResult.getStatusCode();
		if(ret == 0){
			mServiceIsConnection = true;
		}else{
			mServiceIsConnection = false;
		}
	}

	@Override
	public void closeChannel() {
		closeChannelAndSession();
	}

	public void closeChannelAndSession() {
		if (mServiceIsConnection) {
			smartPosApi.closePSAMCard(1);
		}
		// Cleared even when already false, so sends fail until bindService succeeds again.
		mServiceIsConnection = false;
	}

	@Override
	public void closeService() {
		closeChannel();
	}

	@Override
	public CardResult execute(String apduCmdHexStr) {
		try {
			// Exceptions, such as from hex parsing, become failure results instead of propagating.
			return executeApduCmd(apduCmdHexStr);
		} catch(InterruptedException e) {
			return operFail("thread error:" + e.getMessage());
		} catch (Exception e) {
			return operFail("error:" + e.getMessage());
		}
	}

	@Override
	public boolean isServiceConnected() {
		return mServiceIsConnection;
	}

	@Override
	public Object[] openChannel(byte[] aid) throws Exception {
		// Opens no channel; APDUs go straight to the slot.
		return new Object[0];
	}

	@Override
	public byte[] transceive(byte[] apdu) throws IOException {
		if(mServiceIsConnection){
			OperationResult Result = smartPosApi.transmitPSAM(1,apdu);
			if (Result.getStatusCode() != 0) {
				// A device failure and an unpowered slot both yield an empty array, so callers
				// cannot tell them apart.
				return new byte[0];
			}
			return  Hex.hexStringToBytes(Result.getData());
		}else{

			return new byte[0];
		}
	}
}
