/*
 * Drives a contactless card reader, either the built-in one or an external one, through search,
 * activation and APDU exchange. cardPower starts an asynchronous search. When a card passes, its
 * type number selects a driver name, activeCard asks the reader to activate that driver, and the
 * activation listener keeps the RFCpuCardDriver for CPU cards and reports the outcome to the
 * SearchCallback. The exchange methods work only once that driver field is set, and driverName and
 * driver are the state shared across these steps. Failures are logged and passed to the callback's
 * onFail rather than thrown.
 */
package com.cylalix.oma.psam;

import android.text.TextUtils;
import android.util.Log;

import com.landicorp.android.eptapi.card.MifareDriver;
import com.landicorp.android.eptapi.card.RFCpuCardDriver;
import com.landicorp.android.eptapi.card.RFDriver;
import com.landicorp.android.eptapi.device.RFCardReader;
import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.utils.BytesBuffer;
import com.cylalix.oma.utils.ByteUtil;
import com.cylalix.oma.utils.Hex;
import com.cylalix.oma.utils.LogUtil;

public class RFCpuCardReaderImpl {
	private static final String TAG = "RFCpuCardReader";

	private RFCardReader reader;
	private RFCpuCardDriver driver;
	private SearchCallback searchCallback;

	/**
	 * Holds the constructor argument; searchCard checks it again to pick the listener that matches
	 * the reader instance.
	 */
	private String deviceType;
	/**
	 * Set by setDriverName from the card type seen; stays null until a type from 0 to 5 arrives.
	 */
	private String driverName;

	private RFCardReader.OnSearchListener searchListener = new RFCardReader.OnSearchListener() {

		@Override
		public void onCrash() {
			LogUtil.e(TAG, "RFCardReader.OnSearchListener onCrash");
			searchCallback(-1, "RFCardReader.OnSearchListener onCrash");
		}

		@Override
		public void onFail(int error) {
			LogUtil.e(TAG, "search error, error = " + error);
			// Always reports code 0 here, whereas the external-device listener forwards the
			// reader's error value.
			searchCallback(0, "search error, error = " + error);
		}

		@Override
		public void onCardPass(int cardType) {
			LogUtil.e(TAG, "card pass, card type = " + cardType);
			setDriverName(cardType);
			activeCard();
		}
	};

	private RFCardReader.OnSearchListenerEx searchListenerEx = new RFCardReader.OnSearchListenerEx() {

		@Override
		public void onCrash() {
			LogUtil.e(TAG, "RFCardReader.OnSearchListenerEx onCrash");
			searchCallback(-1, "RFCardReader.OnSearchListenerEx onCrash");
		}

		@Override
		public void onFail(int error) {
			LogUtil.e(TAG, "search error, error = " + error);
			searchCallback(error, "search error, error = " + error);
		}

		@Override
		public void onCardPass(int cardType) {
			LogUtil.e(TAG, "card pass, card type = " + cardType);
			setDriverName(cardType);
			activeCard();
		}
	};

	private RFCardReader.OnActiveListener activeListener = new RFCardReader.OnActiveListener() {

		@Override
		public void onCrash() {
			LogUtil.e(TAG, "activeCard onCrash");
			searchCallback(-1, "activeCard onCrash");
		}

		@Override
		public void onCardActivate(RFDriver card) {
			// Codes follow SearchCallback. A CPU card gives 1 and its driver is kept for later
			// APDU exchanges. A Mifare card gives 2 and is reported as a failure with an empty
			// message. Any other driver type gives 0.
			int code = 0;
			String message = "";

			if (card instanceof RFCpuCardDriver) {
				driver = (RFCpuCardDriver) card;
				LogUtil.e(TAG, "activate success");
				LogUtil.e(TAG, "card uid = " + ByteUtil.bytes2HexString(getLastCardSerialNo()));
				code = 1;
			} else if (card instanceof MifareDriver) {
				code = 2;
			} else {
				code = 0;
				message = "未知的卡片驱动";
			}

			searchCallback(code, message);

		}

		@Override
		public void onActivateError(int error) {
			LogUtil.e(TAG, "activate error, error = " + error);
			searchCallback(0, "activate error, error = " + error);
		}

		@Override
		public void onUnsupport(String unsupportedDriverName) {
			LogUtil.e(TAG, "unsupport driverName = " + unsupportedDriverName);
			searchCallback(0, "unsupport driverName = " + unsupportedDriverName);
		}
	};

	/**
	 * Any value other than "inner" selects the reader instance named EXTRFCARD; the argument must
	 * be non-null because equals is called on it.
	 */
	public RFCpuCardReaderImpl(String open) {
		deviceType = open;
		if (open.equals("inner")) {
			LogUtil.e(TAG, "/// RFCpuCardReaderImpl | use inner device");
			reader = RFCardReader.getInstance();
		} else {
			LogUtil.e(TAG, "/// RFCpuCardReaderImpl | use external device");
			reader = RFCardReader.getOtherInstance("EXTRFCARD");
		}

	}

	private void activeCard() {
		// Empty when no card type from 0 to 5 has been seen yet; a later unknown type keeps the
		// earlier name instead.
		if (TextUtils.isEmpty(driverName)) {
			LogUtil.e(TAG, "need search cpu card first");
			searchCallback(0, "need search cpu card first");
			return;
		}

		try {
			reader.activate(driverName, activeListener);
		} catch (RequestException e) {
			e.printStackTrace();
			LogUtil.e(TAG, "request exception has occurred:" + e.getMessage());
			searchCallback(0, "request exception has occurred:" + e.getMessage());
		}

	}

	/**
	 * Returns at once; the listener only logs the response or error, so the reply bytes never
	 * reach the caller.
	 */
	public void asyncExchangeApdu(byte[] cmd) {
		if (driver == null) {
			LogUtil.e(TAG, "please power card first");
			return;
		}
		LogUtil.e(TAG, "apdu = " + ByteUtil.bytes2HexString(cmd));

		RFCpuCardDriver.OnExchangeListener listener = new RFCpuCardDriver.OnExchangeListener() {

			@Override
			public void onSuccess(byte[] response) {
				LogUtil.e(TAG, "exchange apdu success, response = " + ByteUtil.bytes2HexString(response));
			}

			@Override
			public void onFail(int error) {
				LogUtil.e(TAG, "exchange apdu fail, error = " + error);
			}

			@Override
			public void onCrash() {
				LogUtil.e(TAG, "exchange apdu fail, service crashed");
			}
		};

		try {
			driver.exchangeApdu(cmd, listener);
		} catch (RequestException e) {
			e.printStackTrace();
			LogUtil.e(TAG, "request exception has occurred:" + e.getMessage());
		}
	}

	/**
	 * Stops any running search first, then halts the reader; driver is not cleared, so the
	 * exchange methods still find it set afterwards.
	 */
	public void cardHalt() {
		stopSearch();
		halt();
	}

	private void halt() {
		if (reader != null) {
			try {
				reader.halt();
			} catch (RequestException e) {
				e.printStackTrace();
				LogUtil.e(TAG, "request exception has occurred:" + e.getMessage());
			}
		}
	}

	public void cardPower() {
		searchCard();
	}

	public void exchangeApdu(byte[] cmd) {
		if (driver == null) {
			LogUtil.e(TAG, "please power card first");
			return;
		}
		LogUtil.e(TAG, "apdu = " + ByteUtil.bytes2HexString(cmd));

		BytesBuffer responseBuffer = new BytesBuffer();

		try {

			int error = driver.exchangeApdu(cmd, responseBuffer);
			if (error != 0) {
				LogUtil.e(TAG, "exchange apdu fail, error = " + error + ", response = "
						+ ByteUtil.bytes2HexString(responseBuffer.getData()));
			} else {
				LogUtil.e(TAG, "exchange apdu success, response = " + ByteUtil.bytes2HexString(responseBuffer.getData()));
			}
		} catch (RequestException e) {
			e.printStackTrace();
			LogUtil.e(TAG, "request exception has occurred:" + e.getMessage());
		}
	}

	/**
	 * Returns false both when no card is present and when the query throws.
	 */
	public boolean exist() {
		try {
			boolean exist = reader.exists();
			Log.e(TAG, exist ? "card exist" : "card not exist");
			return exist;
		} catch (RequestException e) {
			e.printStackTrace();
			LogUtil.e(TAG, "request exception has occurred:" + e.getMessage());
		}

		return false;

	}

	public byte[] sendApdu(String cmd) {
		return sendApdu(Hex.hexStringToBytes(cmd));
	}

	/**
	 * Returns null when no CPU card has been activated or when the exchange throws. Otherwise it
	 * returns the buffer's data, whatever the exchange's integer result. The logged cost is
	 * measured from entry to after the exchange, so it includes the logging time.
	 */
	public byte[] sendApdu(byte[] cmd) {
		long t1 = System.currentTimeMillis();
		if (driver == null) {
			LogUtil.e(TAG, "please power card first");
			return null;
		}
		LogUtil.e(TAG, "send apdu = " + ByteUtil.bytes2HexString(cmd));

		BytesBuffer responseBuffer = new BytesBuffer();

		try {
			LogUtil.e(TAG, "time = " + System.currentTimeMillis());

			driver.exchangeApdu(cmd, responseBuffer);
			if (responseBuffer.getData() != null) {
				LogUtil.e(TAG, "exchange apdu success, response = " + ByteUtil.bytes2HexString(responseBuffer.getData()));
			} else {
				LogUtil.e(TAG, "exchange apdu fail, response = " + ByteUtil.bytes2HexString(responseBuffer.getData()));
			}

		} catch (RequestException e) {
			e.printStackTrace();
			LogUtil.e(TAG, "request exception has occurred:" + e.getMessage());
			return null;
		}

		long t2 = System.currentTimeMillis();
		LogUtil.e(TAG, "exchange apdu cost " + (t2 - t1) + " ms");

		return responseBuffer.getData();
	}

	/**
	 * Code 1 becomes onCardReady with state 1 and the serial number the activation listener
	 * recorded. Every other code, including 2 for Mifare, goes to onFail. Nothing happens when no
	 * callback is set.
	 */
	private void searchCallback(int code, String message) {
		if (searchCallback != null) {
			if (code == 1) {
				searchCallback.onCardReady(1, activeListener.getLastCardSerialNo());
			} else {
				searchCallback.onFail(code, message);
			}
		}

	}

	public void setSearchCallback(SearchCallback callback) {
		this.searchCallback = callback;
	}

	/**
	 * Example: type 3 gives "PRO" and type 5 gives "CPU"; a type such as 7 falls to default and
	 * leaves driverName as it was.
	 */
	private void setDriverName(int cardType) {
		String cpu = "CPU";
		String m1 = "PRO";
		String s50 = "S50";
		String s70 = "S70";

		switch (cardType) {
		case 0:
			driverName = s50;
			break;
		case 1:
			driverName = s70;
			break;
		case 2:
		case 3:
		case 4:
			driverName = m1;
			break;
		case 5:
			driverName = cpu;
			break;
		default:
			break;
		}

	}

	private void searchCard() {
		// The returned value is only logged; the search goes ahead whatever it is.
		int result = reader.setParameter(14, 0);
		LogUtil.e(TAG, "set product mode result: " + result);

		try {
			if (deviceType.equals("inner")) {
				LogUtil.e(TAG, "/// RFCpuCardReaderImpl | inner device search");
				reader.searchCard(searchListener);
			} else {
				LogUtil.e(TAG, "/// RFCpuCardReaderImpl | external device search");
				reader.searchCard(searchListenerEx);
			}
		} catch (RequestException e) {
			e.printStackTrace();
			LogUtil.e(TAG, "request exception has occurred:" + e.getMessage());
			searchCallback(0, "request exception has occurred:" + e.getMessage());
		}
	}

	private void stopSearch() {
		try {
			reader.stopSearch();
		} catch (RequestException e) {
			e.printStackTrace();
			LogUtil.e(TAG, "request exception has occurred:" + e.getMessage());
		}
	}

}
