/*
 * Carries one order query row, with every amount, price and count kept as a String rather than a
 * number.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only totalAmount and promotionAmount may be missing from the JSON, and they then become null.
 */
@JsonClass(generateAdapter = true)
data class OrderQuery(
    val totalAmount: String? = null,//'总金额'
    val gradeName: String,//订单等级名称
    val amount: String,//'零售金额'
    val transactionNumber: String,//计数费用
    val promotionAmount: String? = null,//'促销金额'
    val unitPrice: String,//计数费用单价
    val quantity: String,

) : Serializable
