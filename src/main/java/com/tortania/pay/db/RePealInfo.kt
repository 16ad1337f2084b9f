/*
 * Holds a record decoded by a Moshi-generated adapter, with amounts and times kept as strings
 * rather than parsed.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * Only id and status are required; every other field defaults to null, so a payload with just
 * those two still decodes.
 */
@JsonClass(generateAdapter = true)
data class RePealInfo(
    val id: Int,
    val status: Int,
    val orderTime: String? = null,
    val createTime: String? = null,
    val cardCode: String? = null,
    val bankOrderSerialNo: String? = null,
    val orderNo: String? = null,
    val txnAmt: String? = null,
    val orderAmt: String? = null,
    val reductionCode: String? = null,
    val reductionAmt: String? = null,
    val fundCancelType: String? = null,
    val tranResult: String? = null,
    val createBy: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null
) {


}
