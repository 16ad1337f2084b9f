/*
 * Holds one transaction-history entry parsed by a Moshi-generated adapter. It is Serializable, so
 * it can go through Java serialization. txnDttm and txnAmt are the only non-null fields without
 * defaults, and the var fields at the end can be set after parsing.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BankTrans(
    val txnVuchrId: String? = null,
    val debitCdtTp: String? = null,
    val txnSbsdAmt: String? = null,
    val txnCntrpWaletNme: String? = "",
    val txnCntrpAcctNo: String? = null,
    val txnSts: String? = null,
    val trdTpCdTxnHisr: String? = null,
    val txnCntrpWaletId: String? = null,
    val txnDttm: String,
    val txnRemrk: String? = null,
    val txnCntrpWaletPhoneNo: String? = null,
    val txnAmt: String,
    val activityEndTime: String?,
    val activityDesc: String?,
    val activityLink: String?,
    var datatime: String? = "",
    var income: String? = "",
    var payCount: String? = "",
    var isHead: Boolean = false
) : Serializable
