/*
 * Moshi JSON card query: card number and info type are required, while the time range and two
 * extra fields may stay null.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestCard(
        val cardNo: String ,
        val startTime: String? =null,
        val endTime: String?=null,
        val field1: String?=null,
        val field2: String?=null,
        val infoType: String
)
