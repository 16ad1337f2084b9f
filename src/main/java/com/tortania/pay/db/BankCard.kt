/*
 * Bank card record parsed by a Moshi-generated adapter; each missing field defaults to an empty
 * string.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankCard(
    val crdHdr: String? = "",
    val runInstId: String? = "",
    val cardNo: String? = "",
    val issBankInstNme: String? = "",
    val autoPaymentAgreementNo: String? = ""
)
