/*
 * Holds one product listing with its category, store, address and prices, built from JSON by a
 * Moshi-generated adapter.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * If totalSales or distance is missing, it takes its default; any other missing field makes
 * parsing fail.
 */
@JsonClass(generateAdapter = true)
data class GoodItem(
    val itemId: String,
    val title: String,
    val totalSales: Int = 0,
    val distance:String? = "",
    val mainPicture: String,
    val tbCategory2Id: String,
    val tbCategory2Name: String,
    val tbCategory3Id: String,
    val tbCategory3Name: String,
    val storeId: String,
    val name: String,
    val address: String,
    val districtName: String,//行政区域名称
    val originalPrice:String,//原价
    val activityPrice:String//活动价
)
