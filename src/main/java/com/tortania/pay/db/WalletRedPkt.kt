package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * One red packet (subsidy) of a wallet. The screen shows the activity name, the amount and the
 * time as activityName, money and recTime.
 */
@JsonClass(generateAdapter = true)
data class WalletRedPkt(
    val bgnDttm: String,
    val endDttm: String,
    val txnRedPAacktAvlBgnAmt: String,
    val sbsdActyCd: String,
    val sbsdActyNme: String,
    val waletSbsdBal: String
) {
    val activityName: String get() = sbsdActyNme
    val money: String get() = waletSbsdBal
    val recTime: String get() = bgnDttm
}
