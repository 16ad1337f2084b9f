package com.tortania.pay.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Amounts are kept as strings as received. An absent txnSbsdAmt becomes "0", while every field
 * without a default must be present or Moshi's generated adapter fails.
 */
@JsonClass(generateAdapter = true)
data class WalletNotify(
    val txnSbsdAmt:String?="0",//补贴金额
    val creditorPartyIdentification: String, //商户证件信息(证件类型)
    val orderNo: String, //订单号
    val creditorName:String, //商户名称
    val traceNo:String, //数字货币系统的交易流水号
    val trdOutWltId:String, //钱包ID
    val communicationUrl:String, //交易提交的服务器地址
    val msgId: String?="", //发送方报文标识号
    val subOrgCode:String, //代理机构代码
    val encryptKey:String?="", //密钥密文
    val dealType:String, //交易类型
    val tradeAmount:String, //交易总金额
    val mrchntNo:String, //商户编号
    val mrchntName:String?="", //商戶名称
    val termTransTime: String, //交易提交时间
    val qrCode: String, //交易唯一识别码
    val orgCode:String, //机构代码
    val creditorWalletId:String, //钱包号
    val pwdFlg:String, //密码标识
    var payMsg:String?="" //支付信息描述
):Serializable
