/*
 * Carries a card-wallet record as a flat set of text fields covering identifiers, balances,
 * payment limits and transaction details, and is read and written as JSON through a
 * Moshi-generated adapter. Every field is a String that defaults to empty, so a key missing from
 * the JSON decodes as an empty string rather than failing.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HardNFCCard(
    val ApplyAID: String = "",            // 0
    val Balance: String = "",             // 1
    val ContextId: String = "",           // 2
    val CreationTime: String = "",        // 3
    val DayPaymentLmtAmt: String = "",    // 4
    val DeviceType: String = "",          // 5
    val HDWltId: String = "",             // 6
    val HandLmtFlg: String = "",          // 7
    val MFACTURER: String = "",           // 8
    val MonPaymentLmtAmt: String = "",    // 9
    val PAYENID: String = "",             // 10
    val ParentWltId: String = "",         // 11
    val RBalance: String = "",            // 12
    val RemainTimes: String = "",         // 13
    val SAFEDEVCODE: String = "",         // 14
    val SAFEEQID: String = "",            // 15
    val SEID: String = "",                // 16
    val SNCODE: String = "",              // 17
    val SinglePaymentLmtAmt: String = "", // 18
    val TMNLID: String = "",              // 19
    val TimeStamp: String = "",           // 20
    val TradeAmout: String = "",          // 21
    val TransactionStatus: String = "",   // 22
    val TransactionType: String = "",     // 23
    val VERCODE: String = "",             // 24
    val WalletName: String = "",          // 25
    val WltLmt: String = "",              // 26
    val WltStat: String = "",             // 27
    val YearPaymentLmtAmt: String = ""    // 28
)
