/*
 * Gathers what a Pinpad reports about itself: hardware type, name, description, serial numbers,
 * version strings, supported key systems, PIN entry way, settings and storage capacity. Three
 * nested static classes hold the version, feature and capacity groups, and each can dump itself.
 * The outer object holds one instance of each, plus a PinpadCfg. All of them start non-null, so a
 * default PinpadInfo can be filled field by field. dump logs the outer fields in declaration order
 * and dumps each nested object at level + 1, logging a "null" line when a nested object is null.
 */
package com.landicorp.pinpad;

import android.util.Log;

/**
 * Pinpad信息，包括硬件类型、支持的密钥系统、密钥KAP容量、软硬件版本信息、Pinpad参数（按键音等）、
 * 融入的Pin输入方式（实体键盘或触摸屏）等信息。
 */
public class PinpadInfo {
    /**
     * The constructors store names and descriptions as given, without checking them against these
     * limits.
     */
    public final static int DEV_NAME_MAX_LEN = 15;    /**< 设备名字的最大字符长度 */
    public final static int DEV_DESC_MAX_LEN = 31;    /**< 设备描述的最大字符长度 */

    /**
     * These sizes set the default serial arrays. The constructors can replace those arrays with
     * arrays of any length.
     */
    public final static int LEN_OF_VENDOR_SN = 32;    /**< 销售序列号（vendorSn）的字节数 */
    public final static int LEN_OF_PINPAD_SERIAL_NUM = 32;    /**< Pinpad序列号的字节数 */

    /**
     * Pinpad硬件类型
     */
    public final static byte HW_BUILTIN = 0x00;    /**< 内置的Pinpad */
    /**
     * mHwType holds one of these codes. dump logs it as a raw number, so an external USB pad logs
     * "mHwType : 2".
     */
    public final static byte HW_EXT_COM = 0x01;    /**< 外接且使用串口通信的Pinpad */
    public final static byte HW_EXT_USB = 0x02;    /**< 外接且使用USB通信的Pinpad */

    /**
     * Pinpad融入的Pin输入方式
     */
    public final static byte PEW_PHY_KB = 0x01;    /**< 实体键盘输入 */
    /**
     * mPinEntryWay defaults to PEW_PHY_KB and is also logged as a raw number.
     */
    public final static byte PEW_TOUCH_SCREEN = 0x02;    /**< 触摸屏输入 */


    /**
     * 描述Pinpad版本的软硬件信息
     */
    public static class PinpadVer {
        /**
         * The constructor stores version strings of any length; this limit is not checked here.
         */
        public final static int MAX_PINPAD_VER_INFO_LEN = 32;    /**< Pinpad版本信息的最大字符长度 */

        /**
         * All version strings are null by default and are logged as "null" until set.
         */
        public String mHwVer;    /**< 硬件版本信息 */
        public String mBootVer;    /**< Boot版本信息 */
        public String mCtrlVer;    /**< 控制程序版本信息 */
        public String mUserVer;    /**< 用户程序版本信息 */
        public String mPreInstalledSwVer;    /**< Pinpad镶入的软件版本信息 */

        /**
         * 默认构造函数
         */
        public PinpadVer() {
        }

        /**
         * 带参数的构造函数
         *
         * @param hwVer            硬件版本信息
         * @param bootVer          Boot版本信息
         * @param ctrlVer          控制程序版本信息
         * @param userVer          用户程序版本信息
         * @param preInstalledSwVer Pinpad镶入的软件版本信息
         */
        public PinpadVer(String hwVer, String bootVer, String ctrlVer, String userVer,
                         String preInstalledSwVer) {
            // Each string is stored as given, and null is allowed.
            mHwVer = hwVer;
            mBootVer = bootVer;
            mCtrlVer = ctrlVer;
            mUserVer = userVer;
            mPreInstalledSwVer = preInstalledSwVer;
        }

        /**
         * 打印本对象包含的数据
         *
         * @param tag   打印用的tag
         * @param level 对象所在层级
         */
        public void dump(String tag, int level) {
            String indentStr = Utils.getIndentStr(level);

            String dumpStr;

            // dump logs the hardware, boot, control and user version strings, each on its own
            // line.
            dumpStr = indentStr + "mHwVer : " + mHwVer;
            Log.d(tag, dumpStr);

            dumpStr = indentStr + "mBootVer : " + mBootVer;
            Log.d(tag, dumpStr);

            dumpStr = indentStr + "mCtrlVer : " + mCtrlVer;
            Log.d(tag, dumpStr);

            dumpStr = indentStr + "mUserVer : " + mUserVer;
            Log.d(tag, dumpStr);
        }

    }

    /**
     * 描述Pinpad可设置的功能
     */
    public static class PinpadFeatures {
        public boolean mCanSupportMkSkKeySys;    /**< 标识是否支持MKSK密钥系统 */
        public boolean mCanSupportDukptKeySys;    /**< 标识是否支持DUKPT密钥系统 */
        public boolean mCanSupportFixedKeyKeySys;    /**< 标识是否支持FIXEDKEY密钥系统 */

        /**
         * 默认构造函数
         */
        public PinpadFeatures() {
            // Each key system is reported as unsupported unless the three-argument constructor or
            // direct assignment says otherwise.
            mCanSupportMkSkKeySys = false;
            mCanSupportDukptKeySys = false;
            mCanSupportFixedKeyKeySys = false;
        }

        /**
         * 带参数的构造函数
         *
         * @param canSupportMkSkKeySys    true表示支持MKSK密钥系统
         * @param canSupportDukptKeySys   true表示支持DUKPT密钥系统
         * @param canSupportFixedKeyKeySys true表示支持FIXEDKEY密钥系统
         */
        public PinpadFeatures(boolean canSupportMkSkKeySys, boolean canSupportDukptKeySys,
                              boolean canSupportFixedKeyKeySys) {
            mCanSupportMkSkKeySys = canSupportMkSkKeySys;
            mCanSupportDukptKeySys = canSupportDukptKeySys;
            mCanSupportFixedKeyKeySys = canSupportFixedKeyKeySys;
        }


        /**
         * 打印本对象包含的数据
         *
         * @param tag   打印用的tag
         * @param level 对象所在层级
         */
        public void dump(String tag, int level) {

            String indentStr = Utils.getIndentStr(level);

            String dumpStr;

            // One line per flag, logged as "true" or "false".
            dumpStr = indentStr + "mCanSupportMkSkKeySys : " + mCanSupportMkSkKeySys;
            Log.d(tag, dumpStr);

            dumpStr = indentStr + "mCanSupportDukptKeySys: " + mCanSupportDukptKeySys;
            Log.d(tag, dumpStr);

            dumpStr = indentStr + "mCanSupportFixedKeyKeySys : " + mCanSupportFixedKeyKeySys;
            Log.d(tag, dumpStr);
        }
    }


    /**
     * 描述Pinpad可用的KAP、对称密钥和非对称密钥实际容量
     */
    public static class PinpadCapacityInfo {
        /**
         * The counts are stored as given. Nothing here checks that an existing or stored count
         * stays within its maximum.
         */
        public int mMaxKapsNum;    /**< KAP最大可创建数目 */
        public int mExistentKapsNum;    /**< 当前存在的KAP数目 */

        public int mMaxSymmetricKeysNum;    /**< Pinpad可保存的对称密钥最大数目 */
        public int mStoredSymmetricKeysNum;    /**< Pinpad当前已存储的对称密钥数 */

        public int mMaxAsymmetricKeysNum;    /**< Pinpad可保存的非对称密钥最大数目 */
        public int mStoredAsymmetricKeysNum;    /**< Pinpad当前已存储的非对称密钥数 */

        /**
         * 默认构造函数
         */
        public PinpadCapacityInfo() {
        }

        /**
         * 带参数的构造函数
         *
         * @param maxKapsNum             KAP最大可创建数目
         * @param existentKapsNum        当前存在的KAP数目
         * @param maxSymmetricKeysNum    Pinpad可保存的对称密钥最大数目
         * @param storedSymmetricKeysNum Pinpad当前已存储的对称密钥数
         */
        public PinpadCapacityInfo(int maxKapsNum, int existentKapsNum, int maxSymmetricKeysNum,
                                  int storedSymmetricKeysNum, int maxAsymmetricKeysNum,
                                  int storedAsymmetricKeysNum) {
            // Parameters map one-to-one onto fields in the same order: the KAP pair, then the
            // symmetric pair, then the asymmetric pair.
            mMaxKapsNum = maxKapsNum;
            mExistentKapsNum = existentKapsNum;

            mMaxSymmetricKeysNum = maxSymmetricKeysNum;
            mStoredSymmetricKeysNum = storedSymmetricKeysNum;

            mMaxAsymmetricKeysNum = maxAsymmetricKeysNum;
            mStoredAsymmetricKeysNum = storedAsymmetricKeysNum;
        }

        /**
         * 打印本对象包含的数据
         *
         * @param tag   打印用的tag
         * @param level 对象所在层级
         */
        public void dump(String tag, int level) {

            String indentStr = Utils.getIndentStr(level);

            String dumpStr;

            dumpStr = indentStr + "mMaxKapsNum : " + mMaxKapsNum;
            Log.d(tag, dumpStr);

            dumpStr = indentStr + "mExistentKapsNum : " + mExistentKapsNum;
            Log.d(tag, dumpStr);


            dumpStr = indentStr + "mMaxSymmetricKeysNum : " + mMaxSymmetricKeysNum;
            Log.d(tag, dumpStr);

            // 0xffff is logged as "unknown". For example, 0xffff logs "mStoredSymmetricKeysNum :
            // unknown" and 40 logs "mStoredSymmetricKeysNum : 40".
            dumpStr = indentStr + "mStoredSymmetricKeysNum : " +
                    (0xffff == mStoredSymmetricKeysNum ?
                            "unknown" :
                            mStoredSymmetricKeysNum);

            Log.d(tag, dumpStr);


            dumpStr = indentStr + "mMaxAsymmetricKeysNum : " + mMaxAsymmetricKeysNum;
            Log.d(tag, dumpStr);

            // The asymmetric stored count is logged as a plain number with no special value.
            dumpStr = indentStr + "mStoredAsymmetricKeysNum : " + mStoredAsymmetricKeysNum;
            Log.d(tag, dumpStr);
        }
    }


    /**
     * A default instance describes a built-in pad with a physical keyboard.
     */
    public byte mHwType = HW_BUILTIN;    /**< Pinpad硬件类型 */
    public String mDevName = null;    /**< Pinpad设备的名字，应该与上一层逻辑设备的名字相同 */

    public String mDevDesc = null;    /**< Pinpad设备的描述，可选  */

    /**
     * Both arrays start as 32 zero bytes, sized by LEN_OF_PINPAD_SERIAL_NUM and LEN_OF_VENDOR_SN.
     */
    public byte[] mSerialNum = new byte[LEN_OF_PINPAD_SERIAL_NUM];    /**< Pinpad的序列号 */
    public byte[] mVendorSn = new byte[LEN_OF_VENDOR_SN];    /**< 销售序列号:可与serialNum相同，也可不同 */

    /**
     * Each nested object starts as its default-constructed form, so its dump works without extra
     * setup.
     */
    public PinpadVer mPinpadVer = new PinpadVer();     /**< Pinpad软硬件版本信息 */
    public PinpadFeatures mPinpadFeatures = new PinpadFeatures();  /**< Pinpad可支持的特性功能 */
    public byte mPinEntryWay = PEW_PHY_KB;    /**< 当前融入的Pin输入方式 */
    public PinpadCfg mPinpadCfg = new PinpadCfg();    /**< Pinpad的配置 */

    public PinpadCapacityInfo mPinpadCapacityInfo = new PinpadCapacityInfo();    /**< Pinpad可用的KAP、对称密钥和非对称密钥实际容量 */

    /**
     * 默认构造函数
     */
    public PinpadInfo() {
    }

    /**
     * 带参数的构造函数，其余信息使用默认值
     *
     * @param hwType                    Pinpad硬件类型
     * @param pinEntryWay               当前融入的Pin输入方式
     * @param devName                   Pinpad设备的名字
     * @param devDesc                   Pinpad设备的描述，可选
     * @param serialNum                 Pinpad的序列号
     * @param vendorSn                  销售序列号
     */
    public PinpadInfo(byte hwType, byte pinEntryWay, String devName, String devDesc, byte[] serialNum,
                      byte[] vendorSn) {
        // Only identity fields are set here. Version, features, settings and capacity keep their
        // non-null defaults.
        mHwType = hwType;
        mPinEntryWay = pinEntryWay;
        mDevName = devName;
        mDevDesc = devDesc;
        // The serial arrays are stored as references, not copies.
        mSerialNum = serialNum;
        mVendorSn = vendorSn;
    }

    /**
     * 带参数的构造函数
     *
     * @param hwType                    Pinpad硬件类型
     * @param devName                   Pinpad设备的名字，应该与上一层逻辑设备的名字相同
     * @param devDesc                   Pinpad设备的描述，可选
     * @param serialNum                 Pinpad的序列号
     * @param vendorSn                   销售序列号:可与serialNum相同，也可不同
     * @param pinpadVer                 Pinpad软硬件版本信息
     * @param pinpadFeatures            Pinpad可支持的特性功能
     * @param pinEntryWay               当前融入的Pin输入方式
     * @param pinpadCfg                 Pinpad的配置
     * @param pinpadCapacityInfo        Pinpad可用的KAP、对称密钥和非对称密钥实际容量
     */
    public PinpadInfo(byte hwType, String devName, String devDesc, byte[] serialNum, byte[] vendorSn,
                      PinpadVer pinpadVer, PinpadFeatures pinpadFeatures, byte pinEntryWay,
                      PinpadCfg pinpadCfg, PinpadCapacityInfo pinpadCapacityInfo) {
        // All nested objects are replaced with the caller's references, which may be null. dump
        // reports a null nested object with a "null" line.
        mHwType = hwType;
        mDevName = devName;
        mDevDesc = devDesc;
        mSerialNum = serialNum;
        mVendorSn = vendorSn;

        mPinpadVer = pinpadVer;
        mPinpadFeatures = pinpadFeatures;
        mPinEntryWay = pinEntryWay;
        mPinpadCfg = pinpadCfg;

        mPinpadCapacityInfo = pinpadCapacityInfo;
    }

    /**
     * 打印本对象包含的数据
     *
     * @param tag   打印用的tag
     * @param level 对象所在层级
     */
    public void dump(String tag, int level) {

        String dumpStr;

        // The indent is one tab per level, so level 2 gives two tabs. Nested objects receive level
        // + 1 and build their own indent from that.
        String indentStr = "";
        for (int i = 0; i < level; ++i)
            indentStr += "\t";

        // Logged as the raw byte, so HW_EXT_COM appears as 1.
        dumpStr = indentStr + "mHwType : " + mHwType;
        Log.d(tag, dumpStr);

        dumpStr = indentStr + "mDevName : " + mDevName;
        Log.d(tag, dumpStr);

        dumpStr = indentStr + "mDevDesc : " + mDevDesc;
        Log.d(tag, dumpStr);


        dumpStr = indentStr + "mSerialNum : ";
        Log.d(tag, dumpStr);
        // The bytes are passed to Utils.dumpByteArray one level deeper, under the "mSerialNum : "
        // label.
        Utils.dumpByteArray(tag, mSerialNum, level + 1);


        dumpStr = indentStr + "mVendorSn : ";
        Log.d(tag, dumpStr);
        Utils.dumpByteArray(tag, mVendorSn, level + 1);

        dumpStr = indentStr + "mPinpadVer : ";
        Log.d(tag, dumpStr);
        // Each nested object logs its label first, then either its own dump or a "null" line one
        // tab deeper.
        if (null == mPinpadVer)
            Log.d(tag, indentStr + "\t" + "null");
        else
            mPinpadVer.dump(tag, level + 1);

        dumpStr = indentStr + "mPinpadFeatures : ";
        Log.d(tag, dumpStr);
        if (null == mPinpadFeatures)
            Log.d(tag, indentStr + "\t" + "null");
        else
            mPinpadFeatures.dump(tag, level + 1);

        // Logged as the raw code, so PEW_TOUCH_SCREEN appears as 2.
        dumpStr = indentStr + "mPinEntryWay : " + mPinEntryWay;
        Log.d(tag, dumpStr);

        dumpStr = indentStr + "mPinpadCfg : ";
        Log.d(tag, dumpStr);
        if (null == mPinpadCfg)
            Log.d(tag, indentStr + "\t" + "null");
        else
            mPinpadCfg.dump(tag, level + 1);

        dumpStr = indentStr + "mPinpadCapacityInfo : ";
        Log.d(tag, dumpStr);
        // The capacity block is last, so its "unknown" marker for 0xffff ends the output.
        if (null == mPinpadCapacityInfo)
            Log.d(tag, indentStr + "\t" + "null");
        else
            mPinpadCapacityInfo.dump(tag, level + 1);
    }
}
