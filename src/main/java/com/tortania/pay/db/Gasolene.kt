/*
 * Holds one gas station decoded from JSON, and is Serializable so Java serialization can write it
 * whole.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * distance is the only var, so it can be reassigned after decoding.
 */
@JsonClass(generateAdapter = true)
data class Gasolene(
        val gasStationCode: String,
        val posx: String,
        val posy: String,
        val address: String? = null,
        var distance: String,
        val stationName: String? = null,
        val stationPhone: String? = null,
        val status: String,
        val shubiFlag: String
) : Serializable
