package com.tortania.pay.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only code has no default, so it is the one key the JSON must contain.
 */
@JsonClass(generateAdapter = true)
data class ResponsePayBaseStr(
    val code: Int,
    val data: String? = null,
    val msg: String? = null,
    val kp_order_no: String? = null,
    val out_order_no: String? = null,
    val sub_msg: String? = null,
    val sub_code: Int? = null
) : Serializable
