package com.landicorp.pinpad;

import android.util.Log;

/**
 * 密钥系统配置基类
 */
public class KeySystemCfg {
    /**
     * Placeholder field with no meaning; in this class only dump reads it.
     */
    public int mdummy = 0;

    /**
     * 默认构造函数
     */
    public KeySystemCfg() {
    }

    /**
     * 带参数构造函数
     *
     * @param dummy 哑字段，无用
     */
    public KeySystemCfg(int dummy) {
        mdummy = dummy;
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
        dumpStr = indentStr + "mdummy : " + mdummy;
        Log.d(tag, dumpStr);
    }
}
