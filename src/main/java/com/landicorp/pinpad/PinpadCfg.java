/*
 * Holds two Pinpad settings: whether the Enter or Back key clears the display, and whether key
 * tones sound. dump logs both. The no-argument constructor leaves both false, while
 * DEFAULT_PINPAD_CFG turns display clearing on and leaves the tone off.
 */
package com.landicorp.pinpad;

import android.util.Log;

/**
 * Pinpad配置
 */
public class PinpadCfg {
    /**< 当返回或确认键按下时，是否清除Pinpad的显示内容。
     <ul>
    <li>若返回键按下后，清除则意味着退出当前显示状态，不然则仅仅退回到上一个显示状态；</li>
    <li>若确认键按下后，清除则意味着将退出此显示状态，不然则不会清除显示内容。</li>
     </ul>
     */
    public boolean mDoesEnterKeyClearDisplay = false;

    /**< 是否打开按键音。*/
    public boolean mEnableKeyTone = false;

    /**
     * 默认构造函数
     */
    public PinpadCfg() {
    }

    /**
     * 带参数的构造函数
     *
     * @param doesEnterKeyClearDisplay 指示返回或确认键按下时，是否清除Pinpad的显示内容
     * @param enableKeyTone            是否打开按键音
     */
    public PinpadCfg(boolean doesEnterKeyClearDisplay, boolean enableKeyTone) {
        mDoesEnterKeyClearDisplay = doesEnterKeyClearDisplay;
        mEnableKeyTone = enableKeyTone;
    }

    /**
     * 打印本对象包含的数据
     *
     * @param tag   打印用的tag
     * @param level 对象所在层级
     */
    public void dump(String tag, int level) {
        // The indent comes from Utils.getIndentStr, so the lines align under a parent such as
        // PinpadInfo, which dumps this object at level + 1.
        String indentStr = Utils.getIndentStr(level);

        String dumpStr;
        dumpStr = indentStr + "mDoesEnterKeyClearDisplay : " + mDoesEnterKeyClearDisplay;
        Log.d(tag, dumpStr);

        dumpStr = indentStr + "mEnableKeyTone : " + mEnableKeyTone;
        Log.d(tag, dumpStr);
    }

    /**
     * 默认的Pinpad配置
     */
    public final static PinpadCfg DEFAULT_PINPAD_CFG = new PinpadCfg(true, false);
}
