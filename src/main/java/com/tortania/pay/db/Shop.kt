/*
 * Describes a shop record read through a Moshi-generated adapter. Codes, name, type, location IDs,
 * address, licence number, pictures, id and status have no defaults and must appear in JSON; all
 * other fields default to null.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Shop(
    val createTime: String? = null,
    val updateTime: String? = null,
    val shopCode: String,
    val shopName: String,
    val shopType: String,
    val shopLevel: String? = null,
    val provinceId: String,
    val cityId: String,
    val areaId: String,
    val address: String,
    val businessLicenseNo: String,
    val shopPic: String,
    val licensePic: String,
    val openTime: String? = null,
    val closeTime: String? = null,
    val shopState: String? = null,
    val createBy: String? = null,
    val updateBy: String? = null,
    val remark: String? = null,
    val shopTagList: String? = null,
    val shopTypeName: String? = null,
    val id: Int,
    val status: Int
)
