/*
 * String keys naming PIN pad configuration settings, such as length limits, card number, timeout,
 * amount, merchant name, and sound or display switches.
 */
package com.cylalix.smartpos.tysmartposapi.pinpad;

/**
 * 键盘配置参数名
 */
public class PinPadConfig {
    public static final String MIN_LEN = "minLen";
    public static final String MAX_LEN = "maxLen";
    public static final String CARD_NUM = "cardNum";
    public static final String TIMEOUT = "timeout";
    public static final String AMOUNT =  "amount";      // 输入金额
    public static final String MERCHANT = "merchant";        // 商户名称
    public static final String RANDOM = "random";

    /**
     * The key text differs from the constant name, so the key must be used through this constant
     * rather than retyped from the name.
     */
    public static final String WITH_SOUND = "isHasSound";   // 是否需要提示音
    public static final String WITH_DISPLAY_BAR = "withDisplayBar";   // 是否显示输入提示光标
    public static final String WITH_DISPLAY_AMOUNT = "withDisplayAmount";   // 是否显示交易金额

    public static final String P2 = "";


}
