package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * The gas stations near a place; the screens read them as data.
 */
@JsonClass(generateAdapter = true)
data class ResponseGasolene(
    val gasStationList: List<Gasolene>
) {
    val data: List<Gasolene> get() = gasStationList
}
