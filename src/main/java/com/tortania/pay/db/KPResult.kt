/*
 * A generic response envelope with a status code, an optional error message, typed content and a
 * timestamp.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KPResult<out T>(
    val statusCode: Int,
    val errorMessage: String? = null,
    val content: T? = null,
    val timestamp: Long
)
