/*
 * Holds one card bill decoded from JSON by Moshi, with amounts as doubles and times as strings.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * A missing giftAmount or orderState reads as 0, while the other nullable fields read as null.
 */
@JsonClass(generateAdapter = true)
data class CardBill(
    val id: Int,
    val status: Int,
    val billType: Int,
    val totalAmount: Double? = null,
    val amount: Double,
    val giftAmount: Double? = 0.0,
    val createTime: String,
    val updateTime: String? = null,
    val orderCode: String,
    val orderState: Int? = 0,
    val orderSerialNo: String? = null,
    val paymentCode: String? = null,
    val packageCode: String? = null,
    val shopCode: String,
    val cardCode: String,
    val userNo: String,
    val createBy: String,
    val shopName: String
)
