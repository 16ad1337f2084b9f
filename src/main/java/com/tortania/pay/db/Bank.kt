/*
 * Holds one wallet entry parsed by a Moshi-generated JSON adapter. isCheck is its only mutable
 * field, and fields with defaults may be missing from the JSON.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bank(
    val id: Int = 0,
    val createdAt: String,
    val updatedAt: String? = null,
    val version: Int = 0,
    var isCheck: Boolean = false,
    val merchantNo: String,
    val channelMerchantNo: String,
    val mobile: String,
    val bank: String,
    val walletId: String,
    val token: String,
    val defaultWallet: Boolean,
    val status: String?
)
