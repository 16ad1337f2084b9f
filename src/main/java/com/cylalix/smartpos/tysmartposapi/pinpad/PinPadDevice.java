package com.cylalix.smartpos.tysmartposapi.pinpad;

import android.content.Context;
import android.os.Bundle;

import com.cylalix.smartpos.tysmartposapi.OperationResult;

/**
 *    本类提供键盘相关的控制及操作接口
 * 提供启动键盘输入、键盘密钥更新等功能
 */
public interface PinPadDevice {
    /**
     * 启动键盘
     * @param context 上下文
     * @param globalTimeout 总的键盘输入超时时间
     */
    void startPinPad(Context context, int globalTimeout);

    /**
     * 撤销密码键盘输入
     */
    void cancelPinPad();

    /**
     *   键盘配置的设置
     * @param config 需要设置的参数，及参数值
     * @return true：成功；false:失败
     */
    boolean setPinPadConfig(Bundle config);

    /**
     *   获取随机数
     */
    OperationResult getRandom();

    int dukptUpdateIPEK(String ipek);

    OperationResult dukptUpdateKSN(int scheme,String...ksn);

    /**
     *   密钥加密
     * @param requestData 需要加密的密钥信息
     * @param authKey 需要加密的秘钥明文数据hex
     */
    OperationResult encryptKSN(String requestData,String authKey);

    OperationResult encryptData(int scheme, byte[] endata, int encryptLen,byte[]...args);
    /**
     *   PIN BLOCK密钥更新
     * @param checkValue check value, ASCII
     * @param keyValue key value, ASCII
     */
    int updateWorkKey(int index, String keyValue, String checkValue);

    /**
     *   主密钥更新
     * @param outKeyPlainText 明文密钥（hex）
     */
    int updatePlainMainKey(String outKeyPlainText);

    /**
     *   主密钥更新（密文）
     * @param twoOrThreeKeyStr 需要写入的密钥信息,hex string
     * @param checkValue 密钥信息对应的校验码,hex string
     */
    int updateMainKey(String twoOrThreeKeyStr, String checkValue);

    /**
     *   传输密钥更新
     * @param twoOrThreeKeyStr 需要写入的密钥信息
     */
    int updateTransKey(String twoOrThreeKeyStr);


    /**
     *   生成MAC值
     * @param data 待做MAC处理的数据
     * @param mediaKeyType 密钥存储介质类型
     * @return MAC计算结果
     */
    OperationResult calculateMac(byte[] data, int mediaKeyType, Object... params);

    /**
     * 激活密钥组
     * @param staticGroup 密钥组
     * @return 0: 成功   else：失败
     */
    int selectKeyGroup(int staticGroup);
}
