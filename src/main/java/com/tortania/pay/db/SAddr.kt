/*
 * Describes an address with names for each region level; every region ID is nullable and defaults
 * to the string "0" when absent from JSON.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SAddr(
    var name: String,
    var phone: String,
    var address: String,
    var province: String,
    var city: String,
    var county: String,
    val town: String,
    var defaultStatus: Int,
    val provinceId: String? = "0",
    val cityId: String? = "0",
    val countyId: String? = "0",
    val townId: String? = "0"
)
