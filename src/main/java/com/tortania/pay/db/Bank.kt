package com.tortania.pay.db

import e.r.a.g_2

/**
 * id, version, updatedAt and isCheck have defaults; all other fields must be supplied.
 */
@g_2(generateAdapter = true)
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
