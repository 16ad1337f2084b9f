/*
 * Holds a merchant account's balances together with its shop, decoded by a Moshi-generated
 * adapter.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The nested shop also implements Serializable, because Java serialization of this object writes
 * the shop as well.
 */
@JsonClass(generateAdapter = true)
data class PrePayBsShopInfo(
    val id: Float? = null,
    val earnAmount: Float,
    val totalAmount: Float,
    val totalEarnAmount: Float,
    val totalBlockedAmount: Float,
    val orderAmount: Float,
    val merchantNo: String,
    val certificate: String,
    val certType: String,
    val certNo: String,
    val shopCode: String? = null,
    val shop: PrePayShopInfo
) : Serializable {

}
