/*
 * Generic response envelope with a required integer code, an optional payload of type T, and
 * optional message and order fields that default to null; it is also Java Serializable.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ResponsePayBase<out T> (val code: Int, val data: T? = null
                                   , val msg: String? = null, val kp_order_no: String? = null
                                   , val out_order_no: String? = null, val sub_msg: String? = null,
                                   val sub_code: Int? = null
) : Serializable
