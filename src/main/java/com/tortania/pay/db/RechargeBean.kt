package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * rechargeId, userId, cardNo, amount, step and transtime are required. Moshi rejects a payload
 * that lacks any of them.
 */
@JsonClass(generateAdapter = true)
data class RechargeBean(
    val rechargeId: String,
    val orderId: String? = null,
    val userId: String,
    val bankcardId: String? = null,
    val cardNo: String,
    val amount: String,
    val cardcity: String? = null,
    val bankorderId: String? = null,
    val step: String,
    val errmsg: String? = null,
    val transtime: String,
    val rechargetime: String? = null,
    val state: String? = null
) {

}
