/*
 * Request payload with five required strings plus a defaulted version and smsCode, serialized
 * through a generated Moshi adapter.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestRecharge(
    val amount: String,
    val cardNo: String,
    val phone: String,
    val walletId: String,
    val trsPassword: String,
    val version: Int? = 0,
    val smsCode: String = ""
)
