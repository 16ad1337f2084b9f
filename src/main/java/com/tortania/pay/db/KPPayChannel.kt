/*
 * Holds one payment channel record decoded from JSON by a Moshi-generated adapter; only isDefault
 * is mutable, and the value 1 marks the default channel.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KPPayChannel(
        val id: Int,
        var isDefault: Int,
        val isUserWallet: Int? = 0,
        val userWalletId: Int,
        val status: Int,
        val merchantNo: String,
        val bankMerchantNo: String,
        val userNo: String,
        val mobile: String,
        val walletId: String,
        val token: String? = null,
        val bank: String? = null,
        val walletAgreeNo: String? = null
)
