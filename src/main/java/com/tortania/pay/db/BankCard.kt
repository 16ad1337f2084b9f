package com.tortania.pay.db

import e.r.a.g_2

/**
 * Every field defaults to an empty string but still accepts null.
 */
@g_2(generateAdapter = true)
data class BankCard(
    val crdHdr: String? = "",
    val runInstId: String? = "",
    val cardNo: String? = "",
    val issBankInstNme: String? = "",
    val autoPaymentAgreementNo: String? = ""
)
