/*
 * Holds a pre-order record decoded by a Moshi-generated adapter; only totalAmount and
 * promotionAmount may be absent, and every other field is required.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreOrder(
    val totalAmount: Double? = null,
    val amount: Double,
    val orderNo: String,
    val payOrderNo: String,
    val startTime: String,
    val prepayid: String,
    val userId: String,
    val promotionAmount: String? = null,
    val orderState: String,
) {
}
