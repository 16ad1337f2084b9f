package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * One APDU command for the card, under the JSON key "aPDUcmd".
 */
@JsonClass(generateAdapter = true)
data class APDUCmd(
    val aPDUcmd: String
)
