package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * The query for a gas card's recharge records between two dates.
 */
@JsonClass(generateAdapter = true)
data class RechargeList(
    val beginTime: String,
    val endTime: String,
    val cardNo: String
)
