package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * The result of a store payment poll, with the QR payment it concerns.
 */
@JsonClass(generateAdapter = true)
data class PayResult(
    val responseCode: String,
    val responseMsg: String,
    val qrcodePay: BSPayResult
)
