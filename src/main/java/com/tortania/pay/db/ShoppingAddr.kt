/*
 * Models a shipping address read from JSON by a Moshi-generated adapter and kept Serializable.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The text and flag fields are var so they can change in place; town and the region ids get
 * defaults when absent.
 */
@JsonClass(generateAdapter = true)
data class ShoppingAddr(
    var name: String,
    var phone: String,
    var address: String,
    var province: String,
    var city: String,
    var county: String,
    var defaultStatus: Int,
    var delFlag: Int,
    val town: String? = "",
    val id: Int,
    val userId: Int,
    val provinceId: String = "",
    val cityId: String = "",
    val countyId: String = "",
    val townId: String = ""
) : Serializable
