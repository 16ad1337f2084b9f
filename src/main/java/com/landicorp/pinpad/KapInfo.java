/*
 * Holds what is known about one KAP: its label, mode, key counts, a KapCfg, and one info object
 * for each of the MKSK, DUKPT and FIXEDKEY key systems. Each of those info objects pairs a
 * KeySystemInfo key count with that system's own config object. All fields are public and are set
 * either through the constructors or by direct assignment, with no validation. The dump methods
 * log one field per line, and nested objects are dumped at level + 1 so they appear one indent
 * step deeper. A null nested object logs a "null" line instead of being dumped.
 */
package com.landicorp.pinpad;

import android.util.Log;

/**
 * 存储KAP信息。
 */
public class KapInfo {
    public final static int KAP_LABEL_MAX_LEN = 15;    /**< KAP标签字符长度的最大值 */


    /**
     * KAP模式
     */
    public final static int KAP_MODE_INVALID = -1;    /**< 无效或未定义 */
    /**
     * These two values and KAP_MODE_INVALID are the only ones convertKapModeToStr names; any other
     * int is shown as "unknown".
     */
    public final static int KAP_MODE_LOAD_PLAIN_TEXT_KEY = 0;    /**< 明文装载密钥模式 */
    public final static int KAP_MODE_WORK = 1;    /**< 工作模式 */

    /**
     * Null by default, so dump logs "mLabel : null" through string concatenation until a label is
     * set.
     */
    public String mLabel = null;    /**< KAP标签 */
    /**
     * Non-null by default, but the six-argument constructor replaces it with whatever the caller
     * passes, including null, which dump then reports as a "null" line.
     */
    public KapCfg mCfg = new KapCfg();    /**< KAP配置 */
    public int mKapMode = KAP_MODE_INVALID;    /**< KAP模式 */
    /**
     * In dump, the value 0xffff is logged as "unknown" instead of as a number.
     */
    public int mKeysNum = 0;        /**< KAP中密钥总数 */
    public int mSavedSymmetricKeysNum = 0;    /**< KAP中已保存的对称密钥数目 */
    public int mSavedAsymmetricKeysNum = 0;    /**< KAP中已保存的非对称密钥数目 */

    /**
     * Every key-system object starts non-null with a default base and config, so callers can fill
     * their fields in place without allocating them first.
     */
    public MkSkInfo mMkSkInfo = new MkSkInfo();    /**< MKSK密钥系统信息 */

    /**
     * DUKPT密钥系统信息
     */
    public DukptInfo mDukptInfo = new DukptInfo();

    public FixedKeyInfo mFixedKeyInfo = new FixedKeyInfo();    /**< FIXEDKEY密钥系统信息 */

    /**
     * 默认构造函数
     */
    public KapInfo() {
    }

    /**
     * 带参数的构造函数
     *
     * @param label                 KAP标签
     * @param kapMode               KAP模式
     * @param keysNum               KAP中密钥总数
     * @param savedSymmetricKeysNum KAP中已保存的对称密钥数目
     */
    public KapInfo(String label, int kapMode, int keysNum, int savedSymmetricKeysNum,
                   int savedAsymmetricKeysNum) {
        // This constructor leaves mCfg and the three key-system objects at their field defaults
        // and sets only the label, mode and counts.
        mLabel = label;
        mKapMode = kapMode;
        mKeysNum = keysNum;
        mSavedSymmetricKeysNum = savedSymmetricKeysNum;
        mSavedAsymmetricKeysNum = savedAsymmetricKeysNum;
    }

    /**
     * 带参数的构造函数
     *
     * @param label                 KAP标签
     * @param cfg                   KAP配置
     * @param kapMode               KAP模式
     * @param keysNum               KAP中密钥总数
     * @param savedSymmetricKeysNum KAP中已保存的对称密钥数目
     */
    public KapInfo(String label, KapCfg cfg, int kapMode, int keysNum, int savedSymmetricKeysNum,
                   int savedAsymmetricKeysNum) {
        mLabel = label;
        // Only the caller's reference is stored, so changes the caller later makes to that KapCfg
        // are also seen through this KapInfo.
        mCfg = cfg;
        mKapMode = kapMode;
        mKeysNum = keysNum;
        mSavedSymmetricKeysNum = savedSymmetricKeysNum;
        mSavedAsymmetricKeysNum = savedAsymmetricKeysNum;

        // Each key-system object is reset to a fresh default, which gives the same state the field
        // initializers already produced.
        mMkSkInfo = new MkSkInfo();
        mDukptInfo = new DukptInfo();
        mFixedKeyInfo = new FixedKeyInfo();
    }


    /**
     * KAP密钥系统信息基类
     */
    public static class KeySystemInfo {
        /**
         * Zero by default. The value 0xffff is logged by dump as "unknown".
         */
        public int mKeysNum;

        /**
         * 默认构造函数
         */
        public KeySystemInfo() {
        }

        /**
         * 带参数的构造函数
         *
         * @param keysNum 密钥数目
         */
        public KeySystemInfo(int keysNum) {
            mKeysNum = keysNum;
        }

        /**
         * 打印本对象包含的数据
         *
         * @param tag   打印用的tag
         * @param level 对象所在层级
         */
        public void dump(String tag, int level) {
            String indentStr = Utils.getIndentStr(level);

            // For example, 0xffff (65535) logs "mKeysNum : unknown", while 12 logs "mKeysNum :
            // 12".
            String dumpStr = indentStr + "mKeysNum : " +
                    (0xffff == mKeysNum ?
                            "unknown" :
                            mKeysNum);
            Log.d(tag, dumpStr);
        }
    }


    /**
     * MKSK密钥系统信息
     */
    public static class MkSkInfo {
        /**
         * Both parts start non-null. dump still checks each one because the fields are public and
         * can be set to null.
         */
        public KeySystemInfo mBase = new KeySystemInfo();    /**< 密钥系统基本信息 */
        public MkSkCfg mCfg = new MkSkCfg();    /**< 密钥系统配置信息 */

        /**
         * 打印本对象包含的数据
         *
         * @param tag   打印用的tag
         * @param level 对象所在层级
         */
        public void dump(String tag, int level) {
            String indentStr = Utils.getIndentStr(level);

            String dumpStr;

            dumpStr = indentStr + "mBase : ";
            Log.d(tag, dumpStr);
            // The null placeholder is logged one tab deeper than the "mBase : " label, matching
            // where a nested dump at level + 1 would appear.
            if (null == mBase)
                Log.d(tag, indentStr + "\t" + "null");
            else
                mBase.dump(tag, level + 1);

            dumpStr = indentStr + "mCfg : ";
            Log.d(tag, dumpStr);
            if (null == mCfg)
                Log.d(tag, indentStr + "\t" + "null");
            else
                mCfg.dump(tag, level + 1);
        }
    }

    /**
     * DUKPT密钥系统信息
     */
    public static class DukptInfo {
        /**
         * Same layout and dump order as MkSkInfo: the shared key count first, then the
         * DUKPT-specific config.
         */
        public KeySystemInfo mBase = new KeySystemInfo();    /**< 密钥系统基本信息 */
        public DukptCfg mCfg = new DukptCfg();    /**< 密钥系统配置信息 */

        /**
         * 打印本对象包含的数据
         *
         * @param tag   打印用的tag
         * @param level 对象所在层级
         */
        public void dump(String tag, int level) {
            String indentStr = Utils.getIndentStr(level);

            String dumpStr;

            dumpStr = indentStr + "mBase : ";
            Log.d(tag, dumpStr);

            if (null == mBase)
                Log.d(tag, indentStr + "\t" + "null");
            else
                mBase.dump(tag, level + 1);


            dumpStr = indentStr + "mCfg : ";
            Log.d(tag, dumpStr);

            if (null == mCfg)
                Log.d(tag, indentStr + "\t" + "null");
            else
                mCfg.dump(tag, level + 1);
        }
    }


    /**
     * FIXEDKEY密钥系统信息
     */
    public static class FixedKeyInfo {
        /**
         * Same layout as the other key-system classes, with a FixedKeyCfg as the config part.
         */
        public KeySystemInfo mBase = new KeySystemInfo();    /**< 密钥系统基本信息 */
        public FixedKeyCfg mCfg = new FixedKeyCfg();    /**< 密钥系统配置信息 */

        /**
         * 打印本对象包含的数据
         *
         * @param tag   打印用的tag
         * @param level 对象所在层级
         */
        public void dump(String tag, int level) {
            String indentStr = Utils.getIndentStr(level);

            String dumpStr;

            dumpStr = indentStr + "mBase : ";
            Log.d(tag, dumpStr);

            if (null == mBase)
                Log.d(tag, indentStr + "\t" + "null");
            else
                mBase.dump(tag, level + 1);


            dumpStr = indentStr + "mCfg : ";
            Log.d(tag, dumpStr);
            if (null == mCfg)
                Log.d(tag, indentStr + "\t" + "null");
            else
                mCfg.dump(tag, level + 1);
        }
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

        // A null label is logged as the text "null".
        dumpStr = indentStr + "mLabel : " + mLabel;
        Log.d(tag, dumpStr);

        dumpStr = indentStr + "mCfg : ";
        Log.d(tag, dumpStr);
        if (null == mCfg)
            Log.d(tag, indentStr + "\t" + "null");
        else
            mCfg.dump(tag, level + 1);

        // The mode is turned into text first, so a mode of 1 logs "mKapMode : Work Mode" and a
        // mode of 7 logs "mKapMode : unknown".
        dumpStr = indentStr + "mKapMode : " + convertKapModeToStr(mKapMode);
        Log.d(tag, dumpStr);

        dumpStr = indentStr + "mKeysNum : " +
                (0xffff == mKeysNum ?
                        "unknown" :
                        mKeysNum);

        Log.d(tag, dumpStr);


        // Like mKeysNum, the value 0xffff is logged here as "unknown".
        dumpStr = indentStr + "mSavedSymmetricKeysNum : " +
                (0xffff == mSavedSymmetricKeysNum ?
                        "unknown" :
                        mSavedSymmetricKeysNum);
        Log.d(tag, dumpStr);

        // This count is logged as a plain number with no special value.
        dumpStr = indentStr + "mSavedAsymmetricKeysNum : " + mSavedAsymmetricKeysNum;
        Log.d(tag, dumpStr);
    }


    /**
     * 将KAP模式转换为字符串
     *
     * @param kapMode KAP模式
     * @return 转换成功则是KAP模式字符串，否则是“unknown”
     */
    public static String convertKapModeToStr(int kapMode) {
        String str = "invalie";

        // Maps the three defined mode constants to fixed labels. The default branch covers every
        // other int, so the method never returns null.
        switch (kapMode) {
            case KapInfo.KAP_MODE_INVALID:
                str = "invalie";
                break;

            case KapInfo.KAP_MODE_LOAD_PLAIN_TEXT_KEY:
                str = "LPTKM";
                break;

            case KapInfo.KAP_MODE_WORK:
                str = "Work Mode";
                break;

            default:
                str = "unknown";
                break;
        }

        return str;
    }


}
