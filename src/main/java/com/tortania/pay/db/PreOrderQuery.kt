package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * The open orders of a gas gun; the screens read them as params or data.
 */
@JsonClass(generateAdapter = true)
data class PreOrderQuery(
    val orderList: List<OrderQuery>
) {
    val params: List<OrderQuery> get() = orderList
    val data: List<OrderQuery> get() = orderList
}
