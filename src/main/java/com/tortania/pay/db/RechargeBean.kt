package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * rechargeid, userid, cardno, amount, step and transtime are required. Moshi rejects a payload
 * that lacks any of them.
 */
@JsonClass(generateAdapter = true)
data class RechargeBean(
    val rechargeid: String,
    val orderid: String? = null,
    val userid: String,
    val bankcardid: String? = null,
    val cardno: String,
    val amount: String,
    val cardcity: String? = null,
    val bankorderid: String? = null,
    val step: String,
    val errmsg: String? = null,
    val transtime: String,
    val rechargetime: String? = null,
    val state: String? = null
) {

}
