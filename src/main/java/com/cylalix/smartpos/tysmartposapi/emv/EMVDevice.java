package com.cylalix.smartpos.tysmartposapi.emv;

import com.cylalix.smartpos.service.Balance;
import com.cylalix.smartpos.service.EMVCardLog;
import com.cylalix.smartpos.service.EMVTermConfig;
import com.cylalix.smartpos.service.EMVTransData;

import java.util.List;

public interface EMVDevice {

    boolean updateCAPK(byte[] capk);

    List<byte[]> getCAPK();

    boolean clearCAPK();

    boolean updateAID(byte[] aid);

    boolean clearAID();

    List<byte[]> getAID();

    /**
     *   设置终端参数，本接口应该在调用emvProcess接口之前调用
     * @param param  需要设置的终端参数
     * @return  true：设置成功；false:设置失败
     */
    boolean setTermConfig(EMVTermConfig param);

    /**
     *   获取终端参数
     * @return  当前设备中的终端参数
     */
    EMVTermConfig getTermConfig();

    void emvProcess(EMVTransData transData, EMVTransListener emvTransListener);
    
    /**
     *   获取脱机交易记录
     * @param type  指定获取的记录类型
     * @param emvTransListener 交易监听器
     * @return  本次获取的脱机交易记录列表
     */
    List<EMVCardLog> getEmvCardLog(int type, EMVTransListener emvTransListener);

    /**
     *   查询电子现金余额
     * @param type 查询电子现金类型
     */
    Balance queryECBalance(int type);

    /**
     *   获取指定tag的值
     * @param tag  需要获取的tag值
     * @return  tag所对应value值
     */
    byte[] getTlvValue(int tag);
    /**
     *   获取指定tag的值，带加密处理
     * @param tag  需要获取的tag值
     * @return  加密后tag所对应value值
     */
    String getTlvValueEncrypted(int tag, int range, byte[]... data);

    /**
     *   获取指定tag的值及长度
     * @param tag  需要获取的tag值
     * @return  tag所对应长度及value值
     */
    byte[] getTlv(int tag);

    /**
     *   获取指定tag的值及长度，带加密处理
     * @param tag  需要获取的tag值
     * @return  加密后tag所对应长度及value值
     */
    String getTlvEncrypted(int tag, int range, byte[]... data);

    /**
     *   获取给定tag列表中所有的tag长度及值
     * @param tagsList  需要获取的tag值列表
     * @return 输入tagList中所对应长度及value值
     */
    byte[] getTlvList(int[] tagsList);
    /**
     *   获取给定tag列表中所有的tag长度及值，带加密处理
     * @param tagsList  需要获取的tag值列表
     * @return 输入tagList中所对应加密后的长度及value值
     */
    String getTlvListEncrypted(int[] tagsList, int range, byte[]... data);


    /**
     *    设置指定tag的值
     * @param tag  需要设置的tag值
     * @param value  需要设置的value值
     * @return 设置结果
     */
    int setTlv(int tag, byte[] value);

}
