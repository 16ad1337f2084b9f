/*
 * Holds one bill decoded from JSON by a Moshi-generated adapter, with the amount and times kept as
 * strings.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * A missing id, serId or version becomes 0.
 */
@JsonClass(generateAdapter = true)
data class BillBean(
    val amount: String,
    val billDesc: String?,
    val createdAt: String?,
    val id: Int = 0,
    val merchantName: String?,
    val merchantOrderNo: String?,
    val payedAt: String,
    val status: String,
    val transactionNo: String,
    val updatedAt: String?,
    val serId: Int = 0,
    val version: Int = 0
)
