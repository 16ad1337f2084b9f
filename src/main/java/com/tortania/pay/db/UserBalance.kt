/*
 * Holds totalAmount, freezeAmount and balance as nullable strings, each defaulting empty.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserBalance(
    val totalAmount: String? = "",
    val freezeAmount: String? = "",
    val balance: String? = ""
)
