package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * All gas stations, under the JSON key "gasStationList".
 */
@JsonClass(generateAdapter = true)
data class MainGass(
    val gasStationList: List<MainGas>
)
