/*
 * Describes one payment method entry, with optional card, wallet, token, bank and QR code details.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Missing string fields default to empty strings rather than null, and userPaymentChannelId
 * defaults to 0; esau and type must be present.
 */
@JsonClass(generateAdapter = true)
data class PayType(
    val esau: Int,
    val amount: String? = "",
    val merchantNo: String? = "",
    val type: String,
    val cardNo: String? = "",
    val cardCode: String? = "",
    val walletId: String? = "",
    val token: String? = "",
    val bank: String? = "",
    val qrcode: String? = "",
    val discount: String? = "",
    val userPaymentChannelId: Int = 0
) : Serializable
