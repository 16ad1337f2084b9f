/*
 * Moshi-parsed holder for two nullable strings, each defaulting to empty when absent.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderBean(
    val sumAmount: String? = "",
    val nums: String? = ""
)
