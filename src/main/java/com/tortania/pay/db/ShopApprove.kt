/*
 * Holds one shop approval record read from JSON by a Moshi-generated adapter; only updateTime,
 * reason and shopName may be absent, while every other field must be present.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ShopApprove(
    val id: Int,
    val status:Int,
    val approveStatus: Int,
    val viewStatus: Int,
    val createTime: String,
    val updateTime: String? = null,
    val approveCode: String,
    val shopCode: String,
    val userNo: String,
    val reason: String? = null,
    val createBy: String,
    val updateBy: String,
    val shopName: String? = ""
) : Serializable
