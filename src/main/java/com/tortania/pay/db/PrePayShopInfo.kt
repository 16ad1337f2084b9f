/*
 * Holds a shop's registration details as decoded by a Moshi-generated adapter, where only
 * merchantNo may be missing or null.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every other field is non-null with no default, so a payload lacking one fails to decode with a
 * JsonDataException.
 */
@JsonClass(generateAdapter = true)
data class PrePayShopInfo(
    val id: Int,
    val status: Int,
    val shopCode: String,
    val shopName: String,
    val shopType: String,
    val shopLevel: String,
    val userNo: String,
    val provinceId: String,
    val cityId: String,
    val areaId: String,
    val address: String,
    val businessLicenseNo: String,
    val shopPic: String,
    val licensePic: String,
    val shopState: String,
    val createBy: String,
    val merchantNo: String? = null
) : Serializable {

}
