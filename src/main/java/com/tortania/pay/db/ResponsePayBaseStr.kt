/*
 * Holds a pay response whose payload stays a raw string; code is the only property without a
 * default, so Moshi requires it.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ResponsePayBaseStr(
    val code: Int,
    val data: String? = null,
    val msg: String? = null,
    val kpOrderNo: String? = null,
    val outOrderNo: String? = null,
    val subMsg: String? = null,
    val subCode: Int? = null
) : Serializable
