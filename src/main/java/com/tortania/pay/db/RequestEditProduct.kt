/*
 * Moshi JSON product edit request: shop and product codes have defaults, while discount type,
 * prepay packages and four card settings are required.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestEditProduct(
    val shopCode: String = "",
    val discountType: String,
    val productCode: String = "",
    val prepayPackageList: List<RecharDiscount>,
    val cardValidTime: String,
    val cardRevokeFlag: String,
    val cardRevokeDate: String,
    val cardBalUpperLimit: String
)
