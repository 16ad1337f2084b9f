/*
 * Holds one order record read from JSON by Moshi; only totalAmount, payTime and invoiceNo may be
 * absent, and they then become null.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates the adapter at build time, so property names must match the JSON keys.
 */
@JsonClass(generateAdapter = true)
data class OrderInfo(
    val totalAmount: Double? = null,
    //'零售金额'
    val amount: Double,

    //''订单号'
    val orderNo: String,

    //'支付订单号'
    val payOrderNo: String,

    //''付款时间'
    val payTime: String? = null,

    //''起卖时间'
    val startTime: String,

    //'用户id'
    val userId: String,

    //'订单状态'
    val orderState: String,

    //'发票编号'
    val invoiceNo: String? = null,
) : Serializable
