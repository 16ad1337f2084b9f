package com.cylalix.dc.offlinetrans.api;

import com.cylalix.channel.api.Transceivable;
import com.cylalix.dc.bean.TransactionBean;
import com.cylalix.dc.offlinetrans.entity.TransResult;

import java.util.List;

/**
 * 离线消费
 */
public interface ITrans {

    /**
     * 读取数字人民币钱包余额
     */
    double readBalance(Transceivable transceivable) throws Exception;

    /**
     * 获取交易记录
     */
    List<TransactionBean> getTransRecords(Transceivable transceivable) throws Exception;

    /**
     * 钱包离线交易
     *
     * @param money         交易金额
     * @param payerChannel  付款方通道
     * @param payeeChannel  收款方通道
     */
    TransResult offlineTrans(int money, Transceivable payerChannel, Transceivable payeeChannel);
}
