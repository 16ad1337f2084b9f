package com.landicorp.pinpad;

import android.util.Log;

/**
 * 密钥信息
 */
public class KeyInfo {
    /**< 密钥配置 */
    public KeyCfg mCfg = new KeyCfg();
    /**< 密钥是否由Pinpad创建。
     <ul>
     <li>对于对称密钥，true标识由Pinpad创建的，否则是由应用提供的；</li>
     <li>对于非对称密钥对，true标识由Pinpad创建的，若其中一个由Pinpad创建
     则为true，否则都是应用提供的则为false。</li>
     </ul>
     */
    public boolean mCreatedByPinpad = false;

    /**
     * 默认构造函数
     */
    public KeyInfo() {
    }

    /**
     * 带参数的构造函数
     *
     * @param cfg             密钥配置
     * @param createdByPinpad 密钥是否由Pinpad创建
     */
    public KeyInfo(KeyCfg cfg, boolean createdByPinpad) {
        // cfg is kept by reference and may be null; dump prints "null" for it in that case.
        mCfg = cfg;
        mCreatedByPinpad = createdByPinpad;
    }

    /**
     * 带参数的构造函数，使用默认的密钥配置
     *
     * @param createdByPinpad 密钥是否由Pinpad创建
     */
    public KeyInfo(boolean createdByPinpad) {
        // Keeps the default KeyCfg created by the field initializer.
        mCreatedByPinpad = createdByPinpad;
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

        dumpStr = indentStr + "mCfg : ";
        Log.d(tag, dumpStr);
        if (null == mCfg)
            Log.d(tag, indentStr + "\t" + "null");
        else
            mCfg.dump(tag, level + 1);


        dumpStr = indentStr + "mCreatedByPinpad : " + mCreatedByPinpad;
        Log.d(tag, dumpStr);
    }

}
