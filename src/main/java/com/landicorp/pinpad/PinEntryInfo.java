/*
 * Describes the state of one PIN entry: its work mode, a status from the PES_* codes, how many PIN
 * digits were entered, the function key pressed, and the computed PIN block. The no-argument
 * constructor gives an invalid status and a zeroed 32-byte block; the five-argument one stores its
 * values as given. dump logs each field, turning the mode, status and key code into text through
 * helpers on PinEntryCfg, PinEntryEvent and PinpadDevice, and passes the block bytes to
 * Utils.dumpByteArray.
 */
package com.landicorp.pinpad;

import android.util.Log;

/**
 * 密码输入信息
 */
public class PinEntryInfo {
    public final static int PIN_BLOCK_MAX_LEN = 32;    /**< PIN BLOCK最大长度字节数 */

    public final static int PES_INVALID_STATUS = -1;    /**< PIN输入状态无效 */
    public final static int PES_WAIT_FOR_CONTINUING = 0;    /**< PIN输入过程还没有结束，还可以继续 */
    public final static int PES_END_SUCCESS = 1;    /**< PIN输入过程成功结束 */
    public final static int PES_FAIL = 2;    /**< PIN输入过程失败 */
    public final static int PES_TIMEOUT = 3;    /**< PIN输入过程超时结束 */
    public final static int PES_ABOLISH = 4;    /**< PIN输入过程被放弃 */
    public final static int PES_NOPIN = 5;    /**< 没有输入PIN */
    public final static int PES_COMM_FAIL = 7;    /**< 通信失败 */
    public final static int PES_CANCELLED_BY_APP = 8;    /**< PIN输入过程被应用取消 */


    public byte mWorkMode = 0;    /**< PIN输入工作模式，必须是PIN输入配置值之一 */

    public int mState = PES_INVALID_STATUS;          /**< 指示当前Pin输入过程的状态*/

    /**
     * Held in a byte, so counts above 127 would read as negative.
     */
    public byte mPinNumInputed = 0;    /**< 己输入的PIN码数目，不包括按下功能按键输入的字符 */

    /**
     * dump passes this through PinpadDevice.convertKeyCodeToStr rather than logging the number.
     */
    public int mKeyCode = 0xffff;    /**< PIN输入过程中按下的功能按键值 */
    public byte[] mPinBlock = new byte[PIN_BLOCK_MAX_LEN];    /**< 计算出来的PIN BLOCK */

    /**
     * 默认构造函数
     */
    public PinEntryInfo() {
        // Each of the 32 bytes starts at zero, so an unfilled block dumps as zeros.
        for (int i = 0; i < PIN_BLOCK_MAX_LEN; ++i)
            mPinBlock[i] = 0;
    }


    /**
     * 带参数的构造函数
     *
     * @param workMode      PIN输入工作模式
     * @param state         PIN输入过程的状态
     * @param pinNumInputed 己输入的PIN码数目，不包括按下功能按键输入的字符
     * @param keyCode       PIN输入过程中按下的功能按键值
     * @param pinBlock      计算出来的PIN BLOCK
     */
    public PinEntryInfo(byte workMode, int state, byte pinNumInputed, int keyCode,
                        byte[] pinBlock) {
        mWorkMode = workMode;
        mState = state;
        mPinNumInputed = pinNumInputed;
        mKeyCode = keyCode;
        // Only the reference is kept, so later changes to the caller's array show up here. Its
        // length is not checked against PIN_BLOCK_MAX_LEN, and a null array is logged by dump as
        // "null".
        mPinBlock = pinBlock;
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
        dumpStr = indentStr + "mWorkMode : " + PinEntryCfg.convertWorkModeToStr(mWorkMode);
        Log.d(tag, dumpStr);

        dumpStr = indentStr + "mState : " + PinEntryEvent.convertStateToStr(mState);
        Log.d(tag, dumpStr);

        dumpStr = indentStr + "mPinNumInputed : " + mPinNumInputed;
        Log.d(tag, dumpStr);

        dumpStr = indentStr + "mKeyCode : " + PinpadDevice.convertKeyCodeToStr(mKeyCode);
        Log.d(tag, dumpStr);

        dumpStr = indentStr + "mPinBlock : ";
        Log.d(tag, dumpStr);
        if (null == mPinBlock)
            Log.d(tag, indentStr + "\t" + "null");
        else
            Utils.dumpByteArray(tag, mPinBlock, level + 1);
    }
}
