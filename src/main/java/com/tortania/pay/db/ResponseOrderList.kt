package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * The user's gas orders; the screens read them as data.
 */
@JsonClass(generateAdapter = true)
data class ResponseOrderList(
    val orderList: List<OrderInfo>
) {
    val data: List<OrderInfo> get() = orderList
}
