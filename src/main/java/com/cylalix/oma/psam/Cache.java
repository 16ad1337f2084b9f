/*
 * Holds reader and card settings in one process-wide map, keyed by the public string constants,
 * with a typed getter and setter for each key. Each setter puts its value under its key. Each
 * getter looks the key up and falls back to a fixed default when nothing, or null, is stored, so
 * callers can read any setting before it has been set. The single instance is built when the class
 * loads and is reached through getInstance. Values live only in memory and are never written out.
 */
package com.cylalix.oma.psam;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据缓存类
 */
public class Cache {

	/**
	 * Keys into the map behind this cache. Each is read and written only by its own getter and
	 * setter pair, so the type stored under a key is fixed by that setter's parameter type.
	 */
	public final static String DEVICE_TYPE 					= "DEVICE_TYPE";
	public final static String DEVICE_NAME 					= "DEVICE_NAME";
	public final static String ICCARD_DEVICE_NAME 			= "ICCARD_DEVICE_NAME";
	public final static String PAR_FILE_NAME 				= "PAR_FILE_NAME";
	public final static String PAR_MODULE_NAME 				= "PAR_MODULE_NAME";

	public static final String CASHBOX_CASHKEY_STATUS 		= "CASHBOX_CASHKEY_STATUS";
	
	public static final String PSAM_SLOT					= "PSAM_SLOT";
	public static final String PSAM_MODE					= "PSAM_MODE";
	public static final String PSAM_VOLTAGE					= "PSAM_VOLTAGE";

	public static final String SERIALPORT_BAUDRATE			= "SERIALPORT_BAUDRATE";		// 波特率
	public static final String SERIALPORT_DATABITS			= "SERIALPORT_DATABITS";		// 数据位
	/**
	 * Unlike the other serial keys, this one holds a character code widened to int; see
	 * DEFAULT_SERIALPORT_PARITY.
	 */
	public static final String SERIALPORT_PARITY			= "SERIALPORT_PARITY";
	public static final String SERIALPORT_TIMEOUT			= "SERIALPORT_TIMEOUT";

	/**
	 * The card keys below follow one pattern per card family: an int address and, where present,
	 * one or more byte array passwords, each with its own default.
	 */
	public static final String AT24CXX_CARD_ADDRESS			= "AT24CXX_CARD_ADDRESS";
	public static final String AT24CXX_CARD_TYPE			= "AT24CXX_CARD_TYPE";

	public static final String AT1604_CARD_ADDRESS			= "AT1604_CARD_ADDRESS";
	public static final String AT1604_CARD_SC_PWD			= "AT1604_CARD_SC_PWD";

	public static final String AT1608_CARD_ADDRESS			= "AT1608_CARD_ADDRESS";
	public static final String AT1608_CARD_READ_PWD			= "AT1608_CARD_READ_PWD";
	public static final String AT1608_CARD_WRITE_PWD		= "AT1608_CARD_WRITE_PWD";
	public static final String AT1608_CARD_SC_PWD			= "AT1608_CARD_SC_PWD";

	public static final String SIM4428_CARD_ADDRESS			= "SIM4428_CARD_ADDRESS";
	public static final String SIM4428_CARD_SC_PWD			= "SIM4428_CARD_SC_PWD";

	public static final String SIM4442_CARD_ADDRESS			= "SIM4442_CARD_ADDRESS";
	public static final String SIM4442_CARD_SC_PWD			= "SIM4442_CARD_SC_PWD";

	/**
	 * The Mifare settings mix types: key type, block number and forced card type are ints, the
	 * auth key is a String and auto select is a boolean.
	 */
	public static final String MIFAREONE_KEY_TYPE			= "MIFAREONE_KEY_TYPE";
	public static final String MIFAREONE_AUTH_KEY			= "MIFAREONE_AUTH_KEY";
	public static final String MIFAREONE_BLOCKNO			= "MIFAREONE_BLOCKNO";
	public static final String MIFAREONE_FORCESET_CARD_TYPE	= "MIFAREONE_FORCESET_CARD_TYPE";
	public static final String MIFAREONE_AUTO_SELECT		= "MIFAREONE_AUTO_SELECT";
	
	
	
	//数据缓存区
	private Map<String, Object> data = null;		
	
	//默认值
	private static final String DEFAULT_DEVICE_TYPE 			= "inner";
	/**
	 * This is the only default that is null, so getDeviceName returns null until a name has been
	 * set.
	 */
	private static final String DEFAULT_DEVICE_NAME 			= null;
	private static final String DEFAULT_ICCARD_DEVICE_NAME		= "USERCARD";
	private static final String DEFAULT_PAR_FILE_NAME			= "";
	private static final String DEFAULT_PAR_MODULE_NAME			= "";
	private static final boolean DEFAULT_CASHBOX_CASHKEY_STATUS = true;
	private static final int DEFAULT_PSAM_SLOT					= 1;
	private static final int DEFAULT_PSAM_MODE					= 3;
	private static final int DEFAULT_PSAM_VOLTAGE				= 2;
	private static final int DEFAULT_SERIALPORT_BAUDRATE		= 4;
	private static final int DEFAULT_SERIALPORT_DATABITS		= 7;
	/**
	 * The char 'N' widened to int, so the default parity reads back as 78.
	 */
	private static final int DEFAULT_SERIALPORT_PARITY			= (int)'N';
	private static final int DEFAULT_SERIALPORT_TIMEOUT			= 3;
	/**
	 * Unlike the private defaults above, the card address and password defaults are public, so
	 * other code can read and compare against them directly.
	 */
	public static final int DEFAULT_AT24CXX_CARD_ADDRESS 		= 22;
	private static final int DEFAULT_AT24CXX_CARD_TYPE 			= 7;
	public static final int DEFAULT_AT1604_CARD_ADDRESS 		= 22;
	/**
	 * This is one shared array instance. getAt1604CardScPwd returns this same array when no
	 * password is stored, so writing into the returned array changes the default for every later
	 * caller.
	 */
	public static final byte[] DEFAULT_AT1604_CARD_SC_PWD 		= { 1, 2, 3, 4, 5, 6 };
	public static final int DEFAULT_AT1608_CARD_ADDRESS 		= 22;
	public static final byte[] DEFAULT_AT1608_CARD_READ_PWD 	= { 1, 2, 3 };
	public static final byte[] DEFAULT_AT1608_CARD_WRITE_PWD 	= { 1, 2, 3 };
	public static final byte[] DEFAULT_AT1608_CARD_SC_PWD 		= { 1, 2, 3 };
	public static final int DEFAULT_SIM4428_CARD_ADDRESS 		= 22;
	public static final byte[] DEFAULT_SIM4428_CARD_SC_PWD 		= { 1, 2, 3, 4, 5, 6 };
	public static final int DEFAULT_SIM4442_CARD_ADDRESS 		= 22;
	public static final byte[] DEFAULT_SIM4442_CARD_SC_PWD 		= { 1, 2, 3, 4, 5, 6 };
	private static final int DEFAULT_MIFAREONE_KEY_TYPE			= 1;
	/**
	 * Kept as a twelve-character String rather than a byte array, unlike the card passwords above.
	 */
	private static final String DEFAULT_MIFAREONE_AUTH_KEY		= "FFFFFFFFFFFF";
	private static final int DEFAULT_MIFAREONE_BLOCKNO 			= 3;
	private static final int DEFAULT_MIFAREONE_FORCESET_CARD_TYPE = 0;
	private static final boolean DEFAULT_MIFAREONE_AUTO_SELECT	= true;
	

	/**
	 * Created eagerly when the class is initialised, so getInstance never returns null and every
	 * caller shares this one map.
	 */
	private static Cache cache = new Cache();

	/**
	 * Private, so the static field above is the only instance. The map starts empty, so every
	 * getter returns its default until the matching setter runs.
	 */
	private Cache() {
		data = new HashMap<String, Object>();
	}

	//单例
	public static Cache getInstance() {
		return cache;
	}

	//公用配置
	public String getDeviceType() {
		// Every getter follows this pattern: a missing key and a key stored as null both give the
		// default. For example, setDeviceType(null) makes getDeviceType return inner again.
		Object value = data.get(DEVICE_TYPE);
		if (value == null) {
			return DEFAULT_DEVICE_TYPE;
		} else {
			// The cast cannot fail, because the map is private and only setDeviceType writes this
			// key, taking a String.
			return (String) value;
		}
	}
	public void setDeviceType(String type) {
		data.put(DEVICE_TYPE, type);
	}
	
	public String getDeviceName() {
		Object value = data.get(DEVICE_NAME);
		if (value == null) {
			return DEFAULT_DEVICE_NAME;
		} else {
			return (String) value;
		}
	}
	public void setDeviceName(String name) {
		data.put(DEVICE_NAME, name);
	}
	
	public String getParFileName() {
		Object value = data.get(PAR_FILE_NAME);
		if (value == null) {
			return DEFAULT_PAR_FILE_NAME;
		} else {
			return (String) value;
		}
	}
	public void setParFileName(String fileName) {
		data.put(PAR_FILE_NAME, fileName);
	}

	public String getParModuleName() {
		Object value = data.get(PAR_MODULE_NAME);
		if (value == null) {
			return DEFAULT_PAR_MODULE_NAME;
		} else {
			return (String) value;
		}
	}
	public void setParModuleName(String moduleName) {
		data.put(PAR_MODULE_NAME, moduleName);
	}

	/**
	 * The IC card device name is kept apart from DEVICE_NAME and defaults to USERCARD rather than
	 * null.
	 */
	public String getICCardDeviceName() {
		Object value = data.get(ICCARD_DEVICE_NAME);
		if (value == null) {
			return DEFAULT_ICCARD_DEVICE_NAME;
		} else {
			return (String) value;
		}
	}
	public void setICCardDeviceName(String name) {
		data.put(ICCARD_DEVICE_NAME, name);
	}
	
	public boolean getCashBoxCashKeyStatus() {
		Object value = data.get(CASHBOX_CASHKEY_STATUS);
		if (value == null) {
			return DEFAULT_CASHBOX_CASHKEY_STATUS;
		} else {
			// Casting Object to boolean unboxes the Boolean autoboxed by the setter. The setter
			// takes a primitive, so once set, this key never holds null.
			return (boolean) value;
		}
	}
	public void setCashBoxCashKeyStatus(boolean status) {
		data.put(CASHBOX_CASHKEY_STATUS, status);
	}
	
	public int getPsamSlot() {
		Object value = data.get(PSAM_SLOT);
		if (value == null) {
			return DEFAULT_PSAM_SLOT;
		} else {
			// Casting Object to int unboxes the Integer autoboxed by setPsamSlot; the same holds
			// for every int getter below.
			return (int) value;
		}
	}
	/**
	 * There is no range check: any int is stored and handed back unchanged by getPsamSlot.
	 */
	public void setPsamSlot(int slot) {
		data.put(PSAM_SLOT, slot);
	}
	
	public int getPsamMode() {
		Object value = data.get(PSAM_MODE);
		if (value == null) {
			return DEFAULT_PSAM_MODE;
		} else {
			return (int) value;
		}
	}
	public void setPsamMode(int mode) {
		data.put(PSAM_MODE, mode);
	}
	
	public int getPsamVoltage() {
		Object value = data.get(PSAM_VOLTAGE);
		if (value == null) {
			return DEFAULT_PSAM_VOLTAGE;
		} else {
			return (int) value;
		}
	}
	public void setPsamVoltage(int voltage) {
		data.put(PSAM_VOLTAGE, voltage);
	}
	
	public int getSerialPortBaudRate() {
		Object value = data.get(SERIALPORT_BAUDRATE);
		if (value == null) {
			return DEFAULT_SERIALPORT_BAUDRATE;
		} else {
			return (int) value;
		}
	}
	public void setSerialPortBaudRate(int baudRate) {
		data.put(SERIALPORT_BAUDRATE, baudRate);
	}
	
	public int getSerialPortDatabits() {
		Object value = data.get(SERIALPORT_DATABITS);
		if (value == null) {
			return DEFAULT_SERIALPORT_DATABITS;
		} else {
			return (int) value;
		}
	}
	public void setSerialPortDatabits(int dataBits) {
		data.put(SERIALPORT_DATABITS, dataBits);
	}
	
	/**
	 * Returns 78, the code of 'N', when no parity has been set. Otherwise it returns whatever int
	 * the setter stored.
	 */
	public int getSerialPortParity() {
		Object value = data.get(SERIALPORT_PARITY);
		if (value == null) {
			return DEFAULT_SERIALPORT_PARITY;
		} else {
			return (int) value;
		}
	}
	public void setSerialPortParity(int parity) {
		data.put(SERIALPORT_PARITY, parity);
	}
	
	public int getSerialPortTimeout() {
		Object value = data.get(SERIALPORT_TIMEOUT);
		if (value == null) {
			return DEFAULT_SERIALPORT_TIMEOUT;
		} else {
			return (int) value;
		}
	}
	public void setSerialPortTimeout(int timeout) {
		data.put(SERIALPORT_TIMEOUT, timeout);
	}
	
	public int getAT24CxxCardAddress() {
		Object value = data.get(AT24CXX_CARD_ADDRESS);
		if (value == null) {
			return DEFAULT_AT24CXX_CARD_ADDRESS;
		} else {
			return (int) value;
		}
	}
	public void setAT24CxxCardAddress(int address) {
		data.put(AT24CXX_CARD_ADDRESS, address);
	}
	
	public int getAT24CxxCardType() {
		Object value = data.get(AT24CXX_CARD_TYPE);
		if (value == null) {
			return DEFAULT_AT24CXX_CARD_TYPE;
		} else {
			return (int) value;
		}
	}
	public void setAT24CxxCardType(int cardType) {
		data.put(AT24CXX_CARD_TYPE, cardType);
	}
	
	public int getAt1604CardAddress() {
		Object value = data.get(AT1604_CARD_ADDRESS);
		if (value == null) {
			return DEFAULT_AT1604_CARD_ADDRESS;
		} else {
			return (int) value;
		}
	}
	public void setAt1604CardAddress(int address) {
		data.put(AT1604_CARD_ADDRESS, address);
	}
	
	/**
	 * Returns the stored array itself, not a copy, so changes made through the returned array are
	 * seen by later calls. With nothing stored, it returns the shared default array.
	 */
	public byte[] getAt1604CardScPwd() {
		Object value = data.get(AT1604_CARD_SC_PWD);
		if (value == null) {
			return DEFAULT_AT1604_CARD_SC_PWD;
		} else {
			return (byte[]) value;
		}
	}
	/**
	 * Passing null puts the default back in effect, since the getter then falls back to
	 * DEFAULT_AT1604_CARD_SC_PWD.
	 */
	public void setAt1604CardScPwd(byte[] pwd) {
		data.put(AT1604_CARD_SC_PWD, pwd);
	}
	
	public int getAt1608CardAddress() {
		Object value = data.get(AT1608_CARD_ADDRESS);
		if (value == null) {
			return DEFAULT_AT1608_CARD_ADDRESS;
		} else {
			return (int) value;
		}
	}
	public void setAt1608CardAddress(int address) {
		data.put(AT1608_CARD_ADDRESS, address);
	}
	
	/**
	 * Read, write and SC passwords are stored under separate keys, so setting one leaves the other
	 * two at their own values or defaults.
	 */
	public byte[] getAt1608CardReadPwd() {
		Object value = data.get(AT1608_CARD_READ_PWD);
		if (value == null) {
			return DEFAULT_AT1608_CARD_READ_PWD;
		} else {
			return (byte[]) value;
		}
	}
	public void setAt1608CardReadPwd(byte[] pwd) {
		data.put(AT1608_CARD_READ_PWD, pwd);
	}
	
	public byte[] getAt1608CardWritePwd() {
		Object value = data.get(AT1608_CARD_WRITE_PWD);
		if (value == null) {
			return DEFAULT_AT1608_CARD_WRITE_PWD;
		} else {
			return (byte[]) value;
		}
	}
	public void setAt1608CardWritePwd(byte[] pwd) {
		data.put(AT1608_CARD_WRITE_PWD, pwd);
	}
	
	public byte[] getAt1608CardScPwd() {
		Object value = data.get(AT1608_CARD_SC_PWD);
		if (value == null) {
			return DEFAULT_AT1608_CARD_SC_PWD;
		} else {
			return (byte[]) value;
		}
	}
	public void setAt1608CardScPwd(byte[] pwd) {
		data.put(AT1608_CARD_SC_PWD, pwd);
	}
	
	public int getSIM4428CardAddress() {
		Object value = data.get(SIM4428_CARD_ADDRESS);
		if (value == null) {
			return DEFAULT_SIM4428_CARD_ADDRESS;
		} else {
			return (int) value;
		}
	}
	public void setSIM4428CardAddress(int address) {
		data.put(SIM4428_CARD_ADDRESS, address);
	}
	/**
	 * Like the AT1604 password getter, this returns either the caller's own stored array or the
	 * shared default array.
	 */
	public byte[] getSIM4428CardScPwd() {
		Object value = data.get(SIM4428_CARD_SC_PWD);
		if (value == null) {
			return DEFAULT_SIM4428_CARD_SC_PWD;
		} else {
			return (byte[]) value;
		}
	}
	public void setSIM4428CardScPwd(byte[] pwd) {
		data.put(SIM4428_CARD_SC_PWD, pwd);
	}
	
	public int getSIM4442CardAddress() {
		Object value = data.get(SIM4442_CARD_ADDRESS);
		if (value == null) {
			return DEFAULT_SIM4442_CARD_ADDRESS;
		} else {
			return (int) value;
		}
	}
	public void setSIM4442CardAddress(int address) {
		data.put(SIM4442_CARD_ADDRESS, address);
	}
	/**
	 * With nothing stored, this returns DEFAULT_SIM4442_CARD_SC_PWD, the same six bytes as the
	 * SIM4428 default but a separate array.
	 */
	public byte[] getSIM4442CardScPwd() {
		Object value = data.get(SIM4442_CARD_SC_PWD);
		if (value == null) {
			return DEFAULT_SIM4442_CARD_SC_PWD;
		} else {
			return (byte[]) value;
		}
	}
	public void setSIM4442CardScPwd(byte[] pwd) {
		data.put(SIM4442_CARD_SC_PWD, pwd);
	}
	
	public int getMifareOneKeyType() {
		Object value = data.get(MIFAREONE_KEY_TYPE);
		if (value == null) {
			return DEFAULT_MIFAREONE_KEY_TYPE;
		} else {
			return (int) value;
		}
	}
	public void setMifareOneKeyType(int keyType) {
		data.put(MIFAREONE_KEY_TYPE, keyType);
	}
	
	/**
	 * Returns the stored String as given; no length or format check is made on set or get.
	 */
	public String getMifareOneAuthKey() {
		Object value = data.get(MIFAREONE_AUTH_KEY);
		if (value == null) {
			return DEFAULT_MIFAREONE_AUTH_KEY;
		} else {
			return (String) value;
		}
	}
	public void setMifareOneAuthKey(String key) {
		data.put(MIFAREONE_AUTH_KEY, key);
	}
	
	public int getMifareOneBlockNo() {
		Object value = data.get(MIFAREONE_BLOCKNO);
		if (value == null) {
			return DEFAULT_MIFAREONE_BLOCKNO;
		} else {
			return (int) value;
		}
	}
	public void setMifareOneBlockNo(int blockNo) {
		data.put(MIFAREONE_BLOCKNO, blockNo);
	}
	
	public int getMifareOneForceSetCardType() {
		Object value = data.get(MIFAREONE_FORCESET_CARD_TYPE);
		if (value == null) {
			return DEFAULT_MIFAREONE_FORCESET_CARD_TYPE;
		} else {
			return (int) value;
		}
	}
	public void setMifareOneForceSetCardType(int cardType) {
		data.put(MIFAREONE_FORCESET_CARD_TYPE, cardType);
	}
	
	/**
	 * The matching setter is spelled setMifareoneAutoSelect, with a lower-case o, so a search for
	 * setMifareOne will not find it.
	 */
	public boolean getMifareOneAutoSelect() {
		Object value = data.get(MIFAREONE_AUTO_SELECT);
		if (value == null) {
			return DEFAULT_MIFAREONE_AUTO_SELECT;
		} else {
			return (boolean) value;
		}
	}
	/**
	 * Autoboxes the flag into the shared map. The getter above unboxes it and returns true until
	 * this has been called.
	 */
	public void setMifareoneAutoSelect(boolean autoSelect) {
		data.put(MIFAREONE_AUTO_SELECT, autoSelect);
	}
}
